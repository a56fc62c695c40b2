package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedDataInputStream extends OrderedDataInputBase {

    /**
     * Construct an {@code SeekableByteOrderedDataInputStream} that wraps the given
     * {@link InputStream}. The given stream must support the {@link InputStream#mark(int)}
     * and {@link InputStream#reset()} operations, otherwise construction fails.
     *
     * @param inputStream The {@link InputStream} to wrap.
     */
    public SeekableByteOrderedDataInputStream(InputStream inputStream) {
        super(inputStream);
        if (!inputStream.markSupported()) {
            ExceptionUtils.throwIllegalState("Cannot create SeekableByteOrderedDataInputStream" +
                    " with stream that does not support mark/reset");
            // Throwing null raises a NullPointerException if the helper ever returns, so
            // construction never completes with an unmarkable stream.
            throw null;
        }
        // The mark at the start with an unbounded read limit lets reset() always return to
        // position 0.
        dataStream.mark(Integer.MAX_VALUE);
    }

    /**
     * Construct a stream that wraps the given byte array.
     *
     * @param bytes The byte array to wrap.
     */
    public SeekableByteOrderedDataInputStream(byte[] bytes) {
        super(bytes);
        dataStream.mark(Integer.MAX_VALUE);
    }

    /**
     * Seeks to a new position in the underlying {@link InputStream}. When the target lies
     * behind the current position, it returns to the beginning of the stream using
     * {@link InputStream#reset} and skips forward from there.
     */
    public final void seekTo(long target) throws IOException {
        // A backward seek resets to 0 and skips the full target. A forward seek skips only the
        // gap: position 40 to target 100 skips 60, while position 100 to target 40 resets and
        // skips 40.
        if (((long) this.position) > target) {
            this.position = 0;
            dataStream.reset();
        } else {
            target -= (long) this.position;
        }
        // The cast means the target must fit in an int.
        skipFully((int) target);
    }
}
