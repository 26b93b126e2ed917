// Stand-in for C0.w0_2, androidx.compose.runtime.RecomposeScopeImpl: d = the restart lambda.
package C0;

import kotlin.jvm.functions.Function2;

public final class w0_2 extends androidx.compose.runtime.RecomposeScopeImpl {
    public Function2 d;
}
