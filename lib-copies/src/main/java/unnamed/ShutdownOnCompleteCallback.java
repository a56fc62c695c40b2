/*
 * Wraps a completion callback so that its executor is shut down once either outcome has been
 * delivered.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

// Forwards onError/onSuccess to a delegate and then shuts down the executor.
public final class ShutdownOnCompleteCallback extends ComposeLambdaFactory {
    public final ComposeLambdaFactory delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownOnCompleteCallback(ComposeLambdaFactory delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onError(Throwable t) {
        // The finally block shuts the executor down even when the delegate throws, and the
        // delegate's exception still propagates.
        try {
            delegate.onError(t);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public final void onSuccess(FlowHolder result) {
        try {
            delegate.onSuccess(result);
        } finally {
            executor.shutdown();
        }
    }
}
