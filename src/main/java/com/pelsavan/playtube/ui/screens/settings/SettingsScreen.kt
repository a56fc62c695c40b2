/*
 * Builds the settings screen. SettingsScreen adapts its j61 callbacks and composer into
 * SettingsContent. SettingsContent collects the settings view model's flows, draws the appearance
 * and update groups from prebuilt content objects, then the history, playback and downloads rows.
 * Each setting change goes through a dispatcher, built once per view model, that names a setter
 * and its signature. A row therefore shows a new value only once the view model's flow emits it. A
 * remembered flag opens a language dialog listing the system default and the supported locales.
 */
package com.pelsavan.playtube.ui.screens.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.harshguruji.play.R
import java.util.Locale
import kotlinx.coroutines.launch
import unnamed.ActionDispatcher
import unnamed.SettingsClearTask
import unnamed.ViewModelActionAdapter
import unnamed.ViewModelEventDispatcher
import unnamed.compose
import unnamed.GroupScope
import unnamed.SettingsUpdateSection
import unnamed.SuspendAction
import unnamed.SuspendFunction
import unnamed.UpdateInfo
import unnamed.UpdateStatus
import unnamed.PlayerSettingsContent
import unnamed.oneArg
import unnamed.vd2
import unnamed.withJavaComposer
import unnamed.j61
import unnamed.pc4
import unnamed.z70

/**
 * The settings (ScreenContentLambda's default case): the appearance and playback group
 * (PlayerSettingsContent: player gestures, Material You, app language, subtitle style),
 * then the history, privacy and playback switches and the clear actions the settings view model
 * holds. The callbacks open the downloads and the data management, and go back.
 */
fun SettingsScreen(
    viewModel: SettingsViewModel,
    updateViewModel: UpdateViewModel,
    onOpenDownloads: j61,
    onOpenDataManagement: j61,
    onBack: j61,
    composer: z70,
    changed: Int,
): Any? = composer.compose {
    // Each j61 is wrapped in a plain lambda, so the content below works with ordinary function
    // types.
    SettingsContent(viewModel, updateViewModel, { onOpenDownloads.invoke() }, { onOpenDataManagement.invoke() }, { onBack.invoke() })
    pc4.a
}

// A boolean setting through ViewModelEventDispatcher's case for it (SetPreferenceContinuation's selectors).
private fun toggle(viewModel: SettingsViewModel, name: String, case: Int) =
    ViewModelEventDispatcher(1, viewModel, SettingsViewModel::class.java, name, "$name(Z)V", 0, case)

@Composable
private fun SettingsContent(viewModel: SettingsViewModel, updateViewModel: UpdateViewModel, onOpenDownloads: () -> Unit, onOpenDataManagement: () -> Unit, onBack: () -> Unit) {
    // System back calls onBack, the same as the screen's own back callback.
    BackHandler(onBack = onBack)
    // Each flow value is cast to its expected type, so a flow holding another type throws during
    // composition.
    val gestures = viewModel.playerGesturesEnabled.collectAsState().value as Boolean
    val materialYou = viewModel.dynamicColorEnabled.collectAsState().value as Boolean
    // A null language stands for the system default, which is also the dialog's first choice.
    val language = viewModel.appLanguage.collectAsState().value as String?
    val fontSize = viewModel.subtitleFontSize.collectAsState().value as Float
    val opacity = viewModel.subtitleBackgroundOpacity.collectAsState().value as Float
    val history = viewModel.historyEnabled.collectAsState().value as Boolean
    val searchHistoryPaused = viewModel.searchHistoryPaused.collectAsState().value as Boolean
    val pip = viewModel.pipEnabled.collectAsState().value as Boolean
    val backgroundPlay = viewModel.backgroundPlayEnabled.collectAsState().value as Boolean
    val recommendationsPaused = viewModel.recommendationsPaused.collectAsState().value as Boolean
    // Remembered per view model, so the dispatchers are built once and not on every recomposition.
    val actions = remember(viewModel) {
        object {
            val searchHistory = toggle(viewModel, "setSearchHistoryPaused", 9)
            val pip = toggle(viewModel, "setPipEnabled", 10)
            val backgroundPlay = toggle(viewModel, "setBackgroundPlayEnabled", 11)
            val recommendations = toggle(viewModel, "setRecommendationsPaused", 12)
            val materialYou = toggle(viewModel, "setDynamicColorEnabled", 13)
            val gestures = toggle(viewModel, "setPlayerGesturesEnabled", 14)
            val fontSize = ViewModelEventDispatcher(1, viewModel, SettingsViewModel::class.java, "setSubtitleFontSize", "setSubtitleFontSize(F)V", 0, 15)
            val opacity = ViewModelEventDispatcher(1, viewModel, SettingsViewModel::class.java, "setSubtitleBackgroundOpacity", "setSubtitleBackgroundOpacity(F)V", 0, 16)
            val language = ViewModelEventDispatcher(1, viewModel, SettingsViewModel::class.java, "setAppLanguage", "setAppLanguage(Ljava/lang/String;)V", 0, 7)
            val history = ActionDispatcher(1, viewModel, SettingsViewModel::class.java, "setHistoryEnabled", "setHistoryEnabled(Z)V", 0, 4)
            val clearHistory = ViewModelActionAdapter(0, viewModel, SettingsViewModel::class.java, "clearHistory", "clearHistory()V", 0, 7)
        }
    }
    // The flag starts false. Nothing in this file sets it true; it is handed to
    // PlayerSettingsContent.
    val languageDialog = remember { vd2(mutableStateOf<Any?>(false)) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // The appearance and playback group: the first commit's PlayerSettingsContent.
        val appearance = PlayerSettingsContent(
            gestures, oneArg { actions.gestures.invoke(it) }, materialYou, oneArg { actions.materialYou.invoke(it) }, language, languageDialog,
            fontSize, oneArg { actions.fontSize.invoke(it) }, opacity, oneArg { actions.opacity.invoke(it) }, 0,
        )
        // PlayerSettingsContent returns the group's content, which is invoked here with
        // GroupScope.INSTANCE and the current composer.
        withJavaComposer { c -> appearance.invoke(GroupScope.INSTANCE, c, 0) }
        // The update group sits between the appearance group and the history rows.
        UpdateGroup(updateViewModel)
        Group(stringResource(R.string.history))
        // The switch is labelled as a pause, so it shows the inverse of historyEnabled and sends
        // the inverse back. Turning it on calls setHistoryEnabled(false).
        SwitchRow(stringResource(R.string.pause_watch_history), null, !history) { actions.history.invoke(!it) }
        // The other pause switches map directly onto their paused flags, with no inversion.
        SwitchRow(stringResource(R.string.pause_search_history), null, searchHistoryPaused) { actions.searchHistory.invoke(it) }
        SwitchRow(stringResource(R.string.pause_recommendations), null, recommendationsPaused) { actions.recommendations.invoke(it) }
        // Watch history is cleared through its dispatcher at once, with no confirmation step.
        SettingRow(stringResource(R.string.clear_watch_history), null) { actions.clearHistory.invoke() }
        // The two clear tasks run in viewModelScope, so they are cancelled with the view model,
        // not when this screen leaves composition. This one uses case 2; the downloads one uses
        // case 0.
        SettingRow(stringResource(R.string.clear_recommendations), null) { viewModel.viewModelScope.launch { SettingsClearTask(viewModel, 2).run() } }
        Group(stringResource(R.string.playback))
        SwitchRow(stringResource(R.string.picture_in_picture), null, pip) { actions.pip.invoke(it) }
        SwitchRow(stringResource(R.string.background_play), null, backgroundPlay) { actions.backgroundPlay.invoke(it) }
        Group(stringResource(R.string.downloads))
        // Opening downloads and data management only calls the caller's callbacks; navigation
        // happens there.
        SettingRow(stringResource(R.string.downloads), null, onOpenDownloads)
        SettingRow(stringResource(R.string.clear_downloads), null) { viewModel.viewModelScope.launch { SettingsClearTask(viewModel, 0).run() } }
        SettingRow(stringResource(R.string.data_management), null, onOpenDataManagement)
    }
    // Compared with == true because the state holds Any?.
    if (languageDialog.value == true) {
        // Dismissing and Cancel both only close the dialog; the language is left unchanged.
        AlertDialog(
            { languageDialog.value = false },
            { TextButton({ languageDialog.value = false }) { Text(stringResource(R.string.cancel)) } },
            title = { Text(stringResource(R.string.app_language)) },
            text = {
                Column {
                    // null comes first and stands for the system default. Each supported locale
                    // must be a Locale and is listed by its language tag.
                    val choices = listOf<String?>(null) + viewModel.supportedLocales.map { (it as Locale).toLanguageTag() }
                    choices.forEach { tag ->
                        SettingRow(tag?.let(::languageName) ?: stringResource(R.string.system_default), null) {
                            // Sends the chosen tag, or null for the default, then closes the
                            // dialog.
                            actions.language.invoke(tag)
                            languageDialog.value = false
                        }
                    }
                }
            },
        )
    }
}

// The language's name in its own locale, first letter upper-cased (as PlayerSettingsContent shows it).
private fun languageName(tag: String): String {
    // The name is shown in the language itself. Example: "fr" gives "français", which becomes
    // "Français" below.
    val locale = Locale.forLanguageTag(tag)
    return locale.getDisplayLanguage(locale).replaceFirstChar { it.uppercase(Locale.ROOT) }
}

/**
 * This heading is shared with the preference rows and the data management body.
 */
@Composable
internal fun Group(title: String) =
    Text(title, Modifier.padding(start = 16.dp, top = 16.dp, bottom = 4.dp), color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleSmall)

/**
 * With no onClick the row is plain text and takes no clicks; with one, the whole row width is
 * clickable.
 */
@Composable
internal fun SettingRow(title: String, summary: String?, onClick: (() -> Unit)? = null) =
    Column(Modifier.fillMaxWidth().then(if (onClick == null) Modifier else Modifier.clickable(onClick = onClick)).padding(16.dp, 12.dp)) {
        Text(title, style = MaterialTheme.typography.bodyLarge)
        summary?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
    }

@Composable
private fun SwitchRow(title: String, summary: String?, checked: Boolean, onChange: (Boolean) -> Unit) {
    // Like PreferenceSwitch, the whole row toggles and the Switch itself has no handler.
    Row(Modifier.fillMaxWidth().toggleable(checked, onValueChange = onChange).padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            summary?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
        Switch(checked, null)
    }
    // Only switch rows get a divider; headings and setting rows do not.
    HorizontalDivider(Modifier.padding(horizontal = 16.dp), 0.5.dp)
}

// SuspendFunction and SuspendAction: the update group's callbacks as the Java casts them.
private fun onClick(block: () -> Unit) = object : SuspendFunction {
    // The block's own result is dropped and pc4.a is returned.
    override fun invoke(): Any? = block().let { pc4.a }
}

/**
 * Passes the value to block unchanged, then returns pc4.a.
 */
private fun onChange(block: (Any?) -> Unit) = object : SuspendAction {
    override fun invoke(value: Any?): Any? = block(value).let { pc4.a }
}

/**
 * The update group, SettingsUpdateSection case 0: automatic checks (ViewModelEventDispatcher 8),
 * check now, and the download's progress, install and cancel.
 */
@Composable
private fun UpdateGroup(updateViewModel: UpdateViewModel) {
    // The update flows are cast like the settings flows, so a value of another type throws here.
    val info = updateViewModel.updateInfo.collectAsState().value as UpdateInfo
    val status = updateViewModel.downloadState.collectAsState().value as UpdateStatus
    val autoUpdate = updateViewModel.autoUpdateEnabled.collectAsState().value as Boolean
    val context = LocalContext.current
    // Also keyed on context because install and download capture it, so a new context rebuilds the
    // callbacks.
    val actions = remember(updateViewModel, context) {
        object {
            val dispatcher = ViewModelEventDispatcher(1, updateViewModel, UpdateViewModel::class.java, "setAutoUpdateEnabled", "setAutoUpdateEnabled(Z)V", 0, 8)
            /**
             * The toggle forwards its value unchanged to setAutoUpdateEnabled through the
             * dispatcher.
             */
            val toggle = onChange { dispatcher.invoke(it) }
            val check = onClick { updateViewModel.checkForUpdates() }
            val cancel = onClick { updateViewModel.cancelDownload() }
            val install = onClick { updateViewModel.installUpdate(context) }
            val download = onClick { updateViewModel.downloadUpdate(context) }
        }
    }
    // The arguments are positional, so their order must match SettingsUpdateSection's parameters.
    val group = SettingsUpdateSection(autoUpdate, actions.toggle, info, actions.check, status, actions.cancel, actions.install, actions.download, 0)
    // The section is drawn the same way as the appearance group, with GroupScope.INSTANCE and the
    // current composer.
    withJavaComposer { c -> group.invoke(GroupScope.INSTANCE, c, 0) }
}
