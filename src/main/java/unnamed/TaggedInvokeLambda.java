/*
 * Holds the app's lambda bodies, selected by an integer tag. Each case casts the two captured
 * values and the single argument to the types it needs, then returns Unit. The tag and captured
 * values are fixed at construction, so one instance always runs the same body.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.pelsavan.playtube.MainActivity;
import com.pelsavan.playtube.MainViewModel;
import com.pelsavan.playtube.data.local.LocalPlaylistDao_Impl;
import com.pelsavan.playtube.data.local.LocalPlaylistEntity;
import com.pelsavan.playtube.data.local.LocalPlaylistVideoEntity;
import com.pelsavan.playtube.data.local.MissionDao_Impl;
import com.pelsavan.playtube.data.local.SearchHistoryDao_Impl;
import com.pelsavan.playtube.data.local.SearchHistoryEntity;
import com.pelsavan.playtube.domain.model.VideoItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

// Runs one of several lambda bodies over two captured values, chosen by tag.
public final class TaggedInvokeLambda implements l61 {
    public final Object first;
    public final Object second;
    public final int tag;

    /**
     * The tag must agree with the types its case casts first and second to, or invoke fails on the
     * cast.
     */
    public TaggedInvokeLambda(Object first, Object second, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.tag) {
            case 5:
                ObservableState videoState = (MutableValueState) this.first;
                MainActivity mainActivity = (MainActivity) this.second;
                LocalPlaylistEntity localPlaylistEntity = (LocalPlaylistEntity) arg;
                int activityStability = MainActivity.stability;
                localPlaylistEntity.getClass();
                VideoItem selectedHistoryVideo = ((VideoSelectionState) videoState.getValue()).selectedVideo;
                // Nothing is launched when no video is selected; otherwise a coroutine in the view
                // model's scope adds that video to the chosen playlist's id.
                if (selectedHistoryVideo != null) {
                    MainViewModel viewModel = mainActivity.getViewModel();
                    int id = localPlaylistEntity.getId();
                    CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel), null, null,
                            new PlaylistAddTask(viewModel, id, selectedHistoryVideo, null, 0), 3);
                }
                return UnitResult.INSTANCE;
            case 8:
                String str = (String) this.first;
                NullaryFunction onClick = (NullaryFunction) this.second;
                SemanticsReceiver semanticsReceiver = (SemanticsReceiver) arg;
                PropertyRef[] properties = SemanticsExtensions.properties;
                SemanticsKey floatKey = SemanticsKeys.floatKey;
                PropertyRef property = SemanticsExtensions.properties[11];
                semanticsReceiver.set(floatKey, 1.0f);
                SemanticsExtensions.applyLabel(semanticsReceiver, str);
                ActionAdapter action = new ActionAdapter(13, onClick);
                semanticsReceiver.set(ActionKeys.clickAction, new LabeledAction(null, action));
                return UnitResult.INSTANCE;
            case 18:
                NullaryFunction flushIntervalMillis = (NullaryFunction) this.first;
                UnaryFunction flush = (UnaryFunction) this.second;
                float progress = (Float) arg;
                long longValue = ((Number) flushIntervalMillis.invoke()).longValue();
                // A non-positive interval skips the call; otherwise progress scales the interval
                // and the result is truncated. Example: progress 0.25 with 2000 passes 500.
                if (longValue > 0) {
                    flush.invoke(Long.valueOf((long) (progress * longValue)));
                }
                return UnitResult.INSTANCE;
            case 26:
                List colors = (List) this.first;
                ObservableState progressState = (ObservableState) this.second;
                DrawingScope drawingScope = (DrawingScope) arg;
                drawingScope.getClass();
                // The size is packed as two float bit patterns, with width in the high 32 bits and
                // height in the low 32 bits.
                float width = Float.intBitsToFloat((int) (drawingScope.getSize() >> 32));
                float height = Float.intBitsToFloat((int) (drawingScope.getSize() & 0xFFFFFFFFL));
                // Progress sweeps the gradient start from -2*width to 2*width: 0 gives -2*width,
                // 0.5 gives 0 and 1 gives 2*width, and the gradient is always one width long.
                float startX = ((Number) progressState.getValue()).floatValue() * 4.0f * width - 2.0f * width;
                long startXBits = Float.floatToRawIntBits(startX);
                // Offsets are packed as two float bit patterns: x in the high word, y in the low word.
                long start = Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL | startXBits << 32;
                long end = (long) Float.floatToRawIntBits(startX + width) << 32
                        | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
                DrawingScope.fillRect(drawingScope, new GradientBrush(colors, start, end), 0L, 0L, 0.0f, null, 126);
                return UnitResult.INSTANCE;
        }
        // Tags without a case here return Unit and do nothing else.
        return UnitResult.INSTANCE;
    }
}
