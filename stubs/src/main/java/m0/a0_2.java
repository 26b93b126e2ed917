// Stand-in for m0.a0_2, androidx.compose.foundation.layout.PaddingValuesImpl: holds start, top, end, bottom.
package m0;

public final class a0_2 implements Z_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public a0_2(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }
}
