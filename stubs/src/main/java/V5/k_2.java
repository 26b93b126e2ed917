// Stands in for kotlin.collections.ArrayDeque (R8 name V5.k_2; field O = size), backed by the real ArrayDeque.
package V5;

public final class k_2 {
    private final kotlin.collections.ArrayDeque<Object> deque = new kotlin.collections.ArrayDeque<>();
    public int O;

    public Object removeFirst() {
        Object first = deque.removeFirst();
        O = deque.size();
        return first;
    }

    public void clear() {
        deque.clear();
        O = 0;
    }
}
