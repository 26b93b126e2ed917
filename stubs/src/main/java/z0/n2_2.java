// Stand-in for z0.n2_2, androidx.compose.material3.TypographyKt: a = LocalTypography (default Typography).
package z0;

public final class n2_2 {
    public static final C0.d1_2 a = new C0.d1_2(m2_2::new);

    private n2_2() {
    }
}
