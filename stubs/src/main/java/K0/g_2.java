// Stand-in for K0.g_2, androidx.compose.runtime.internal.ComposableLambdaKt: b = rememberComposableLambda,
// one ComposableLambdaImpl per call site that takes the newest lambda on every pass.
package K0;

import androidx.compose.runtime.ComposerImpl;

public final class g_2 {
    private g_2() {
    }

    public static b_2 b(int key, Object lambda, androidx.compose.runtime.Composer composer) {
        ComposerImpl c = (ComposerImpl) composer;
        Object value = c.rememberedValue();
        if (value == C0.l_2.a) {
            value = new b_2(key, lambda, true);
            c.updateRememberedValue(value);
        }
        ((b_2) value).lambda = lambda;
        return (b_2) value;
    }
}
