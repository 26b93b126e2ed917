// Stand-in for runtime.RuntimeKt, the code's alias of Updater.set and mutableStateOf (C0.d_2 does the work).
package runtime;

import kotlin.jvm.functions.Function2;

public final class RuntimeKt {
    private RuntimeKt() {
    }

    public static void set(androidx.compose.runtime.Composer composer, Function2 setter, Object value) {
        C0.d_2.Q(composer, setter, value);
    }

    public static C0.g0_2 mutableStateOf(Object value, C0.a0_2 policy) {
        return C0.d_2.J(value, policy);
    }
}
