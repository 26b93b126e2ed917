// Stand-in for C0.Composer, androidx.compose.runtime.Composer under the obfuscated package.
package C0;

public interface Composer extends m_2 {
}
