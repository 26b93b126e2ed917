package app.chat;

import app.actions.DialogButtonLabel;
import app.model.Conversation;

/**
 * Confirm button of the rename dialog. Its click runs RenameConfirmAction: the edited name goes to
 * onRename with the conversation id, then the dialog state is cleared. The label is "OK", as on the
 * other dialogs' confirm buttons.
 */
public final class ChangePenConfirmButton implements j6.e_2 {
    public final Conversation target;
    public final j6.e_2 onRename;
    public final C0.g0_2 editedName;
    public final C0.g0_2 dialogState;

    public ChangePenConfirmButton(Conversation target, j6.e_2 onRename, C0.g0_2 editedName, C0.g0_2 dialogState) {
        this.target = target;
        this.onRename = onRename;
        this.editedName = editedName;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.m_2 composer = (C0.m_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !((C0.q_2) composer).x()) {
            C0.q_2 composerImpl = (C0.q_2) composer;
            composerImpl.Q(-1913306442);
            // Rebuilt when the callback or the conversation changes; the two states are remembered
            // by the caller and stay the same objects.
            boolean changed = composerImpl.f(this.onRename) | composerImpl.f(this.target);
            Object remembered = composerImpl.G();
            if (changed || remembered == C0.l_2.a) {
                remembered = new RenameConfirmAction(this.onRename, this.target, this.editedName, this.dialogState);
                composerImpl.a0(remembered);
            }
            j6.a_2 onClick = (j6.a_2) remembered;
            composerImpl.p(false);
            z0.z0_2.h(onClick, null, false, null, null, null, null, null, null, DialogButtonLabel.okLabel, composerImpl,
                    805306368, 510);
        } else {
            ((C0.q_2) composer).L();
        }
        return kotlin.Unit.INSTANCE;
    }
}
