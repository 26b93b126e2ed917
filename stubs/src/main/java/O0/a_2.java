// Stand-in for O0.a_2, R8's name for androidx.compose.ui.ComposedModifierKt: materializeModifier (d)
// hands the chain back as it is (its elements hold values); b chains a composed element onto a modifier.
package O0;

public final class a_2 {
    private a_2() {
    }

    public static q_2 d(androidx.compose.runtime.Composer composer, q_2 modifier) {
        return modifier;
    }

    public static q_2 b(q_2 modifier, Object element) {
        return element instanceof q_2 ? modifier.k((q_2) element) : modifier;
    }
}
