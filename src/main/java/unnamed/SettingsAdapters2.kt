package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.pelsavan.playtube.data.repository.ImportState
import com.pelsavan.playtube.ui.screens.settings.DataManagementBody
import com.pelsavan.playtube.ui.screens.settings.DataManagementTopBar
import com.pelsavan.playtube.ui.screens.settings.DataManagementViewModel
import com.pelsavan.playtube.ui.screens.settings.PreferenceGroup
import com.pelsavan.playtube.ui.screens.settings.PreferenceItem
import com.pelsavan.playtube.ui.screens.settings.PreferenceSwitch
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

// The data-management screen's (AwaitKt.DataManagementContent's) names and lambda classes.

/** The lifecycle owner as DataManagementContent holds it (LocalLifecycleOwner through StateSourceLocals). */
class StateSource(@JvmField val owner: LifecycleOwner) : LifecycleOwner by owner, LibraryValue {
    override val unwrapped get() = owner

    override fun equals(other: Any?) = other is StateSource && other.owner === owner

    override fun hashCode() = System.identityHashCode(owner)
}

object StateSourceLocals {
    @JvmField val current = zu3(LocalLifecycleOwner) { StateSource(it as LifecycleOwner) }
}

/** The screen's snackbar host state. */
class KeyedMutexGate {
    @JvmField val host = SnackbarHostState()
}

/** DataManagementJob's scope: its block runs while the screen is started. */
object ScopeRunner {
    suspend fun runBlock(owner: StateSource, block: suspend CoroutineScope.() -> Unit) =
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
}

/** Shows the screen's messages in its snackbar: the Takeout imports' (mode 0), the backup's (mode 1). */
suspend fun processDataManagement(viewModel: DataManagementViewModel, lock: KeyedMutexGate, mode: Int) {
    val messages = if (mode == 0) viewModel.snackbarMessage else viewModel.eventFlow
    (messages as SharedFlow<*>).collect { lock.host.showSnackbar(it.toString()) }
}

/** The pickers' contracts: kind 0 creates a backup file, kind 1 opens a file. */
@Suppress("UNCHECKED_CAST")
class SegmentLambdaHolder(kind: Int) : ActivityResultContract<Any?, Uri?>() {
    private val contract = (if (kind == 0) ActivityResultContracts.CreateDocument("application/json") else ActivityResultContracts.OpenDocument())
        as ActivityResultContract<Any?, Uri?>

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = contract.parseResult(resultCode, intent)
}

/** A picker's launcher. */
class ResultLauncher(@JvmField val launcher: ManagedActivityResultLauncher<Any?, Uri?>) {
    fun launch(input: Any?) = launcher.launch(input)
}

/** rememberLauncherForActivityResult with a Java result callback (EmptyStateContent.rememberLauncher). */
fun rememberResultLauncher(contract: SegmentLambdaHolder, onResult: (Any?) -> Any?, composer: z70) =
    ResultLauncher(composer.compose { rememberLauncherForActivityResult(contract) { onResult(it) } })

/**
 * A picked file's job: Takeout watch history (0) or subscriptions (1) through the import manager;
 * export (2) or import (3) a backup, whose end or failure the screen's snackbar shows. No file, nothing.
 */
class ModelAction(private val viewModel: DataManagementViewModel, private val action: Int) : (Any?) -> Any? {
    override fun invoke(picked: Any?): Any? {
        val uri = picked as? Uri ?: return pc4.a
        when (action) {
            0 -> viewModel.importManager.importTakeoutHistory(uri)
            1 -> viewModel.importManager.importTakeoutSubscriptions(uri)
            else -> viewModel.viewModelScope.launch {
                val message = try {
                    if (action == 2) viewModel.repository.exportBackup(uri) else viewModel.repository.importBackup(uri)
                    if (action == 2) "Backup exported" else "Backup imported"
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    "Backup failed: ${e.message}"
                }
                viewModel.events.emit(message)
            }
        }
        return pc4.a
    }
}

/** The top bar slot (kind 2): the title and back. */
class SectionLambda(private val kind: Int, private val onBack: Function0<*>) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as z70).compose { DataManagementTopBar { onBack() } }.let { pc4.a }
}

/** The snackbar slot (kind 1). */
class ReorderLambda(private val gate: KeyedMutexGate, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as z70).compose { SnackbarHost(gate.host) }.let { pc4.a }
}

/** The body slot: the rows over the four pickers (launchers in DataManagementContent's order), the import's state. */
class HeaderLambda(
    private val takeoutHistory: ResultLauncher,
    private val takeoutSubscriptions: ResultLauncher,
    private val export: ResultLauncher,
    private val import: ResultLauncher,
    private val processing: State<*>,
    private val progress: State<*>,
    private val viewModel: DataManagementViewModel,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? = (composer as z70).compose {
        DataManagementBody(
            real(padding) as PaddingValues, processing.value == true, progress.value as ImportState?,
            { export.launch("backup.json") },
            { import.launch(arrayOf("application/json", "application/octet-stream")) },
            { takeoutHistory.launch(arrayOf("application/json")) },
            { takeoutSubscriptions.launch(arrayOf("text/csv", "text/comma-separated-values")) },
        )
    }.let { pc4.a }
}

/** DataManagementContent's restart (kind 5). */
class ScreenScopeLambda(private val changed: Int, private val kind: Int, private val viewModel: DataManagementViewModel, private val onBack: Function0<*>) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AwaitKt.DataManagementContent(viewModel, onBack, composer as Composer, updateChangedFlags(changed or 1))
        return pc4.a
    }
}

// PlayerSettingsContent's (the appearance and playback group's) names.

/** A Java composable lambda of one argument (scope, composer, changed). */
interface ThreeArgLambda : (Any?, Any?, Any?) -> Any?

/** A modifier where the Java types it UiModifier (Modifier2 is one). */
interface UiModifier : ta2

/** Modifier (the companion) where the Java types it EmptyModifier. */
class EmptyModifier private constructor() : ModifierView(androidx.compose.ui.Modifier) {
    companion object {
        @JvmField val INSTANCE = EmptyModifier()
    }
}

/** The settings group's scope (PlayerSettingsContent 0) and its rows' (1). */
class GroupScope private constructor() {
    companion object {
        @JvmField val INSTANCE = GroupScope()
    }
}

class GroupContentScope private constructor() {
    companion object {
        @JvmField val INSTANCE = GroupContentScope()
    }
}

/** An icon as the Java holds it. */
class VectorIcon(@JvmField val vector: ImageVector)

/** The touch-app icon, built on first use. */
object TouchAppIconKt {
    @JvmField var touchApp: VectorIcon? = null
}

/** ImageVector.Builder with R8's parameters, building a VectorIcon. */
class VectorIconBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, defaults: Int) {
    private val builder = ImageVectorBuilder(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, defaults)

    fun build() = VectorIcon(builder.build())

    companion object {
        @JvmStatic
        fun addPath(builder: VectorIconBuilder, nodes: List<PathNode>, fillType: Int, fill: SolidBrush) =
            ImageVectorBuilder.addPath(builder.builder, nodes, fillType, fill.color)
    }
}

class SolidBrush(color: Long) {
    @JvmField val color = SolidColor(color)
}

object PathDefaults {
    @JvmField val defaultFillType = 0
}

object ColorValues {
    @JvmField val Black = Color.Black.toLong()
    @JvmField val black = Black
    @JvmField val white = Color.White.toLong()

    @JvmStatic fun withAlpha(color: Long, alpha: Float) = color.toColor().copy(alpha = alpha).toLong()
}

/** A path's nodes as the Java builds them. */
class VectorPathBuilder {
    @JvmField val nodes = ArrayList<PathNode>()

    fun moveTo(x: Float, y: Float) { nodes.add(PathNode.MoveTo(x, y)) }
    fun lineTo(x: Float, y: Float) { nodes.add(PathNode.LineTo(x, y)) }
    fun lineToRelative(dx: Float, dy: Float) { nodes.add(PathNode.RelativeLineTo(dx, dy)) }
    fun horizontalLineTo(x: Float) { nodes.add(PathNode.HorizontalTo(x)) }
    fun horizontalLineToRelative(dx: Float) { nodes.add(PathNode.RelativeHorizontalTo(dx)) }
    fun verticalLineTo(y: Float) { nodes.add(PathNode.VerticalTo(y)) }
    fun verticalLineToRelative(dy: Float) { nodes.add(PathNode.RelativeVerticalTo(dy)) }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { nodes.add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3)) }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { nodes.add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3)) }
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) { nodes.add(PathNode.ReflectiveCurveTo(x1, y1, x2, y2)) }
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { nodes.add(PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2)) }
    fun close() { nodes.add(PathNode.Close) }
}

/** The settings' group and rows (ui/screens/settings/SettingsParts.kt) with the Java's arguments. */
object PreferenceItems {
    /** A titled group; its content gets the rows' scope. */
    @JvmStatic
    fun group(title: String, content: y50, composer: z70, changed: Int) =
        composer.compose { PreferenceGroup(title) { content.lambda.invoke(GroupContentScope.INSTANCE, currentComposer, 0) } }

    @JvmStatic
    fun switchItem(title: String, summary: String?, icon: VectorIcon?, checked: Boolean, onChange: OneArgLambda, modifier: Any?, composer: z70, changed: Int, defaults: Int) =
        composer.compose { PreferenceSwitch(icon?.vector, title, summary, checked) { onChange.invoke(it) } }

    @JvmStatic
    fun item(title: String, summary: String?, icon: VectorIcon?, onClick: NoArgLambda?, trailing: Long, modifier: Any?, composer: z70, changed: Int, defaults: Int) =
        composer.compose { PreferenceItem(icon?.vector, title, summary, onClick?.let { { it.invoke() } }) }
}

/** Opens the language dialog (kind 26). */
class LanguageSetter(private val dialog: BooleanState, private val kind: Int) : NoArgLambda {
    override fun invoke(): Any? {
        dialog.value = true
        return pc4.a
    }
}

/** Material3's colours and type where the settings read them. */
class SettingsColors(scheme: androidx.compose.material3.ColorScheme) {
    @JvmField val dividerColor = scheme.outlineVariant.toLong()
    @JvmField val primaryText = scheme.onSurface.toLong()
    @JvmField val outlineColor = scheme.outline.toLong()
}

class SettingsTypography(typography: androidx.compose.material3.Typography) {
    @JvmField val body = TextStyling(typography.bodyMedium)
}

class TextStyling(style: androidx.compose.ui.text.TextStyle) : LibraryValue {
    override val unwrapped = style
}

fun settingsColors(composer: z70) = SettingsColors(composer.compose { MaterialTheme.colorScheme })

fun settingsTypography(composer: z70) = SettingsTypography(composer.compose { MaterialTheme.typography })

/** A measure policy where the Java types it so. */
class StackLayoutPolicy(policy: MeasurePolicy) : MeasurePolicy by policy, LibraryValue {
    override val unwrapped = policy

    override fun equals(other: Any?) = other is StackLayoutPolicy && other.unwrapped == unwrapped

    override fun hashCode() = unwrapped.hashCode()
}

class BoxLayoutPolicy(policy: MeasurePolicy) : MeasurePolicy by policy, LibraryValue {
    override val unwrapped = policy

    override fun equals(other: Any?) = other is BoxLayoutPolicy && other.unwrapped == unwrapped

    override fun hashCode() = unwrapped.hashCode()
}

/** The layout node's setter and its applier step, where the Java types them so. */
interface NodeKey : NodeSetter

interface NodeInitializer : NodeUpdater

class SliderRange(start: Float, end: Float) {
    @JvmField val range = start..end
}

/** Slider(value, onValueChange, modifier, valueRange, steps); enabled and the rest as the library's defaults. */
object SliderComposables {
    @JvmStatic
    fun slider(value: Float, onChange: OneArgLambda, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, range: SliderRange, steps: Int, onFinished: Any?, colors: Any?, composer: z70, changed: Int, defaults: Int) =
        composer.compose { Slider(value, { onChange.invoke(it) }, modifier.real, valueRange = range.range, steps = if (defaults and 32 != 0) 0 else steps) }
}

object Spacers {
    @JvmStatic fun spacer(composer: z70, modifier: androidx.compose.ui.Modifier) = Spacer.place(composer, modifier)
}

object BackgroundHelpers {
    @JvmStatic
    fun background(modifier: androidx.compose.ui.Modifier, color: Long, shape: Shape) = BackgroundModifiers.background(modifier, color, shape)
}

object ShapePresets {
    @JvmField val small: Shape = ShapeDefaults.Small
}

/** The subtitle preview's sample text at the chosen size (kind 4). */
class SliderValueLabel(private val fontSize: Float, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (composer as z70).compose { Text("Subtitle", Modifier.padding(horizontal = 8.dp), color = Color.White, fontSize = fontSize.sp) }.let { pc4.a }
}

// Plain one-shape placeholders for the settings' icons.
object SettingsIcons {
    @JvmField val materialYou = VectorIcon(solidIcon("Palette") { moveTo(12f, 3f); lineTo(21f, 12f); lineTo(12f, 21f); lineTo(3f, 12f); close() })

    @JvmField val subtitleStyle = VectorIcon(solidIcon("Subtitles") { moveTo(3f, 6f); lineTo(21f, 6f); lineTo(21f, 18f); lineTo(3f, 18f); close() })
}
