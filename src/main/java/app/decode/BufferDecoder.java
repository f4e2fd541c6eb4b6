package app.decode;

import java.nio.ByteBuffer;

import r2.z_2;
import u2.a_2;

public abstract class BufferDecoder implements Decoder {

    /**
     * Final so every subclass gets the buffer check before decodeFrame runs.
     */
    @Override
    public final z_2 decode(Request actual) {
        ByteBuffer buffer = a_2.e(actual.s);
        // The data must be an array-backed buffer that starts at offset and position 0
        a_2.a(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0);

        return decodeFrame(actual, buffer);
    }

    /**
     * Called only after the a_2.a check on the same buffer.
     */
    protected abstract z_2 decodeFrame(Request actual, ByteBuffer data);
}
