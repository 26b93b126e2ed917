package app.actions;

import android.content.Context;
import android.content.Intent;

import app.chat.CallViewModel;
import app.guest.GuestLinkInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The chat list's first effect: for as long as the screen stays composed, each guest link the view
 * model mints (hangUpEvents) is offered to the share sheet, started from the screen's context.
 */
public final class ContextSetupEffect extends SuspendLambda implements j6.e_2<Object, Object, Object> {
    public int label;
    public final CallViewModel viewModel;
    public final Context context;

    public ContextSetupEffect(CallViewModel viewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ContextSetupEffect(this.viewModel, this.context, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((ContextSetupEffect) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                Context context = this.context;
                FlowCollector collector = (value, continuation) -> {
                    GuestLinkInfo link = (GuestLinkInfo) value;
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, link.url);
                    context.startActivity(Intent.createChooser(intent, "Share guest call link"));
                    return Unit.INSTANCE;
                };
                this.label = 1;
                // The links come from a shared flow, so collect only returns when this effect is
                // cancelled.
                if (this.viewModel.hangUpEvents.collect(collector, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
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
