// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (R8 name): a CreationExtras that reads
// from the real extras it wraps.
package u2;

import androidx.lifecycle.viewmodel.CreationExtras;

public class c_2 extends CreationExtras {
    public final CreationExtras a;

    public c_2(CreationExtras extras) {
        this.a = extras;
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return a.get(key);
    }
}
