// Stand-in for androidx.navigation.NavHostController (R8 name); navigation-runtime is not on the
// class path: a back stack of routes that navigate() changes as the real controller would, for
// the Compose host stand-in to show its top.
package y2;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public class D_2 {
    public final List<l_2> backStack = new ArrayList<>();

    /** navigate(route, navOptions, navigatorExtras) with defaults by mask */
    public static void n(D_2 controller, String route, H_2 navOptions, int mask) {
        controller.navigate(route, navOptions);
    }

    /** navigate(route) { builder } */
    public void l(String route, Function1<Object, ?> builder) {
        H_2 options = new H_2();
        builder.invoke(options);
        navigate(route, options);
    }

    public void navigate(String route, H_2 options) {
        if (options != null && options.popUpToRoute != null) {
            int at = -1;
            for (int i = backStack.size() - 1; i >= 0; i--) {
                if (options.popUpToRoute.equals(backStack.get(i).route)) {
                    at = i;
                    break;
                }
            }
            if (at >= 0) {
                int keep = options.popUpToInclusive ? at : at + 1;
                while (backStack.size() > keep) {
                    backStack.remove(backStack.size() - 1);
                }
            }
        }
        if (options != null && options.b && !backStack.isEmpty() && route.equals(currentRoute())) {
            return;
        }
        backStack.add(new l_2(route));
    }

    /** popBackStack */
    public boolean popBackStack() {
        if (backStack.isEmpty()) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        return true;
    }

    public String currentRoute() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1).route;
    }
}
