// Stand-in for androidx.work.impl.constraints.trackers.ConstraintTracker (WorkManager 2.10, R8
// names): c the lock, d the current state, e the listeners; c() readSystemState, e()
// startTracking, d(state) setState.
package T2;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class f_2 {
    public final Object c = new Object();
    public Object d;
    public final LinkedHashSet<S2.a_2> e = new LinkedHashSet<>();

    public abstract Object c();

    public abstract void e();

    protected abstract void stopTracking();

    public void removeListener(S2.a_2 listener) {
        synchronized (c) {
            if (e.remove(listener) && e.isEmpty()) {
                stopTracking();
            }
        }
    }

    public void d(Object newState) {
        synchronized (c) {
            if (d != null && d.equals(newState)) {
                return;
            }
            d = newState;
            for (S2.a_2 listener : new ArrayList<>(e)) {
                listener.a(d);
            }
        }
    }
}
