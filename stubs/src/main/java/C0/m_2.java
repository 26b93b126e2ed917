// Stand-in for C0.m_2, R8's name for androidx.compose.runtime.Composer.
package C0;

public interface m_2 extends androidx.compose.runtime.Composer {
}
