// Stand-in for z1.y_2, R8's name for androidx.compose.ui.text.font.FontWeight: Q W600 (SemiBold),
// S W500 (Medium), U W700 (Bold), as the code's weights read.
package z1;

public final class y_2 {
    public static final y_2 S = new y_2(500);
    public static final y_2 Q = new y_2(600);
    public static final y_2 U = new y_2(700);

    public final int weight;

    public y_2(int weight) {
        this.weight = weight;
    }
}
