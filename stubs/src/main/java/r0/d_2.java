// Stand-in for r0.d_2, androidx.compose.foundation.shape.RoundedCornerShape: holds its four corners
// (r0.b_2 or r0.c_2).
package r0;

public final class d_2 implements G3.g_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;

    public d_2(Object topStart, Object topEnd, Object bottomEnd, Object bottomStart) {
        this.a = topStart;
        this.b = topEnd;
        this.c = bottomEnd;
        this.d = bottomStart;
    }
}
