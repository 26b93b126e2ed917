// Stand-in for m0.L_2, androidx.compose.foundation.layout's window insets (sides, type): holds its values.
package m0;

public final class L_2 {
    public final int a;
    public final int b;

    public L_2(int sides, int type) {
        this.a = sides;
        this.b = type;
    }
}
