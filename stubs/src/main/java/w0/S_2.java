// Stand-in for w0.S_2, androidx.compose.foundation.text.selection.TextSelectionColors: holds the handle and
// background colours.
package w0;

public final class S_2 {
    public final long a;
    public final long b;

    public S_2(long handleColor, long backgroundColor) {
        this.a = handleColor;
        this.b = backgroundColor;
    }
}
