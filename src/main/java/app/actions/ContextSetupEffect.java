/*
 * Turns every GuestLinkInfo that arrives on the view model's flow into a plain-text share chooser
 * started from the stored context. FlowCollectingEffect's collect loop calls events() and
 * collector() once per run, and copy() binds the same view model and context to a new
 * continuation.
 */
package app.actions;

import android.content.Context;
import android.content.Intent;

import app.chat.CallViewModel;
import app.guest.GuestLinkInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The chat list's first effect: each guest link the view model mints (hangUpEvents) is offered to
 * the share sheet, started from the screen's context.
 */
public final class ContextSetupEffect extends FlowCollectingEffect {
    public final CallViewModel viewModel;
    public final Context context;

    public ContextSetupEffect(CallViewModel viewModel, Context context, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    protected FlowCollectingEffect copy(Continuation continuation) {
        return new ContextSetupEffect(this.viewModel, this.context, continuation);
    }

    @Override
    protected Flow events() {
        return this.viewModel.hangUpEvents;
    }

    @Override
    protected FlowCollector collector() {
        // The lambda captures this local copy of the context rather than the effect itself.
        Context context = this.context;
        return (value, continuation) -> {
            // Every value on the flow must be a GuestLinkInfo, or this cast throws
            // ClassCastException and ends the collection.
            GuestLinkInfo link = (GuestLinkInfo) value;
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, link.url);
            context.startActivity(Intent.createChooser(intent, "Share guest call link"));
            return Unit.INSTANCE;
        };
    }
}
