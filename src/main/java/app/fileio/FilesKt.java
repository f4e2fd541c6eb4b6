/*
 * Reads a whole file as text and writes a byte array to a file. Both open a stream, do the work,
 * and then close it through CloseablesKt.closeFinally on both the success and the failure paths.
 * readText$default supplies the default charset when the mask bit asks for it.
 */
package app.fileio;

import D7.t_2;

import M7.d_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

abstract class FilesKt
extends PathRootKt {
    public static String readText$default(File file, Charset charset, int mask, Object marker) throws IOException {
        // Bit 1 of the mask means the caller omitted the charset, so d_2.b is substituted.
        if ((mask & 1) != 0) {
            charset = d_2.b;
        }
        return FilesKt.readText(file, charset);
    }

    public static final String readText(File $this$readText, Charset charset) throws IOException {
        t_2.f($this$readText, "<this>");
        t_2.f(charset, "charset");
        InputStreamReader reader = new InputStreamReader(new FileInputStream($this$readText), charset);
        String text;
        try {
            text = ReadersKt.readText(reader);
        } catch (Throwable it) {
            try {
                throw it;
            } finally {
                CloseablesKt.closeFinally(reader, it);
            }
        }
        // This is the normal-path close: a close failure here propagates because there is no
        // earlier cause.
        CloseablesKt.closeFinally(reader, null);
        return text;
    }

    public static void writeBytes(File $this$writeBytes, byte[] array) throws IOException {
        t_2.f($this$writeBytes, "<this>");
        t_2.f(array, "array");
        // The output stream truncates or creates the file before writing, and it is closed through
        // the same two-path pattern as readText.
        FileOutputStream output = new FileOutputStream($this$writeBytes);
        try {
            output.write(array);
        } catch (Throwable it) {
            try {
                throw it;
            } finally {
                CloseablesKt.closeFinally(output, it);
            }
        }
        CloseablesKt.closeFinally(output, null);
    }
}
