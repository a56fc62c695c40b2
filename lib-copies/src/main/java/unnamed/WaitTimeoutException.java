/*
 * Cancellation error for a wait that ran past its limit: the message states the milliseconds, and
 * no stack trace is captured, only a shared preset one.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class WaitTimeoutException extends CancellationException {
    public WaitTimeoutException(long timeMillis) {
        super(ValueFormatter.concatLong("Timed out waiting for ", timeMillis, " ms"));
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(DropdownMenus.EMPTY_STACK_TRACE);
        return this;
    }
}
