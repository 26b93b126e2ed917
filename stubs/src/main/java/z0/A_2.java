// Stand-in for z0.A_2, androidx.compose.material3.ButtonColors (and the card/chip colours): holds container
// and content colours.
package z0;

public final class A_2 {
    public final long a;
    public final long b;

    public A_2(long containerColor, long contentColor) {
        this.a = containerColor;
        this.b = contentColor;
    }
}
