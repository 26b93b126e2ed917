package app.chat;

import app.model.Conversation;

/**
 * Click of the rename dialog's confirm button: hands the conversation id and the trimmed edited
 * name to onRename, then clears the dialog state, which closes the dialog.
 */
public final class RenameConfirmAction implements j6.a_2 {
    public final j6.e_2 onRename;
    public final Conversation target;
    public final C0.g0_2 editedName;
    public final C0.g0_2 dialogState;

    public RenameConfirmAction(j6.e_2 onRename, Conversation target, C0.g0_2 editedName, C0.g0_2 dialogState) {
        this.onRename = onRename;
        this.target = target;
        this.editedName = editedName;
        this.dialogState = dialogState;
    }

    @Override
    public final Object b() {
        this.onRename.invoke(this.target.id, ((String) this.editedName.getValue()).trim());
        this.dialogState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
