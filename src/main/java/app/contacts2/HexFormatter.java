/*
 * A Function1 whose behaviour is picked by id. Id 0 formats a Byte as hex, id 1 ignores its input
 * and returns the Long 300, and any other id returns the input unchanged.
 */
package app.contacts2;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class HexFormatter implements Function1 {
    public final int id;

    public HexFormatter(int id) {

        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0: {
                // Formats a single byte as two lowercase hex digits.
                Object[] args = new Object[1];
                // The cast needs a Byte for id 0; anything else throws ClassCastException.
                // Example: 10 gives "0a", and (byte) -1 gives "ff", since %x prints a negative
                // Byte as its unsigned value.
                Byte value = (Byte) obj;
                args[0] = value;
                value.byteValue();
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 1:
                return 300L;
            default:
                return obj;
        }
    }
}
