package app.util;

/**
 * The joinToString transform of the SDP security code: each variant formats one byte as two
 * lowercase hex digits, so -1 gives "ff" and 10 gives "0a".
 */
public final class ByteToStringLambda implements j6.c_2 {

    public final int variant;

    public ByteToStringLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object arg) {
        byte b = (Byte) arg;
        return String.format("%02x", java.util.Arrays.copyOf(new Object[]{b}, 1));
    }
}
