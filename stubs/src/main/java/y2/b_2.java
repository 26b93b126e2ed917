// Stand-in for androidx.navigation's default popUpTo builder lambda (R8 name): leaves the defaults.
package y2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class b_2 {
    public static final Function1<Object, Unit> V = builder -> Unit.INSTANCE;

    private b_2() {
    }
}
