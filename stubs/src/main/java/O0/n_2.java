// Stand-in for O0.n_2, R8's name for androidx.compose.ui.Modifier.Companion: the empty modifier (b)
// that every chain starts from.
package O0;

public final class n_2 implements q_2 {
    public static final n_2 b = new n_2();

    private n_2() {
    }

    @Override
    public q_2 k(q_2 other) {
        return other;
    }
}
