/*
 * Copies a Reader into a Writer in fixed-size chunks and reads a Reader fully into a String.
 * readText routes through copyTo$default, which fills in the default buffer size, and copyTo then
 * loops until end of stream.
 */
package app.fileio;

import D7.t_2;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public abstract class ReadersKt {
    /**
     * Reading stops only when read returns a negative value; the count is a long so that inputs
     * longer than the int range still total correctly.
     */
    public static final long copyTo(Reader $this$copyTo, Writer out, int bufferSize) throws IOException {
        t_2.f($this$copyTo, "<this>");
        t_2.f(out, "out");
        char[] buffer = new char[bufferSize];
        long charsCopied = 0L;
        int chars = $this$copyTo.read(buffer);
        while (true) {
            if (chars < 0) {
                return charsCopied;
            }
            out.write(buffer, 0, chars);
            charsCopied += (long) chars;
            chars = $this$copyTo.read(buffer);
        }
    }

    public static long copyTo$default(Reader reader, Writer writer, int bufferSize, int mask, Object marker) throws IOException {
        if ((mask & 2) != 0) {
            // Bit 2 of the mask marks an omitted buffer size, so 8192 is used.
            bufferSize = 8192;
        }
        return ReadersKt.copyTo(reader, writer, bufferSize);
    }

    public static final String readText(Reader $this$readText) throws IOException {
        t_2.f($this$readText, "<this>");
        StringWriter buffer = new StringWriter();
        // The 0 passed here is only a placeholder: mask 2 makes copyTo$default replace it with
        // 8192.
        ReadersKt.copyTo$default($this$readText, buffer, 0, 2, null);
        String text = buffer.toString();
        t_2.e(text, "toString(...)");
        return text;
    }
}
