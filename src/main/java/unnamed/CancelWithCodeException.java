/*
 * CancellationException carrying an int code, made without a message.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelWithCodeException extends CancellationException {
    public final int code;

    public CancelWithCodeException(int i) {
        this.code = i;
    }
}
