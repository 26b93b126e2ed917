// Stand-in for h0.A_2, androidx.compose.animation.core.EasingKt: a = LinearEasing.
package h0;

public final class A_2 {
    public static final B_2 a = new B_2(0f, 0f, 1f, 1f);

    private A_2() {
    }
}
