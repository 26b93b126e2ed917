// Stand-in for androidx.compose.foundation.layout.b_2, PaddingKt: g = padding(all), h = padding(horizontal,
// vertical), i = its $default, j = padding(start, top, end, bottom)$default, f = padding(PaddingValues).
// Each element holds its values.
package androidx.compose.foundation.layout;

import stubs.compose.Held;

public final class b_2 {
    private b_2() {
    }

    public static O0.q_2 g(O0.q_2 modifier, float all) {
        return Held.on(modifier, "padding", all);
    }

    public static O0.q_2 h(O0.q_2 modifier, float horizontal, float vertical) {
        return Held.on(modifier, "padding", horizontal, vertical);
    }

    public static O0.q_2 i(O0.q_2 modifier, float horizontal, float vertical, int defaults) {
        return h(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    public static O0.q_2 j(O0.q_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return Held.on(modifier, "padding", (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }

    public static O0.q_2 f(O0.q_2 modifier, m0.Z_2 padding) {
        return Held.on(modifier, "padding", padding);
    }
}
