// Stand-in for C0.j0_2, androidx.compose.runtime.FloatState (e() = getFloatValue).
package C0;

public interface j0_2 extends g0_2 {
    float e();
}
