// Stand-in for the growable long list (androidx.collection.MutableLongList) that the CBOR
// decoder uses under the R8 name E2.f_2 to merge tag lists; hands on to MutableLongList.
package E2;

import androidx.collection.MutableLongList;
import java.util.Arrays;

public final class f_2 {
    private final MutableLongList list;

    public f_2(int initialCapacity) {
        list = new MutableLongList(initialCapacity);
    }

    public final void a(long[] elements) {
        list.addAll(elements);
    }

    public final long[] l() {
        return Arrays.copyOf(list.content, list.getSize());
    }
}
