package unnamed;

import android.widget.Magnifier;

public class MagnifierWrapper implements MagnifierHandle {
    public final Magnifier magnifier;

    public MagnifierWrapper(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    /**
     * magnifierCenter is ignored. Only the source center reaches Magnifier.show.
     */
    @Override
    public void show(long sourceCenter, long magnifierCenter) {
        // The offset is packed as two floats: x in the high 32 bits, y in the low 32 bits.
        this.magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 0xffffffffL)));
    }

    public final void dismiss() {
        this.magnifier.dismiss();
    }

    /**
     * Width goes into the high 32 bits and height into the low 32. For example, 200 x 100 gives
     * (200L << 32) | 100.
     */
    public final long getSize() {
        return (long) this.magnifier.getWidth() << 32 | this.magnifier.getHeight() & 0xffffffffL;
    }

    public final void update() {
        this.magnifier.update();
    }
}
