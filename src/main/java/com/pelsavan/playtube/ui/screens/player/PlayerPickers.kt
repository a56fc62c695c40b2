package com.pelsavan.playtube.ui.screens.player

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.harshguruji.play.R
import java.util.Locale
import unnamed.ActionDispatcher
import unnamed.ComposeSwitchLambda
import unnamed.ComposeTextLambda
import unnamed.FlagResettingAction
import unnamed.ItemListState
import unnamed.JavaContent
import unnamed.SubtitleLanguageLambda
import unnamed.SwitchLambda
import unnamed.TimerSummaryLambda
import unnamed.ViewModelActionAdapter
import unnamed.oneArg
import unnamed.vd2

// The player's settings and their pickers. The first commit keeps only the pickers' rows (the
// labels and marks in ComposeTextLambda, ComposeSwitchLambda, SubtitleLanguageLambda and
// TimerSummaryLambda, and the timer's state in SwitchLambda 18) and their actions
// (ActionDispatcher, ViewModelActionAdapter), a choice closing its picker through FlagResettingAction;
// the rows and dialogs around them are written here.

private enum class Picker { QUALITY, SPEED, PITCH, SUBTITLES, TIMER }

private val speeds = listOf(0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 1.75f, 2f)

private fun speedLabel(speed: Float) = "${speed}x"

/** The player's settings: quality, speed, pitch, subtitles and the sleep timer, each showing its state; a tap opens its picker. */
@Composable
fun PlayerSettings(viewModel: PlayerViewModel) {
    val quality by viewModel.displayedQuality.collectAsStateWithLifecycle()
    val speed by viewModel.playbackSpeed.collectAsStateWithLifecycle()
    val pitch by viewModel.pitch.collectAsStateWithLifecycle()
    val captions by viewModel.captionsEnabled.collectAsStateWithLifecycle()
    val language by viewModel.subtitleLanguage.collectAsStateWithLifecycle()
    val minutes by viewModel.sleepTimerManager.remainingMinutes.collectAsStateWithLifecycle()
    // Each picker shows while its flag is set; kept while the sheet's list recycles the rows.
    val shown = Picker.entries.associateWith { vd2(rememberSaveable(it.name) { mutableStateOf<Any?>(false) }) }
    Column {
        SettingRow("Quality", { Text(quality) }) { shown.getValue(Picker.QUALITY).value = true }
        SettingRow("Playback speed", { Text(speedLabel(speed)) }) { shown.getValue(Picker.SPEED).value = true }
        SettingRow("Pitch", { Text(speedLabel(pitch)) }) { shown.getValue(Picker.PITCH).value = true }
        SettingRow("Subtitles", { Text(if (captions) language.orEmpty() else stringResource(R.string.off)) }) { shown.getValue(Picker.SUBTITLES).value = true }
        SettingRow("Sleep timer", { JavaContent(5_000, SwitchLambda(18, minutes)) }) { shown.getValue(Picker.TIMER).value = true }
    }
    shown.forEach { (picker, flag) ->
        if (flag.value != true) return@forEach
        val close = { flag.value = false }
        when (picker) {
            Picker.QUALITY -> QualityPicker(viewModel, quality, flag, close)
            Picker.SPEED -> SpeedPicker(speedLabel(speed), "Playback speed", "SpeedPicker", FlagResettingAction(oneArg(ActionDispatcher(viewModel, 25)::invoke), flag, 2), close)
            Picker.PITCH -> SpeedPicker(speedLabel(pitch), "Pitch", "PitchPicker", FlagResettingAction(oneArg(ActionDispatcher(viewModel, 22)::invoke), flag, 3), close)
            Picker.SUBTITLES -> SubtitlePicker(viewModel, captions, language, flag, close)
            Picker.TIMER -> TimerPicker(viewModel, minutes, close)
        }
    }
}

@Composable
private fun SettingRow(title: String, state: @Composable () -> Unit, onClick: () -> Unit) =
    ListItem({ Text(title) }, Modifier.clickable(onClick = onClick), supportingContent = state)

/** A picker's row: its label and its mark, both drawn by the first commit's lambdas. */
@Composable
private fun PickerRow(key: Int, label: Any, mark: Any, onClick: () -> Unit) = ListItem(
    headlineContent = { JavaContent(key, label) },
    modifier = Modifier.clickable(onClick = onClick),
    trailingContent = { JavaContent(key + 1, mark) },
)

@Composable
private fun PickerDialog(title: String, tag: String, onDismiss: () -> Unit, content: @Composable () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = {},
    modifier = Modifier.testTag(tag),
    title = { Text(title) },
    text = { Column(Modifier.verticalScroll(rememberScrollState())) { content() } },
)

/** Auto (the stream the bandwidth allows), then each of the video's streams; the mark is on the current one. */
@Composable
private fun QualityPicker(viewModel: PlayerViewModel, current: String, shown: vd2, onDismiss: () -> Unit) {
    val streams by viewModel.availableStreams.collectAsStateWithLifecycle()
    val select = remember(viewModel) { FlagResettingAction(oneArg(ActionDispatcher(viewModel, 24)::invoke), shown, 0) }
    PickerDialog("Quality", "QualityPicker", onDismiss) {
        PickerRow(1_000, ComposeTextLambda("Auto", 0, 0), ComposeTextLambda(current, 8, 0)) {
            viewModel.selectStreamByBitrate(streams)?.let { select.invoke(it) } ?: onDismiss()
        }
        streams.forEach { stream ->
            PickerRow(1_002, ComposeTextLambda(stream.quality, 0, 0), ComposeSwitchLambda(current, stream, 10)) { select.invoke(stream) }
        }
    }
}

/** The speed's or the pitch's values, the mark on the current one. */
@Composable
private fun SpeedPicker(current: String, title: String, tag: String, select: FlagResettingAction, onDismiss: () -> Unit) {
    PickerDialog(title, tag, onDismiss) {
        speeds.forEach { speed ->
            val label = speedLabel(speed)
            PickerRow(2_000, ComposeTextLambda(label, 2, 0), ComposeSwitchLambda(current, label, 9)) { select.invoke(speed) }
        }
    }
}

/** Off, then each of the video's subtitles by its language's name (auto-generated ones say so). */
@Composable
private fun SubtitlePicker(viewModel: PlayerViewModel, enabled: Boolean, language: String?, shown: vd2, onDismiss: () -> Unit) {
    val subtitles by viewModel.availableSubtitles.collectAsStateWithLifecycle()
    val select = remember(viewModel) { FlagResettingAction(oneArg(ActionDispatcher(viewModel, 18)::invoke), shown, 1) }
    PickerDialog("Subtitles", "SubtitlePicker", onDismiss) {
        PickerRow(3_000, ComposeTextLambda(stringResource(R.string.off), 6, 0), ComposeTextLambda(if (enabled) language else null, 7, 0)) {
            viewModel.setCaptionsEnabled(false)
            onDismiss()
        }
        subtitles.forEach { subtitle ->
            val name = Locale.forLanguageTag(subtitle.languageTag).displayName.ifEmpty { subtitle.languageTag }
            PickerRow(3_002, ComposeSwitchLambda(name, subtitle, 11), SubtitleLanguageLambda(enabled, subtitle, language)) { select.invoke(subtitle.languageTag) }
        }
    }
}

/**
 * The sleep timer: minutes on a slider, or the end of the video; the summary lines say how long
 * and until when. Start sets it, Off turns it off.
 */
@Composable
private fun TimerPicker(viewModel: PlayerViewModel, minutes: Int?, onDismiss: () -> Unit) {
    val timer = viewModel.sleepTimerManager
    val chosen = remember { ItemListState((minutes ?: 0).coerceAtLeast(0)) }
    var endOfVideo by remember { mutableStateOf(minutes == -1) }
    val start = remember(timer) { ActionDispatcher(timer, 20) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton({
                when {
                    endOfVideo -> ViewModelActionAdapter(timer, 23).invoke()
                    chosen.index.intValue > 0 -> start.invoke(chosen.index.intValue)
                    else -> ViewModelActionAdapter(timer, 24).invoke()
                }
                onDismiss()
            }) { Text("Start") }
        },
        dismissButton = {
            TextButton({
                ViewModelActionAdapter(timer, 24).invoke()
                onDismiss()
            }) { Text(stringResource(R.string.off)) }
        },
        modifier = Modifier.testTag("TimerPicker"),
        title = { Text("Sleep timer") },
        text = {
            Column {
                JavaContent(4_000, TimerSummaryLambda(endOfVideo, chosen, 0))
                Slider(
                    value = chosen.index.intValue.toFloat(),
                    onValueChange = { chosen.index.intValue = it.toInt() },
                    enabled = !endOfVideo,
                    valueRange = 0f..120f,
                    steps = 23,
                    modifier = Modifier.testTag("TimerMinutes"),
                )
                ListItem(
                    { Text(stringResource(R.string.timer_end_of_video)) },
                    Modifier.padding(vertical = 4.dp),
                    trailingContent = { Switch(endOfVideo, { endOfVideo = it }) },
                )
                JavaContent(4_001, TimerSummaryLambda(endOfVideo, chosen, 1))
            }
        },
    )
}
