/*
 * Wraps an immutable okio ByteString as an OkHttp request body, so the reported length always
 * agrees with the bytes that are written.
 */
package api;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.ByteString;

import java.io.IOException;

/**
 * Holds content as a ByteString. The reported length is content.size(), and writeTo writes it whole
 * to the sink.
 */
public class ByteStringRequestBody extends RequestBody {
    public final MediaType contentType;
    public final ByteString content;

    public ByteStringRequestBody(MediaType contentType, ByteString content) {
        this.contentType = contentType;
        this.content = content;
    }

    @Override
    public long contentLength() {
        return this.content.size();
    }

    @Override
    @Nullable
    public MediaType contentType() {
        return this.contentType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Writing a ByteString leaves it unchanged, so repeated writeTo calls send identical
        // bytes.
        sink.write(this.content);
    }
}
