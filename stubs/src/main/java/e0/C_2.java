// Stand-in for androidx.collection.MutableScatterSet (R8 name): hands on to the real set; a and b
// mirror its metadata and elements arrays after every change, as the code walks them directly.
package e0;

import androidx.collection.MutableScatterSet;

public final class C_2<E> {
    private final MutableScatterSet<E> set = new MutableScatterSet<>();
    public long[] a;
    public Object[] b;

    public C_2() {
        sync();
    }

    private void sync() {
        a = set.metadata;
        b = set.elements;
    }

    /** add */
    public boolean a(E element) {
        boolean added = set.add(element);
        sync();
        return added;
    }

    /** clear */
    public void b() {
        set.clear();
        sync();
    }

    /** contains */
    public boolean c(E element) {
        return set.contains(element);
    }

    /** isNotEmpty */
    public boolean g() {
        return set.isNotEmpty();
    }
}
