// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement (RowScope/ColumnScope.weight): holds its values.
package androidx.compose.foundation.layout;

public final class LayoutWeightElement extends stubs.compose.Held {
    public LayoutWeightElement(float weight, boolean fill) {
        super("weight", weight, fill);
    }
}
