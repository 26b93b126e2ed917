// Stand-in for androidx.compose.foundation.layout.c_2, SizeKt: c = fillMaxSize (field) / fillMaxHeight(fraction),
// d = fillMaxWidth(fraction), e = height, j = size, k = size(width, height), o = width, n = Modifier.height on
// the empty modifier (Spacer's). Each element holds its values.
package androidx.compose.foundation.layout;

import stubs.compose.Held;

public final class c_2 {
    public static final FillElement c = new FillElement("fillMaxSize", 1f);

    private c_2() {
    }

    public static O0.q_2 c(O0.q_2 modifier, float fraction) {
        return modifier.k(new FillElement("fillMaxHeight", fraction));
    }

    public static O0.q_2 d(O0.q_2 modifier, float fraction) {
        return modifier.k(new FillElement("fillMaxWidth", fraction));
    }

    public static O0.q_2 e(O0.q_2 modifier, float height) {
        return Held.on(modifier, "height", height);
    }

    public static O0.q_2 j(O0.q_2 modifier, float size) {
        return Held.on(modifier, "size", size);
    }

    public static O0.q_2 k(O0.q_2 modifier, float width, float height) {
        return Held.on(modifier, "size", width, height);
    }

    public static O0.q_2 o(O0.q_2 modifier, float width) {
        return Held.on(modifier, "width", width);
    }

    public static O0.q_2 n(float height) {
        return e(O0.n_2.b, height);
    }
}
