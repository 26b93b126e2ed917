// Stand-in for C0.d1_2, androidx.compose.runtime.ProvidableCompositionLocal.
package C0;

import kotlin.jvm.functions.Function0;

public class d1_2 extends androidx.compose.runtime.ProvidableCompositionLocal {
    public d1_2(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
