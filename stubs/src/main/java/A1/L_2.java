// Stand-in for A1.L_2, R8's name for VisualTransformation.Companion: a is VisualTransformation.None.
package A1;

public final class L_2 {
    public static final K_2 a = new K_2() {
    };

    private L_2() {
    }
}
