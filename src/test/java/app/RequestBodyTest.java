/*
 * Checks both request bodies by writing them into an okio Buffer and reading the bytes back.
 */
package app;

import org.junit.Test;

import api.ByteArrayRequestBody;
import api.ByteStringRequestBody;
import okhttp3.MediaType;
import okio.Buffer;
import okio.ByteString;

import static org.junit.Assert.assertEquals;

/** The request bodies of package api: their length and the bytes that they write to a sink. */
public class RequestBodyTest {
    static final MediaType TEXT = MediaType.get("text/plain");

    @Test
    public void bodiesReportTheirLengthAndWriteTheirBytes() throws Exception {
        ByteStringRequestBody whole = new ByteStringRequestBody(TEXT, ByteString.encodeUtf8("coins"));
        Buffer sink = new Buffer();
        whole.writeTo(sink);
        // coins is five UTF-8 bytes, so contentLength is 5.
        assertEquals(5, whole.contentLength());
        assertEquals(TEXT, whole.contentType());
        assertEquals("coins", sink.readUtf8());

        // In free spins, offset 5 is the s after free and a space, so three bytes give spi, and
        // the length is 3 rather than the array's 10.
        ByteArrayRequestBody part = new ByteArrayRequestBody(TEXT, 3, "free spins".getBytes("UTF-8"), 5);
        // The buffer is reused; readUtf8 drained it, so only the part's bytes are read next.
        part.writeTo(sink);
        assertEquals(3, part.contentLength());
        assertEquals("spi", sink.readUtf8());
    }
}
