/*
 * Wraps part of a byte array as an OkHttp request body whose fields are fixed at construction and
 * read again on every write.
 */
package api;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

import java.io.IOException;

/**
 * Writes byteCount bytes of content starting at offset. The reported length is byteCount, not
 * content.length.
 */
public class ByteArrayRequestBody extends RequestBody {
    public final MediaType contentType;
    public final int byteCount;
    public final byte[] content;
    public final int offset;

    public ByteArrayRequestBody(MediaType contentType, int byteCount, byte[] content, int offset) {
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public long contentLength() {
        return this.byteCount;
    }

    @Override
    @Nullable
    public MediaType contentType() {
        return this.contentType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The array is kept by reference, so changes made to it before writeTo show up in the sent
        // bytes; offset plus byteCount must stay within content.length.
        sink.write(this.content, this.offset, this.byteCount);
    }
}
