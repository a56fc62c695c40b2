package unnamed

import androidx.compose.ui.Modifier
import com.pelsavan.playtube.ui.components.OfflineBanner

/** R8's merged holder of app composables and icons; Content(visible, ...) is the offline banner. */
object EmptyStateContent {
    @JvmStatic
    fun Content(visible: Boolean, modifier: Modifier?, composer: z70, changed: Int) =
        composer.compose { OfflineBanner(visible, modifier.real) }

    /** A no-argument app composable of the holder: the feed's loading placeholder. */
    @JvmStatic fun Content(composer: z70, changed: Int) = LayoutNodeHelper.placeholder(composer, changed)

    /** The check mark (checkIcon) and the library's always-added rows (o: its heading, p: an empty list's line). */
    @JvmStatic fun checkIcon() = IconPainter(emptyIcon)

    @JvmField val o = singletonLambda(-1_310_620_110, @androidx.compose.runtime.Composable { _: Any? -> LibrarySectionHeading() })
    @JvmField val p = singletonLambda(-1_310_620_111, @androidx.compose.runtime.Composable { _: Any? -> LibraryEmptyLine() })

    /** A done (check) mark: what is downloaded or saved. */
    @JvmStatic val emptyIcon = solidIcon("Check") { moveTo(3f, 12f); lineTo(6f, 9f); lineTo(10f, 13f); lineTo(18f, 5f); lineTo(21f, 8f); lineTo(10f, 19f); close() }

    @JvmStatic val arrowBack get() = ArrowIcons.arrowBack
    @JvmStatic val subtitleStyle get() = SettingsIcons.subtitleStyle

    /** The data-management screen's file pickers (SettingsAdapters2.kt). */
    @JvmStatic fun rememberLauncher(contract: SegmentLambdaHolder, onResult: (Any?) -> Any?, composer: z70) = rememberResultLauncher(contract, onResult, composer)

    @JvmStatic val closedCaptionIcon = solidIcon("ClosedCaption") { moveTo(3f, 5f); lineTo(21f, 5f); lineTo(21f, 19f); lineTo(3f, 19f); close() }
}
