package d;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okio.BufferedSink;

import java.io.IOException;

/**
 * Base type for content with an optional media type, a length, and a write to a sink.
 */
public abstract class d0 {
    // -1 when the length is not known
    public long a() {
        return -1L;
    }

    @Nullable
    public abstract MediaType b();

    public abstract void c(BufferedSink sink) throws IOException;
}
