// Stand-in for C0.k0_2, androidx.compose.runtime.IntState (e() = getIntValue).
package C0;

public interface k0_2 extends g0_2 {
    int e();
}
