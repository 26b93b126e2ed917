package app.actions;

import app.chat.CallViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The chat list's message effect: for as long as the screen stays composed, each message the view
 * model has for the user (muteEvents) is put into the dialog's holder, which shows the dialog
 * until it is dismissed.
 */
public final class DialogMessageEffect extends SuspendLambda implements j6.e_2<Object, Object, Object> {
    public int label;
    public final CallViewModel viewModel;
    public final C0.g0_2 dialogMessage;

    public DialogMessageEffect(CallViewModel viewModel, C0.g0_2 dialogMessage, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.dialogMessage = dialogMessage;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DialogMessageEffect(this.viewModel, this.dialogMessage, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((DialogMessageEffect) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                C0.g0_2 holder = this.dialogMessage;
                FlowCollector collector = (value, continuation) -> {
                    // A newer message replaces one still shown.
                    holder.setValue((String) value);
                    return Unit.INSTANCE;
                };
                this.label = 1;
                if (this.viewModel.muteEvents.collect(collector, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
