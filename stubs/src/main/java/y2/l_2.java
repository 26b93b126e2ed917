// Stand-in for androidx.navigation.NavBackStackEntry (R8 name): a destination route with its own
// lifecycle (T).
package y2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class l_2 implements LifecycleOwner {
    public final String route;
    public final androidx.lifecycle.v_2 T;

    public l_2(String route) {
        this.route = route;
        this.T = new androidx.lifecycle.v_2(this);
    }

    @Override
    public Lifecycle getLifecycle() {
        return T;
    }
}
