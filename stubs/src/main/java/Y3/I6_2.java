// Stand-in for Y3.I6_2, R8's name for androidx.compose.ui.geometry.SizeKt: a(width, height) is Size(width, height).
package Y3;

public final class I6_2 {
    private I6_2() {
    }

    public static long a(float width, float height) {
        return F6_2.a(width, height);
    }
}
