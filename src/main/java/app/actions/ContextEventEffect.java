package app.actions;

import android.content.Context;
import android.content.Intent;

import app.chat.CallViewModel;
import app.guest.GroupLinkBatch;
import app.guest.InviteeSlot;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The chat list's group-link effect: for as long as the screen stays composed, each batch of
 * group call invitations the view model mints (groupLinkBatches) is offered to the share sheet,
 * one invitation link a line, started from the screen's context.
 */
public final class ContextEventEffect extends SuspendLambda implements j6.e_2<Object, Object, Object> {
    public int label;
    public final CallViewModel viewModel;
    public final Context context;

    public ContextEventEffect(CallViewModel viewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ContextEventEffect(this.viewModel, this.context, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((ContextEventEffect) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                Context context = this.context;
                FlowCollector collector = (value, continuation) -> {
                    GroupLinkBatch batch = (GroupLinkBatch) value;
                    StringBuilder links = new StringBuilder();
                    for (InviteeSlot invitee : batch.invitees) {
                        if (links.length() > 0) {
                            links.append('\n');
                        }
                        links.append(invitee.invitationUrl);
                    }
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, links.toString());
                    context.startActivity(Intent.createChooser(intent, "Share group call links"));
                    return Unit.INSTANCE;
                };
                this.label = 1;
                // The batches come from a shared flow, so collect only returns when this effect is
                // cancelled.
                if (this.viewModel.groupLinkBatches.collect(collector, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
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
