// Stand-in for m1.b0_2, androidx.compose.ui.platform.ComposeView: the Android view that owns a
// composition (a C0.q_2) and holds its owner view (m1.s_2, the LocalView). Its content is composed while the view is attached to a window and
// disposed when it leaves; getRoot() is the screen tree the content records. It draws nothing.
package m1;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function2;
import stubs.compose.Node;

public class b0_2 extends FrameLayout {
    private final s_2 owner;
    private final C0.q_2 composer;
    private Function2 content;

    public b0_2(Context context) {
        super(context);
        owner = new s_2(context);
        addView(owner);
        composer = new C0.q_2(owner);
    }

    /** The composition to take locals and invalidations from; the stand-in keeps one composition per view. */
    public final void setParentCompositionContext(Object parent) {
    }

    public final void setContent(Function2 content) {
        this.content = content;
        if (isAttachedToWindow()) {
            composer.setContent(content);
        }
    }

    public final C0.q_2 getComposer() {
        return composer;
    }

    public final Node getRoot() {
        return composer.getRoot();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null) {
            composer.setContent(content);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        composer.dispose();
        super.onDetachedFromWindow();
    }
}
