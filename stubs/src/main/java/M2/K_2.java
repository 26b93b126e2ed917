// Stand-in for androidx.work.WorkRequest.Builder (R8 name): c is the real WorkSpec it fills,
// a the backoff-criteria-set flag, a() build.
package M2;

import androidx.work.impl.model.WorkSpec;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public abstract class K_2 {
    public boolean a;
    public final UUID b = UUID.randomUUID();
    public Object c;
    public final Set<String> d = new LinkedHashSet<>();

    protected K_2(Class<?> workerClass) {
        this.c = new WorkSpec(b.toString(), workerClass.getName());
        d.add(workerClass.getName());
    }

    /** build */
    public Object a() {
        WorkSpec spec = (WorkSpec) c;
        return new I_2(b, spec, d);
    }
}
