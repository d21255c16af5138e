package d;

import javax.annotation.Nullable;

/**
 * Holds content as e.i. The reported length is b.t(), and c writes it whole through sink.g.
 */
public class b0 extends d0 {
    public final v a;
    public final e.i b;

    public b0(v contentType, e.i content) {
        this.a = contentType;
        this.b = content;
    }

    @Override
    public long a() {
        return this.b.t();
    }

    @Override
    @Nullable
    public v b() {
        return this.a;
    }

    @Override
    public void c(e.g sink) {
        sink.g(this.b);
    }
}
