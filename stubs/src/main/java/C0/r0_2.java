// Stand-in for C0.r0_2, androidx.compose.runtime.CompositionLocalMap.
package C0;

public interface r0_2 extends androidx.compose.runtime.CompositionLocalMap {
}
