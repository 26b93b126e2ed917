// Stand-in for n0.f_2, androidx.compose.foundation.lazy.LazyListScope: a(count, key, contentType,
// itemContent) = items. The lazy list stand-in (Z3.s3_2) collects the intervals and composes every item.
package n0;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    /** One items(...) call: how many, their keys (a Function1 of the index, or null), their content. */
    public static final class Interval {
        public final int count;
        public final Object key;
        public final Object itemContent;

        Interval(int count, Object key, Object itemContent) {
            this.count = count;
            this.key = key;
            this.itemContent = itemContent;
        }
    }

    public final List<Interval> intervals = new ArrayList<>();

    public void a(int count, Object key, Object contentType, Object itemContent) {
        intervals.add(new Interval(count, key, itemContent));
    }
}
