// Stand-in for androidx.collection.MutableObjectList (R8 name): the real class is final and the
// code reaches its content (O) and _size (P) fields by their R8 names, so this keeps them itself.
package e0;

public final class I_2<E> {
    public boolean M;
    public Object[] O;
    public int P;

    public I_2(int initialCapacity) {
        this.O = new Object[Math.max(initialCapacity, 0)];
    }

    /** size */
    public int g() {
        return P;
    }

    /** get */
    @SuppressWarnings("unchecked")
    public E h(int index) {
        if (index < 0 || index >= P) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (P - 1));
        }
        return (E) O[index];
    }
}
