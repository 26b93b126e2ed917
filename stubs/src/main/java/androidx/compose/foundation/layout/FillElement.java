// Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxWidth/Height/Size): holds its fraction.
package androidx.compose.foundation.layout;

public final class FillElement extends stubs.compose.Held {
    public FillElement(String direction, float fraction) {
        super(direction, fraction);
    }
}
