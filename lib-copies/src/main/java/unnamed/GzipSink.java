/*
 * Writes gzip data to a ku sink: the constructor wraps it in v53 and puts the header into that
 * buffer, write feeds each chunk into a CRC-32 before handing it to a tk0 that compresses with a
 * raw Deflater, and close finishes compression and appends the checksum and input-size trailer.
 * The Deflater, CRC and v53 are shared by these steps; flush goes to tk0 and timeout to
 * bufferedSink.e.
 */
package unnamed;

import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class GzipSink implements np3 {
    public boolean closed;
    public final v53 bufferedSink;
    public final Deflater deflater;
    public final tk0 deflaterSink;
    public final CRC32 crc;

    public GzipSink(ku sink) {
        sink.getClass();
        bufferedSink = new v53(sink);
        // Level -1 is Deflater.DEFAULT_COMPRESSION, and nowrap true yields raw deflate data with
        // no zlib header or checksum, since gzip adds its own.
        this.deflater = new Deflater(-1, true);
        deflaterSink = new tk0(bufferedSink, this.deflater);
        crc = new CRC32();
        // gzip header: magic, deflate method, no flags, no time, no extra flags, unknown OS
        pt buffer = bufferedSink.f;
        buffer.C0(8075);
        buffer.z0(8);
        buffer.z0(0);
        buffer.writeInt_2(0);
        buffer.z0(0);
        buffer.z0(0);
    }

    @Override
    public final void close() {
        try {
            Deflater deflater = this.deflater;
            v53 sink = this.bufferedSink;
            // closed is set even when a step fails, so a second close does nothing.
            if (!closed) {
                Throwable failure;
                trailer: {
                    int checksum;
                    boolean sinkClosed;
                    try {
                        tk0 deflaterSink = this.deflaterSink;
                        // Compression is finished before the trailer, which gzip places after all
                        // compressed data; a failure here jumps past the trailer but still ends
                        // the Deflater and closes the sink.
                        deflaterSink.f.finish();
                        deflaterSink.l(false);
                        checksum = (int) this.crc.getValue();
                        sinkClosed = sink.g;
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break trailer;
                    }
                    pt buffer = sink.f;
                    try {
                        if (sinkClosed) {
                            throw new IllegalStateException("closed");
                        }
                        buffer.writeInt_2(qp4.A(checksum));
                        sink.C();
                        // The int cast keeps the low 32 bits, which is the size modulo 2^32 that
                        // gzip stores, so 5,000,000,000 input bytes are written as 705,032,704.
                        int bytesRead = (int) deflater.getBytesRead();
                        if (sink.g) {
                            throw new IllegalStateException("closed");
                        }
                        buffer.writeInt_2(qp4.A(bytesRead));
                        sink.C();
                        failure = null;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // Only the first failure is kept and rethrown, and both cleanup steps run
                // regardless.
                try {
                    deflater.end();
                } catch (Throwable thrown) {
                    if (failure == null) {
                        failure = thrown;
                    }
                }
                try {
                    sink.close();
                } catch (Throwable thrown) {
                    if (failure == null) {
                        failure = thrown;
                    }
                }
                closed = true;
                if (failure != null) {
                    throw failure;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void flush() {
        deflaterSink.flush();
    }

    @Override
    public final w64 timeout() {
        return bufferedSink.e.timeout();
    }

    @Override
    public final void write(pt source, long byteCount) {
        source.getClass();
        if (byteCount >= 0L) {
            if (byteCount == 0L) {
                return;
            }
            hi3 segment = source.e;
            segment.getClass();
            long remaining = byteCount;
            while (remaining > 0L) {
                // Each pass takes the unread span c - b of a segment, capped by what remains, so
                // the CRC sees exactly byteCount bytes: for 10 bytes over segments of 6 and 8, it
                // takes 6 then 4.
                int count = (int) Math.min(remaining, segment.c - segment.b);
                byte[] data = segment.a;
                int pos = segment.b;
                this.crc.update(data, pos, count);
                remaining -= (long) count;
                segment = segment.f;
                segment.getClass();
            }
            deflaterSink.write(source, byteCount);
            return;
        }
        mm.h(c72.k(byteCount, "byteCount < 0: "));
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
