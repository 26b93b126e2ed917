// Stand-in for androidx.compose.foundation.BorderModifierNodeElement (Modifier.border): holds width, brush and shape.
package androidx.compose.foundation;

public final class BorderModifierNodeElement extends stubs.compose.Held {
    public BorderModifierNodeElement(float width, Object brush, G3.g_2 shape) {
        super("border", width, brush, shape);
    }
}
