/*
 * Collects the view model's group link batches and opens a share chooser for each one, with the
 * batch's invitation links as plain text. copy rebuilds the effect with the same view model and
 * context for a new continuation, and the base class drives collection.
 */
package app.actions;

import android.content.Context;
import android.content.Intent;

import app.chat.CallViewModel;
import app.guest.GroupLinkBatch;
import app.guest.InviteeSlot;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The chat list's group-link effect: each batch of group call invitations the view model mints
 * (groupLinkBatches) is offered to the share sheet, one invitation link a line, started from the
 * screen's context.
 */
public final class ContextEventEffect extends FlowCollectingEffect {
    public final CallViewModel viewModel;
    public final Context context;

    public ContextEventEffect(CallViewModel viewModel, Context context, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    protected FlowCollectingEffect copy(Continuation continuation) {
        return new ContextEventEffect(this.viewModel, this.context, continuation);
    }

    @Override
    protected Flow events() {
        return this.viewModel.groupLinkBatches;
    }

    @Override
    protected FlowCollector collector() {
        // The context is copied into a local so the collector lambda captures it directly.
        Context context = this.context;
        return (value, continuation) -> {
            GroupLinkBatch batch = (GroupLinkBatch) value;
            StringBuilder links = new StringBuilder();
            for (InviteeSlot invitee : batch.invitees) {
                // A newline goes before every link but the first, so three links make three lines
                // with no trailing newline. An empty batch shares an empty text.
                if (links.length() > 0) {
                    links.append('\n');
                }
                links.append(invitee.invitationUrl);
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, links.toString());
            // Each batch opens its own chooser; the collector returns Unit right after starting
            // it, without waiting for the user's choice.
            context.startActivity(Intent.createChooser(intent, "Share group call links"));
            return Unit.INSTANCE;
        };
    }
}
