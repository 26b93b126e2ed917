// Stand-in for Y3.e5_2, androidx.compose.runtime.saveable.RememberSaveableKt: b = rememberSaveable.
// Nothing outlives the composition here, so it remembers init's value while the inputs stay equal.
package Y3;

import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function0;

public final class e5_2 {
    private e5_2() {
    }

    public static Object b(Object[] inputs, Object saver, Function0 init, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= c.changed(input);
        }
        Object value = c.rememberedValue();
        if (inputsChanged || value == C0.l_2.a) {
            value = init.invoke();
            c.updateRememberedValue(value);
        }
        return value;
    }
}
