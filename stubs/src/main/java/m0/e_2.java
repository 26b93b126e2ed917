// Stand-in for m0.e_2, androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical: an
// arrangement that holds its name (Start, Top, Center, SpaceBetween …).
package m0;

public class e_2 implements b_2, d_2 {
    public final String name;

    public e_2(String name) {
        this.name = name;
    }
}
