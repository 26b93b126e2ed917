// Stand-in for g0.T_2, androidx.compose.animation.SizeTransformImpl: holds clip and the size animation spec.
package g0;

public final class T_2 {
    public final boolean a;
    public final Object b;

    public T_2(boolean clip, Object sizeAnimationSpec) {
        this.a = clip;
        this.b = sizeAnimationSpec;
    }
}
