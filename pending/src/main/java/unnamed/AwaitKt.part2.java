package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.media3.exoplayer.ExoPlayer;

import com.pelsavan.playtube.domain.model.VideoItem;
import com.pelsavan.playtube.ui.screens.player.PlayerViewModel;
import com.pelsavan.playtube.ui.screens.settings.DataManagementViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

public abstract class AwaitKt {
   public static final void DataManagementContent(DataManagementViewModel viewModel, Function0 onBack, Composer composer, int changed) {
      onBack.getClass();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(938336362);
      int dirty = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed | (composerImpl.changedInstance(onBack) ? 32 : 16);
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         MutableState importProgressState = StateCollection.collectAsStateWithLifecycle(viewModel.importProgress, composerImpl);
         MutableState processingState = StateCollection.collectAsStateWithLifecycle(viewModel.processing, composerImpl);
         // Remembered values are positional. Every rememberedValue/updateRememberedValue pair here
         // must run in the same order on every pass, or later slots read the wrong object. The
         // empty marker means the slot has never been written.
         Object gate = composerImpl.rememberedValue();
         EmptyMarker empty = ComposerCompanion.empty;
         if (gate == empty) {
            gate = new KeyedMutexGate();
            composerImpl.updateRememberedValue(gate);
         }

         KeyedMutexGate mutexGate = (KeyedMutexGate) gate;
         StateSource source = (StateSource) composerImpl.consume(StateSourceLocals.current);
         boolean sourceChanged = composerImpl.changedInstance(source);
         // A value of 4 in viewModel's slot means the caller already reported it as changed. In
         // that case the || short-circuits and changedInstance is not called.
         int viewModelBits = dirty & 0xe;
         boolean firstJobChanged = sourceChanged | (viewModelBits == 4 || composerImpl.changedInstance(viewModel));
         Object firstJob = composerImpl.rememberedValue();
         // Both jobs are rebuilt when the consumed source or the viewModel changes. They are keyed
         // on source, so the effect restarts only when source changes.
         if (firstJobChanged || firstJob == empty) {
            DataManagementJob job = new DataManagementJob(source, viewModel, mutexGate, null, 0);
            composerImpl.updateRememberedValue(job);
            firstJob = job;
         }

         CardLayouts.launchedEffect(composerImpl, (Function2) firstJob, source);
         boolean secondJobChanged = composerImpl.changedInstance(source) | (viewModelBits == 4 || composerImpl.changedInstance(viewModel));
         Object secondJob = composerImpl.rememberedValue();
         if (secondJobChanged || secondJob == empty) {
            DataManagementJob job = new DataManagementJob(source, viewModel, mutexGate, null, 1);
            composerImpl.updateRememberedValue(job);
            secondJob = job;
         }

         CardLayouts.launchedEffect(composerImpl, (Function2) secondJob, source);
         SegmentLambdaHolder firstContract = new SegmentLambdaHolder(1);
         // Each of the four launchers gets its own ModelAction, which differs only by the final
         // index. Each action is rebuilt only when viewModel changes. The contract objects are
         // created fresh on every pass.
         int firstActionChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
         Object firstAction = composerImpl.rememberedValue();
         if (firstActionChanged != 0 || firstAction == empty) {
            firstAction = new ModelAction(viewModel, 0);
            composerImpl.updateRememberedValue(firstAction);
         }

         ResultLauncher firstLauncher = EmptyStateContent.rememberLauncher(firstContract, (Function1) firstAction, composerImpl);
         SegmentLambdaHolder secondContract = new SegmentLambdaHolder(1);
         int secondActionChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
         Object secondAction = composerImpl.rememberedValue();
         if (secondActionChanged != 0 || secondAction == empty) {
            secondAction = new ModelAction(viewModel, 1);
            composerImpl.updateRememberedValue(secondAction);
         }

         ResultLauncher secondLauncher = EmptyStateContent.rememberLauncher(secondContract, (Function1) secondAction, composerImpl);
         SegmentLambdaHolder thirdContract = new SegmentLambdaHolder(0);
         int thirdActionChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
         Object thirdAction = composerImpl.rememberedValue();
         if (thirdActionChanged != 0 || thirdAction == empty) {
            thirdAction = new ModelAction(viewModel, 2);
            composerImpl.updateRememberedValue(thirdAction);
         }

         ResultLauncher thirdLauncher = EmptyStateContent.rememberLauncher(thirdContract, (Function1) thirdAction, composerImpl);
         SegmentLambdaHolder fourthContract = new SegmentLambdaHolder(1);
         int fourthActionChanged = viewModelBits != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
         Object fourthAction = composerImpl.rememberedValue();
         if (fourthActionChanged != 0 || fourthAction == empty) {
            fourthAction = new ModelAction(viewModel, 3);
            composerImpl.updateRememberedValue(fourthAction);
         }

         ResultLauncher fourthLauncher = EmptyStateContent.rememberLauncher(fourthContract, (Function1) fourthAction, composerImpl);
         // The three composable lambdas fill separate scaffold slots. The last one receives all
         // four launchers together with the processing and import-progress states.
         MapUtilsKt.scaffold(null, UiHelpers.composableLambda(684304678, new SectionLambda(2, onBack), composerImpl), null,
               UiHelpers.composableLambda(1665259492, new ReorderLambda(mutexGate, 1), composerImpl), null, 0, 0L, 0L, null,
               UiHelpers.composableLambda(-247059077, new HeaderLambda(firstLauncher, secondLauncher, thirdLauncher, fourthLauncher,
                     processingState, importProgressState, viewModel), composerImpl), composerImpl, 805309488, 501);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new ScreenScopeLambda(changed, 5, viewModel, onBack);
      }
   }

}
