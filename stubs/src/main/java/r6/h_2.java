// Stands in for kotlin.sequences.SequencesKt (R8 name r6.h_2): b = asSequence, g = toList.
package r6;

import java.util.Iterator;
import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class h_2 {
    private h_2() {
    }

    public static Sequence b(Iterator iterator) {
        return SequencesKt.asSequence(iterator);
    }

    public static List g(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
