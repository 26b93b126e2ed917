// Stands in for kotlin.collections.builders.ListBuilder (R8 name W5.b_2; g() = size).
package W5;

import java.util.ArrayList;

public final class b_2<E> extends ArrayList<E> {
    public b_2(int initialCapacity) {
        super(initialCapacity);
    }

    public int g() {
        return size();
    }

    /** ListBuilder.build: the list is complete. */
    public b_2<E> build() {
        return this;
    }
}
