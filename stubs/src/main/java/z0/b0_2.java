// Stand-in for z0.b0_2, androidx.compose.material3.ColorSchemeKt: a = LocalColorScheme (default: a
// light scheme).
package z0;

public final class b0_2 {
    public static final C0.d1_2 a = new C0.d1_2(() -> new Z_2(0xFF6750A4L, 0xFFFFFFFFL, 0xFFFEF7FFL,
            0xFFE7E0ECL, 0xFF49454FL, 0xFF79747EL, 0xFF49454FL, 0xFFB3261EL, 0xFFCAC4D0L));

    private b0_2() {
    }
}
