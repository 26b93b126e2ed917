// Stand-in for Z3.I2_2, androidx.compose.foundation.ScrollKt: a = rememberScrollState (at 0), b =
// verticalScroll$default (an element holding the state).
package Z3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class I2_2 {
    private I2_2() {
    }

    public static i0.s0_2 a(Composer composer) {
        ComposerImpl c = (ComposerImpl) composer;
        Object value = c.rememberedValue();
        if (value == C0.l_2.a) {
            value = new i0.s0_2(0);
            c.updateRememberedValue(value);
        }
        return (i0.s0_2) value;
    }

    public static O0.q_2 b(O0.q_2 modifier, i0.s0_2 state) {
        return stubs.compose.Held.on(modifier, "verticalScroll", state);
    }
}
