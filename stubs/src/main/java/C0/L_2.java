// Stand-in for C0.L_2, androidx.compose.runtime.DisposableEffectResult.
package C0;

public interface L_2 {
    void dispose();
}
