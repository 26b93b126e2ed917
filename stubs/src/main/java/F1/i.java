// Stand-in for F1.i, R8's name for androidx.compose.ui.text.style.TextAlign (boxed value class).
package F1;

public final class i {
    public final int value;

    public i(int value) {
        this.value = value;
    }
}
