// Stands in for kotlin.collections.ArraysKt (R8 name V5.l_2): each method calls the real stdlib function.
package V5;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    /** fill$default: fills the array with zero. */
    public static void p(byte[] array) {
        ArraysKt.fill(array, (byte) 0, 0, array.length);
    }

    /** joinToString$default(separator, prefix, postfix, transform, mask); bits 0-2 and 5 of the mask take the defaults. */
    public static String u(byte[] array, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return ArraysKt.joinToString(array, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** copyInto$default: bits 0-2 of the mask take destinationOffset 0, startIndex 0, endIndex size. */
    public static byte[] k(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset,
                (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static byte[] m(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static byte[] g(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static byte[] w(byte[] array, byte[] elements) {
        return ArraysKt.plus(array, elements);
    }
}
