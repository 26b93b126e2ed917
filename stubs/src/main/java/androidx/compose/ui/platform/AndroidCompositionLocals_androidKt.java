// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: b (getLocalContext) is
// LocalContext, getLocalView LocalView; both default from the composition's host view (the ComposeView's
// inner view, whose context is the activity).
package androidx.compose.ui.platform;

import androidx.compose.runtime.ComposerImpl;

public final class AndroidCompositionLocals_androidKt {
    public static final C0.d1_2 b = new C0.d1_2(() -> ComposerImpl.current().getView().getContext());
    private static final C0.d1_2 localView = new C0.d1_2(() -> ComposerImpl.current().getView());

    private AndroidCompositionLocals_androidKt() {
    }

    public static C0.d1_2 getLocalContext() {
        return b;
    }

    public static C0.d1_2 getLocalView() {
        return localView;
    }
}
