package d;

import javax.annotation.Nullable;

/**
 * Writes b bytes of c starting at offset d. The reported length is b, not c.length.
 */
public class c0 extends d0 {
    public final v a;
    public final int b;
    public final byte[] c;
    public final int d;

    public c0(v contentType, int byteCount, byte[] content, int offset) {
        this.a = contentType;
        this.b = byteCount;
        this.c = content;
        this.d = offset;
    }

    @Override
    public long a() {
        return this.b;
    }

    @Override
    @Nullable
    public v b() {
        return this.a;
    }

    @Override
    public void c(e.g sink) {
        sink.e(this.c, this.d, this.b);
    }
}
