package app.chat;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;

import material.TextComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Button labels of the chat list's group call, chosen by variant: 0 is the video grid's end-call
 * button, 1 the status bar's hang-up text button (wrapped as ConversationComposables.endCallLabel
 * and hangUpLabel). The receiver must be a RowScope.
 */
public final class GroupCallButtonLabel implements j6.f_2 {
    public static final GroupCallButtonLabel endCallLabel = new GroupCallButtonLabel(0);
    public static final GroupCallButtonLabel hangUpLabel = new GroupCallButtonLabel(1);

    public final int variant;

    public GroupCallButtonLabel(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object c(Object arg1, Object arg2, Object arg3) {
        RowScope $this$Button = (RowScope) arg1;
        Composer $composer = (Composer) arg2;
        int $changed = ((Number) arg3).intValue();
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        ComposerImpl composerImpl;
        if (($changed & 0x11) == 0x10 && (composerImpl = (ComposerImpl) $composer).x()) {
            composerImpl.L();
        } else {
            TextComposables.Text(this.variant == 0 ? "End call" : "Hang up", null, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                    0x6, 0, 0x0001FFFE);
        }
        return Unit.INSTANCE;
    }
}
