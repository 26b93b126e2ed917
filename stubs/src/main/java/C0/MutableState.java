// Stand-in for C0.MutableState, androidx.compose.runtime.MutableState under the obfuscated package.
package C0;

public interface MutableState extends androidx.compose.runtime.MutableState<Object>, c1_2 {
}
