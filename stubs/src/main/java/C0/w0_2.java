// Stand-in for C0.w0_2, R8's name for androidx.compose.runtime.RecomposeScopeImpl (d = the restart lambda).
package C0;

public final class w0_2 extends androidx.compose.runtime.RecomposeScopeImpl {
}
