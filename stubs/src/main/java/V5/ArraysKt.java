// Stands in for kotlin.collections.ArraysKt under the name V5.ArraysKt (joinToString$default, as V5.l_2.u).
package V5;

import kotlin.jvm.functions.Function1;

public final class ArraysKt {
    private ArraysKt() {
    }

    public static String u(byte[] array, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return l_2.u(array, separator, prefix, postfix, transform, mask);
    }
}
