/*
 * Holds a Handler on the main looper, a DispatchTask bound to this instance, and one
 * ExecutorWrapper around the given ExecutorService. The coroutine dispatcher is derived from that
 * same wrapper, so executor and dispatcher submit to one shared service.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class MainThreadExecutor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final DispatchTask dispatchTask = new DispatchTask(1, this);
    public final ExecutorWrapper executor;
    public final TaskDispatcher dispatcher;

    public MainThreadExecutor(ExecutorService executorService) {
        ExecutorWrapper executorWrapper = new ExecutorWrapper(executorService, 0);
        this.executor = executorWrapper;
        this.dispatcher = DispatcherFactory.asCoroutineDispatcher(executorWrapper);
    }
}
