// Stands in for kotlinx.coroutines.sync.MutexImpl (R8 name E6.e_2): extends the real class; h is its real owner
// field updater, f(owner) the renamed unlock(owner).
package E6;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.sync.MutexImpl;

public class e_2 extends MutexImpl implements a_2 {
    /** The real updater of MutexImpl's private owner field (javac can't name its synthetic accessor). */
    public static final AtomicReferenceFieldUpdater h;

    static {
        try {
            Field field = MutexImpl.class.getDeclaredField("owner$volatile$FU");
            field.setAccessible(true);
            h = (AtomicReferenceFieldUpdater) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public e_2(boolean locked) {
        super(locked);
    }

    public void f(Object owner) {
        unlock(owner);
    }
}
