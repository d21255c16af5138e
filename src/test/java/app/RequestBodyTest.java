package app;

import org.junit.Test;

import d.b0;
import d.c0;
import okhttp3.MediaType;
import okio.Buffer;
import okio.ByteString;

import static org.junit.Assert.assertEquals;

/** The request bodies of package d: their length and the bytes that they write to a sink. */
public class RequestBodyTest {
    static final MediaType TEXT = MediaType.get("text/plain");

    @Test
    public void bodiesReportTheirLengthAndWriteTheirBytes() throws Exception {
        b0 whole = new b0(TEXT, ByteString.encodeUtf8("coins"));
        Buffer sink = new Buffer();
        whole.c(sink);
        assertEquals(5, whole.a());
        assertEquals(TEXT, whole.b());
        assertEquals("coins", sink.readUtf8());

        c0 part = new c0(TEXT, 3, "free spins".getBytes("UTF-8"), 5);
        part.c(sink);
        assertEquals(3, part.a());
        assertEquals("spi", sink.readUtf8());
    }
}
