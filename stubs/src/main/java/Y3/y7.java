// Stands in for kotlin.comparisons.ComparisonsKt (R8 name Y3.y7): a = compareValues.
package Y3;

import kotlin.comparisons.ComparisonsKt;

public final class y7 {
    private y7() {
    }

    public static int a(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
