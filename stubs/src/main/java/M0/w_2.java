// Stand-in for M0.w_2, androidx.compose.runtime.snapshots' state-list iterator: the ListIterator
// the code's list (W5.b_2) hands out, walking the list it wraps.
package M0;

import java.util.ListIterator;

public final class w_2 implements ListIterator {
    private final ListIterator delegate;

    public w_2(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override public boolean hasNext() { return delegate.hasNext(); }
    @Override public Object next() { return delegate.next(); }
    @Override public boolean hasPrevious() { return delegate.hasPrevious(); }
    @Override public Object previous() { return delegate.previous(); }
    @Override public int nextIndex() { return delegate.nextIndex(); }
    @Override public int previousIndex() { return delegate.previousIndex(); }
    @Override public void remove() { delegate.remove(); }
    @Override public void set(Object o) { delegate.set(o); }
    @Override public void add(Object o) { delegate.add(o); }
}
