// Stand-in for E0.d_2, androidx.compose.runtime.collection.MutableVector: c = add, n = isNotEmpty,
// p = removeAt, O = size.
package E0;

import java.util.Arrays;

public final class d_2 {
    private Object[] content;
    public int O;

    public d_2(Object[] content) {
        this.content = content;
    }

    public boolean c(Object element) {
        if (O == content.length) {
            content = Arrays.copyOf(content, Math.max(16, O * 2));
        }
        content[O++] = element;
        return true;
    }

    public boolean n() {
        return O != 0;
    }

    public Object p(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, O - index - 1);
        content[--O] = null;
        return removed;
    }
}
