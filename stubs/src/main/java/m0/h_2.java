// Stand-in for m0.h_2, androidx.compose.foundation.layout.Arrangement.SpacedAligned (spacedBy): holds its space.
package m0;

public final class h_2 extends e_2 {
    public final float a;

    public h_2(float space) {
        super("spacedBy");
        this.a = space;
    }
}
