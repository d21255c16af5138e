package d;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okio.BufferedSink;
import okio.ByteString;

import java.io.IOException;

/**
 * Holds content as a ByteString. The reported length is b.size(), and c writes it whole to the sink.
 */
public class b0 extends d0 {
    public final MediaType a;
    public final ByteString b;

    public b0(MediaType contentType, ByteString content) {
        this.a = contentType;
        this.b = content;
    }

    @Override
    public long a() {
        return this.b.size();
    }

    @Override
    @Nullable
    public MediaType b() {
        return this.a;
    }

    @Override
    public void c(BufferedSink sink) throws IOException {
        sink.write(this.b);
    }
}
