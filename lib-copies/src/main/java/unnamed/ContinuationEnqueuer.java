/*
 * Wraps one request in a list and builds an EnqueueRunnable for it. If that runnable is not
 * already enqueued, it is launched as a traced operation on the serial task executor; otherwise
 * the already-present ids are logged.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

public abstract class ContinuationEnqueuer {
   public final void enqueue(ContinuationRequest request) {
      List requests = BuildersKt2.listOf(request);
      // Every subclass is expected to be a WorkTask; any other subclass fails here with
      // ClassCastException.
      WorkTask workTask = (WorkTask) this;
      if (!requests.isEmpty()) {
         EnqueueRunnable runnable = new EnqueueRunnable(workTask, requests);
         if (!runnable.enqueued) {
            Operations.launchOperation(workTask.configuration.tracer, "EnqueueRunnable_" + ExistingWorkPolicy.KEEP.name(), workTask.workTaskExecutor.serialTaskExecutor, new IndexedRunnable(14, runnable));
         } else {
            Logger.get().warning(EnqueueRunnable.TAG, "Already enqueued work ids (" + TextUtils.join(", ", runnable.ids) + ")");
         }

      } else {
         IllegalStateHelper2.fail("enqueue needs at least one WorkRequest.");
      }
   }
}
