// Stand-in for V0.M_2, R8's name for androidx.compose.ui.graphics.SolidColor: a brush holding its colour.
package V0;

public final class M_2 {
    public final long value;

    public M_2(long value) {
        this.value = value;
    }
}
