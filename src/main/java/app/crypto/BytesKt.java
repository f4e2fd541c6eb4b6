/*
 * Helpers for copying ranges between arrays, reading big-endian 32-bit ints from bytes, and
 * rotating ints right.
 */
package app.crypto;

import o7.n_2;

public abstract class BytesKt {
    /**
     * The count is turned into the end of the source range, srcOffset + size, before it is handed
     * to n_2.g.
     */
    public static final byte[] copyBytes(byte[] src, int srcOffset, byte[] dest, int destOffset, int size) {
        return n_2.g(src, dest, destOffset, srcOffset, size + srcOffset);
    }

    public static final int[] copyInts(int[] src, int srcOffset, int[] dest, int destOffset, int size) {
        return n_2.j(src, dest, destOffset, srcOffset, size + srcOffset);
    }

    /**
     * The byte at i is the most significant one, so bytes 01 02 03 04 give 0x01020304.
     */
    public static final int readInt(byte[] bArr, int i) {
        return readUnsignedByte(bArr, i + 3) | (readUnsignedByte(bArr, i + 2) << 8) | (readUnsignedByte(bArr, i + 1) << 16) | (readUnsignedByte(bArr, i) << 24);
    }

    public static final int readUnsignedByte(byte[] bArr, int i) {
        // Masking with 255 stops sign extension, so byte -1 reads as 255, not -1.
        return bArr[i] & 255;
    }

    public static final int rotateRight(int i, int bitCount) {
        return (i << (32 - bitCount)) | (i >>> bitCount);
    }
}
