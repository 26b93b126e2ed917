package app.chat;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;

import material.TextComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Text-button labels of the chat's safety-number dialog (ChatSearchPanel), chosen by variant: 0 is
 * the confirm button, which runs the mark-verified action and closes the dialog (ScreenContents
 * variant 2, wrapped as ChatComposables.dismissButtonLambda); 1 is the button that only closes it
 * (ButtonContent variant 1, wrapped as CameraComposables.switchCameraLambda). The receiver must be a
 * RowScope.
 */
public final class ChatButtonLabel implements j6.f_2 {
    public static final ChatButtonLabel markVerifiedLabel = new ChatButtonLabel(0);
    public static final ChatButtonLabel closeLabel = new ChatButtonLabel(1);

    public final int variant;

    public ChatButtonLabel(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object c(Object arg1, Object arg2, Object arg3) {
        RowScope $this$TextButton = (RowScope) arg1;
        Composer $composer = (Composer) arg2;
        int $changed = ((Number) arg3).intValue();
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        ComposerImpl composerImpl;
        if (($changed & 0x11) == 0x10 && (composerImpl = (ComposerImpl) $composer).x()) {
            composerImpl.L();
        } else {
            TextComposables.Text(this.variant == 0 ? "Mark as Verified" : "Close", null, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                    0x6, 0, 0x0001FFFE);
        }
        return Unit.INSTANCE;
    }
}
