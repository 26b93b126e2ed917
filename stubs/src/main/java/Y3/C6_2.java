// Stand-in for Y3.C6_2, R8's name for androidx.compose.ui.geometry.CornerRadiusKt: a(x, y) is CornerRadius(x, y).
package Y3;

public final class C6_2 {
    private C6_2() {
    }

    public static long a(float x, float y) {
        return F6_2.a(x, y);
    }
}
