// Stand-in for h0.B_2, androidx.compose.animation.core.CubicBezierEasing (EasingKt's d = FastOutSlowInEasing):
// holds its control points.
package h0;

public final class B_2 {
    public static final B_2 d = new B_2(0.4f, 0f, 0.2f, 1f);

    public final float a;
    public final float b;
    public final float c;
    public final float e;

    public B_2(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.e = d;
    }
}
