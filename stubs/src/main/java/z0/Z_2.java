// Stand-in for z0.Z_2, androidx.compose.material3.ColorScheme: the colours (ARGB in a long, as Color's
// value) under the letters R8 gave the constructor's order: a primary, b onPrimary, d onPrimaryContainer,
// n background, p surface, q onSurface, r surfaceVariant, s onSurfaceVariant, w error, A outline,
// G surfaceContainerHighest.
package z0;

public final class Z_2 {
    public final long a;
    public final long b;
    public final long d;
    public final long n;
    public final long p;
    public final long q;
    public final long r;
    public final long s;
    public final long w;
    public final long A;
    public final long G;

    /** The default text field colours, built on first use and kept here (TextFieldDefaults' cache). */
    public T1_2 V;

    public Z_2(long a, long b, long d, long n, long p, long q, long r, long s, long w, long A, long G) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.n = n;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.w = w;
        this.A = A;
        this.G = G;
    }
}
