/*
 * Adapts a java.util.concurrent Executor into a dispatcher that runs tasks right away or after a
 * delay. Plain tasks go straight to execute. Delayed tasks and timeouts are scheduled on the
 * executor only when it is a ScheduledExecutorService. When it is not one, or when scheduling is
 * rejected, FallbackExecutor takes the delay instead. A rejection on any path first cancels the
 * given context's work with a "The task was rejected" error, and then the task is sent elsewhere.
 * Two dispatchers are equal when they wrap the same executor instance, and close shuts that
 * executor down if it is an ExecutorService.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends DispatcherBase implements DelaySupport {
    /**
     * The runtime type of the wrapped executor decides which path each method takes, and its
     * identity alone defines equality and hashing.
     */
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method method = ExecutorReflection.policyMethod;
        // Applies the reflected executor policy when the executor supports it; failures are ignored.
        try {
            // The call is made only for a ScheduledThreadPoolExecutor and only when policyMethod
            // is non-null, with Boolean.TRUE as its single argument.
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
            if (scheduledThreadPoolExecutor != null) {
                Method method2 = ExecutorReflection.policyMethod;
                if (method2 != null) {
                    method2.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final TimeoutHandle invokeOnTimeout(long delayMillis, Runnable runnable, ExecutionContext context) {
        ScheduledFuture future;
        Executor executor = this.executor;
        // A plain Executor cannot delay work, so it leaves future null and goes straight to the
        // fallback below.
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledExecutorService != null) {
            try {
                // The runnable is scheduled as is, with the delay read as milliseconds. A
                // rejection cancels the context and leaves future null, so the fallback still
                // receives the same runnable.
                future = scheduledExecutorService.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                ContextCancellation.cancel(context, CancellationErrors.create("The task was rejected", e));
                future = null;
            }
        } else {
            future = null;
        }
        if (future != null) {
            // A scheduled future is wrapped in ExecutorDisposable and returned as the timeout
            // handle.
            return new ExecutorDisposable(future);
        }
        return FallbackExecutor.INSTANCE.invokeOnTimeout(delayMillis, runnable, context);
    }

    @Override
    public final void scheduleResumeAfterDelay(long delayMillis, PendingContinuation continuation) {
        ScheduledFuture future;
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledExecutorService != null) {
            // The continuation is wrapped in a DelayedRunnable bound to this dispatcher. Its
            // context is read before scheduling so that a rejection can cancel it.
            DelayedRunnable delayedRunnable = new DelayedRunnable(this, continuation, 9);
            ExecutionContext context = continuation.context;
            future = null;
            try {
                future = scheduledExecutorService.schedule(delayedRunnable, delayMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                ContextCancellation.cancel(context, CancellationErrors.create("The task was rejected", e));
            }
        } else {
            future = null;
        }
        if (future != null) {
            // The wrapped future is handed to the continuation's onCancel, which links the
            // scheduled resume to the continuation's cancellation.
            continuation.onCancel(new DisposableWrapper(0, future));
        } else {
            // A null future means either an executor that cannot schedule or a rejection, and both
            // cases pass the wait to FallbackExecutor.
            FallbackExecutor.INSTANCE.scheduleResumeAfterDelay(delayMillis, continuation);
        }
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (executorService != null) {
            // A plain Executor has no shutdown here, so close does nothing for it.
            executorService.shutdown();
        }
    }

    @Override
    public final void dispatch(ExecutionContext context, Runnable runnable) {
        try {
            // Only RejectedExecutionException is caught, so any other exception thrown by execute
            // reaches the caller.
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            // A rejected task cancels the context's work and is handed to the IO dispatcher instead.
            ContextCancellation.cancel(context, CancellationErrors.create("The task was rejected", e));
            StandardDispatcher standardDispatcher = DispatcherHolder.standard;
            IoDispatcher.INSTANCE.dispatch(context, runnable);
        }
    }

    public final boolean equals(Object obj) {
        // Equality compares executor references, not executor equals, which keeps it consistent
        // with the identity hash used by hashCode.
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    public final String toString() {
        return this.executor.toString();
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }
}
