/*
 * Holds bytes in an array that starts at 32 bytes and grows when a write needs more room, with
 * position marking where the next byte is written or read.
 */
package app.cbor;

import V5.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class GrowableBuffer {
    public byte[] data;
    public int position;

    public GrowableBuffer() {
        this.data = new byte[32];
    }

    public static void writeBytes$default(GrowableBuffer growableBuffer, byte[] source, int length, int mask) {
        // Bit 4 of the mask means no length was given, so the whole source array is copied.
        if ((mask & 4) != 0) {
            length = source.length;
        }
        growableBuffer.getClass();
        Intrinsics.checkNotNullParameter(source, "buffer");
        if (0 < 0 || length < 0 || length > source.length) {
            throw new IndexOutOfBoundsException();
        }
        if (length == 0) {
            return;
        }
        growableBuffer.ensureCapacity(length);
        l_2.g(source, growableBuffer.data, growableBuffer.position, 0, length);
        growableBuffer.position += length;
    }

    public void ensureCapacity(int i) {
        int required = this.position + i;
        if (required <= this.data.length) {
            return;
        }
        // The new size is twice the highest power of two in the required size: with 30 bytes used,
        // writing 5 needs 35, giving 32 << 1 = 64 bytes.
        byte[] grown = new byte[Integer.highestOneBit(required) << 1];
        l_2.k(this.data, grown, 0, 0, 0, 14);
        this.data = grown;
    }

    public int read() {
        int index = this.position;
        byte[] bytes = this.data;
        if (index < bytes.length) {
            this.position = index + 1;
            // Masking with 255 returns the byte unsigned, so a stored -1 reads as 255 and -1 can
            // only mean the array's end.
            return bytes[index] & 255;
        }
        return -1;
    }

    public void write(int i) {
        ensureCapacity(1);
        this.data[this.position++] = (byte) i;
    }

    public GrowableBuffer(int i) {
    }
}
