package app.actions;

import app.chat.CallViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The chat list's message effect: each message the view model has for the user (muteEvents) is
 * put into the dialog's holder, which shows the dialog until it is dismissed.
 */
public final class DialogMessageEffect extends FlowCollectingEffect {
    public final CallViewModel viewModel;
    public final C0.g0_2 dialogMessage;

    public DialogMessageEffect(CallViewModel viewModel, C0.g0_2 dialogMessage, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.dialogMessage = dialogMessage;
    }

    @Override
    protected FlowCollectingEffect copy(Continuation continuation) {
        return new DialogMessageEffect(this.viewModel, this.dialogMessage, continuation);
    }

    @Override
    protected Flow events() {
        return this.viewModel.muteEvents;
    }

    @Override
    protected FlowCollector collector() {
        C0.g0_2 holder = this.dialogMessage;
        return (value, continuation) -> {
            // A newer message replaces one still shown.
            holder.setValue((String) value);
            return Unit.INSTANCE;
        };
    }
}
