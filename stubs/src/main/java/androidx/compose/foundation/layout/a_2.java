// Stand-in for androidx.compose.foundation.layout.a_2, BoxScopeInstance: a = the instance; a(modifier,
// alignment) = Modifier.align, held.
package androidx.compose.foundation.layout;

import stubs.compose.Held;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    public O0.q_2 a(O0.q_2 modifier, O0.i alignment) {
        return Held.on(modifier, "align", alignment);
    }
}
