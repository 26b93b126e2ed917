// Stands in for kotlin.ranges.RangesKt (R8 name Z3.M3_2): h and i = coerceIn, d = coerceAtMost.
package Z3;

import kotlin.ranges.RangesKt;

public final class M3_2 {
    private M3_2() {
    }

    public static int h(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static long i(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float d(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }
}
