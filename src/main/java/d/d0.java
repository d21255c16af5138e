package d;

import javax.annotation.Nullable;

/**
 * Base type for content with an optional v type, a length, and a write to a sink.
 */
public abstract class d0 {
    // -1 when the length is not known
    public long a() {
        return -1L;
    }

    @Nullable
    public abstract v b();

    public abstract void c(e.g sink);
}
