package app.chat;

import app.actions.DialogButtonLabel;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import material.TextComposables;

/**
 * The shared label lambdas of the chat list's menus and dialogs: the row menu's items, the
 * rename field's label and the dialogs' button texts. As a TextButton's content, an instance
 * draws the "Delete" confirm label; the other labels are the shared instances they name.
 */
public final class MenuLabels implements j6.f_2 {
    public static final ChatButtonContent firstItem = ChatButtonContent.renameText;
    public static final ChatButtonContent secondItem = ChatButtonContent.deleteText;
    public static final ChatButtonContent fieldLabel = ChatButtonContent.nicknameText;
    public static final MenuLabels confirmLabel = new MenuLabels();
    public static final DialogButtonLabel cancelLabel = DialogButtonLabel.cancelLabel;
    public static final DialogButtonLabel buttonLabel = DialogButtonLabel.okLabel;

    @Override
    public final Object c(Object arg1, Object arg2, Object arg3) {
        Composer composer = (Composer) arg2;
        Intrinsics.checkNotNullParameter((RowScope) arg1, "$this$TextButton");
        ComposerImpl composerImpl;
        if ((((Number) arg3).intValue() & 0x11) == 0x10 && (composerImpl = (ComposerImpl) composer).x()) {
            composerImpl.L();
        } else {
            TextComposables.Text("Delete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0x6, 0, 0x0001FFFE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
