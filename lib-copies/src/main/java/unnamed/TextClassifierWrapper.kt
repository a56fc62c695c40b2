/*
 * Keeps one text classification, keyed by text and selection, behind a Mutex. classifyText fills
 * that cache and suspends while it does; addClassificationActions reads it without waiting and
 * adds actions to a handler's sink around the default actions. If classifyText has not finished
 * for the same text and selection, only the default actions appear. getLocaleList gives the
 * locales used in each request.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext

class TextClassifierWrapper(
    private val context: CoroutineContext,
    private val appContext: Context,
    private val classifier: ClassifierSettings,
    private val localeConfig: LocaleConfig?
) : TextClassifierApi {

    private var textClassifier: TextClassifier? = null
    private val classifierLock = Mutex()
    /**
     * Holds only the latest result, so classifying a new selection replaces the old one.
     */
    private val cachedTextClassification = mutableStateOf<TextClassificationResult?>(null)

    // Shared key object handed to every created action
    private val actionKey = Any()

    suspend fun classifyText(
        text: CharSequence,
        selection: TextRange,
        classifier: TextClassifier
    ) {
        // If the cache already matches this text and selection, the method returns without calling
        // the classifier. withLock releases the lock on that early return.
        classifierLock.withLock {
            cachedTextClassification.value?.let { cached ->
                if (selection == cached.selection && text == cached.text) {
                    return
                }
            }
        }
        val start = selection.start
        val end = selection.end
        val request = TextClassification.Request.Builder(text, start, end)
            .setDefaultLocales(getLocaleList())
            .build()
        // This call runs outside the lock, so the lock is not held while classification runs. Two
        // overlapping calls may both classify, and the last write wins.
        val classification = classifier.classifyText(request)
        classifierLock.withLock {
            cachedTextClassification.value = TextClassificationResult(
                text = text,
                selection = selection,
                textClassification = classification
            )
        }
    }

    fun addClassificationActions(
        handler: ClassifyRequestTarget,
        text: String,
        selection: TextRange,
        defaultHandler: ActionFallback
    ) {
        // tryLock keeps this non-suspending method from waiting. While another call holds the
        // lock, it acts as if nothing were cached. The also call uses a plain dot, so unlock runs
        // even when the chain yields null.
        val classification = if (classifierLock.tryLock()) {
            cachedTextClassification.value
                ?.takeIf {
                    selection == it.selection &&
                        text == it.text
                }
                ?.textClassification
                .also { classifierLock.unlock() }
        } else {
            null
        }
        // With no matching cached classification, only the default actions are added.
        if (classification == null) {
            defaultHandler.invoke(handler)
            return
        }
        // Action 0 goes before the default actions. With no actions, a single entry (index -1) is
        // offered, but only if there is an icon or label and also an intent or click listener.
        if (classification.actions.isNotEmpty()) {
            val action = ClassificationAction(actionKey, classification, 0)
            handler.sink.accept(action)
        } else {
            val hasLabelOrIcon = classification.icon != null || !TextUtils.isEmpty(classification.label)
            if (hasLabelOrIcon) {
                val hasIntentOrListener = classification.intent != null || classification.onClickListener != null
                if (hasIntentOrListener) {
                    val action = ClassificationAction(actionKey, classification, -1)
                    handler.sink.accept(action)
                }
            }
        }
        // The default actions come after the primary entry. The loop then adds the rest, skipping
        // index 0, which is already in. For example, with three actions the order is 0, the
        // defaults, then 1 and 2.
        defaultHandler.invoke(handler)
        classification.actions.forEachIndexed { i, _ ->
            if (i > 0) {
                val action = ClassificationAction(actionKey, classification, i)
                handler.sink.accept(action)
            }
        }
    }

    fun getLocaleList(): LocaleList {
        val localeList = if (localeConfig == null) {
            // Without a locale config, only the first platform locale is used.
            LocaleList(PlatformLocaleProvider.current().locales[0].locale)
        } else {
            // Every configured locale is spread into the list, in order.
            LocaleList(*localeConfig.map { it.locale }.toTypedArray())
        }
        return localeList
    }
}
