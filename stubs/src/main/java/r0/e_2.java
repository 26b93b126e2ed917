// Stand-in for r0.e_2, androidx.compose.foundation.shape.RoundedCornerShapeKt: a = CircleShape (50%),
// a(size) = RoundedCornerShape(size).
package r0;

public final class e_2 {
    public static final d_2 a = new d_2(new c_2(50), new c_2(50), new c_2(50), new c_2(50));

    private e_2() {
    }

    public static d_2 a(float size) {
        b_2 corner = new b_2(size);
        return new d_2(corner, corner, corner, corner);
    }
}
