// Stand-in for androidx.compose.animation.ContentTransform under the name g0.ContentTransform: the
// enter and exit transitions, and d, the size transform.
package g0;

public final class ContentTransform {
    public final L_2 a;
    public final L_2 b;
    public T_2 d;

    public ContentTransform(L_2 enter, L_2 exit) {
        this.a = enter;
        this.b = exit;
        this.d = new T_2(true, i.N);
    }
}
