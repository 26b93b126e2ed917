// Stand-in for z0.m2_2, androidx.compose.material3.Typography: the text styles the screens read
// (d … o: headline/title/body/label sizes), which only hold values.
package z0;

import u1.I_2;

public final class m2_2 {
    public final I_2 d = style();
    public final I_2 e = style();
    public final I_2 g = style();
    public final I_2 h = style();
    public final I_2 i = style();
    public final I_2 j = style();
    public final I_2 k = style();
    public final I_2 l = style();
    public final I_2 m = style();
    public final I_2 n = style();
    public final I_2 o = style();

    private static I_2 style() {
        return new I_2(0L, 0L, null, null, 0L, 0, 0L, 0);
    }
}
