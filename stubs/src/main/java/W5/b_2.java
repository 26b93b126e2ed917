// Stands in for kotlin.collections.builders.ListBuilder (R8 name W5.b_2; g() = size); its
// list iterator is M0.w_2, as the code casts it.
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

    @Override public java.util.ListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override public java.util.ListIterator<E> listIterator(int index) {
        return new M0.w_2(super.listIterator(index));
    }
}
