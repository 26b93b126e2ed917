// Stand-in for z0.Z_2, androidx.compose.material3.ColorScheme: the colours (ARGB in a long, as
// Color's value) the screens read: a primary, b onPrimary, n surface, p surfaceVariant,
// q onSurfaceVariant, r outline, s onSurface-variant text, w error, A outlineVariant.
package z0;

public final class Z_2 {
    public final long a;
    public final long b;
    public final long n;
    public final long p;
    public final long q;
    public final long r;
    public final long s;
    public final long w;
    public final long A;

    public Z_2(long a, long b, long n, long p, long q, long r, long s, long w, long A) {
        this.a = a;
        this.b = b;
        this.n = n;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.w = w;
        this.A = A;
    }
}
