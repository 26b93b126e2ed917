// Stand-in for C0.MutableState, androidx.compose.runtime.MutableState under the obfuscated package.
package C0;

public interface MutableState extends g0_2 {
}
