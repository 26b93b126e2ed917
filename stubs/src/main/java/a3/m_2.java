// Stand-in for a3.m_2, coil3.compose's singleton the app's service factory hands out.
package a3;

public final class m_2 {
    public static final m_2 a = new m_2();

    private m_2() {
    }
}
