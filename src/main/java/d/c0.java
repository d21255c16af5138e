package d;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okio.BufferedSink;

import java.io.IOException;

/**
 * Writes b bytes of c starting at offset d. The reported length is b, not c.length.
 */
public class c0 extends d0 {
    public final MediaType a;
    public final int b;
    public final byte[] c;
    public final int d;

    public c0(MediaType contentType, int byteCount, byte[] content, int offset) {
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
    public MediaType b() {
        return this.a;
    }

    @Override
    public void c(BufferedSink sink) throws IOException {
        sink.write(this.c, this.d, this.b);
    }
}
