// Stand-in for androidx.navigation.NavOptionsBuilder (R8 name); navigation-runtime is not on the
// class path.
package y2;

import kotlin.jvm.functions.Function1;

public final class H_2 {
    /** launchSingleTop */
    public boolean b;
    public String popUpToRoute;
    public boolean popUpToInclusive;

    /** popUpTo(route) { ... } */
    public void a(String route, Function1<Object, ?> popUpToBuilder) {
        P_2 builder = new P_2();
        popUpToBuilder.invoke(builder);
        this.popUpToRoute = route;
        this.popUpToInclusive = builder.a;
    }
}
