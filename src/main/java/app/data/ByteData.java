package app.data;

import N2.t_2;

import java.util.Arrays;

/**
 * Holds a copy of a byte array; instances compare by content.
 */
final public class ByteData {
    public final byte [] bytes;

    /**
     * Copies the first length bytes of src. A null src, or one shorter than length, makes
     * arraycopy throw.
     */
    public ByteData(int length, byte[] src) {
        this.bytes = new byte[length];
        System.arraycopy(src, 0, this.bytes, 0, length);
    }

    /** Creates an instance holding a copy of the given data. */
    public static ByteData of(byte[] data) {
        if (data == null) {
            throw new NullPointerException("data must be non-null");
        }
        return new ByteData(data.length, data);
    }

    @Override
    public boolean equals(Object o) {
        // Compares contents, consistent with hashCode, so equal byte sequences act as the same map
        // key.
        return( o instanceof ByteData &&
                 Arrays.equals(((ByteData)o).bytes, this.bytes));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public String toString() {
        return "Bytes(" + t_2.c(bytes) + ")";
    }
}
