/*
 * Copies an InputStream to an OutputStream in fixed-size chunks and collects a whole stream into a
 * byte array. readBytes sizes a ByteArrayOutputStream, calls copyTo$default, which supplies the
 * 8192 default, and returns the gathered bytes.
 */
package app.fileio;

import D7.t_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class StreamsKt {
    public static final long copyTo(InputStream $this$copyTo, OutputStream out, int bufferSize) throws IOException {
        t_2.f($this$copyTo, "<this>");
        t_2.f(out, "out");
        byte[] buffer = new byte[bufferSize];
        long bytesCopied = 0L;
        // A read of 0 bytes writes nothing and loops again; only a negative result ends the copy
        // and returns the total.
        int bytes = $this$copyTo.read(buffer);
        while (true) {
            if (bytes < 0) {
                return bytesCopied;
            }
            out.write(buffer, 0, bytes);
            bytesCopied += (long) bytes;
            bytes = $this$copyTo.read(buffer);
        }
    }

    public static long copyTo$default(InputStream inputStream, OutputStream outputStream, int bufferSize, int mask, Object marker) throws IOException {
        // Bit 2 of the mask marks an omitted buffer size, so 8192 is used in place of the passed
        // value.
        if ((mask & 2) != 0) {
            bufferSize = 8192;
        }
        return StreamsKt.copyTo(inputStream, outputStream, bufferSize);
    }

    public static final byte[] readBytes(InputStream $this$readBytes) {
        try {
            t_2.f($this$readBytes, "<this>");
            // available() is only used as a capacity hint, and the buffer grows as needed. Inputs
            // reporting under 8192 still start at 8192.
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, $this$readBytes.available()));
            StreamsKt.copyTo$default($this$readBytes, buffer, 0, 2, null);
            byte[] bytes = buffer.toByteArray();
            t_2.e(bytes, "toByteArray(...)");
            return bytes;
        } catch (Throwable undeclared) {
            // readBytes declares no checked exceptions, so an IOException from the copy is
            // rethrown unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
