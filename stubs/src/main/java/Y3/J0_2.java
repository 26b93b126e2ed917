// Stand-in for Y3.J0_2, an R8 outline holder (static helpers bundling inlined code sequences).
// t is the Compose layout-node outline: remember the compound key hash and set it on the node.
package Y3;

import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function2;

public final class J0_2 {
    private J0_2() {
    }

    public static void t(int hash, androidx.compose.runtime.Composer composer, int nodeHash, Function2 setter) {
        ((ComposerImpl) composer).updateRememberedValue(hash);
        C0.d_2.Q(composer, setter, nodeHash);
    }
}
