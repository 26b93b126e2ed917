/*
 * Turns a one-argument callback from the screens into a call on a view model, picking the body by
 * the leaf index fixed at construction. Cases 2 and 4 hand a coroutine block to v6.A_2.x in the
 * view model's scope. Cases 3 and 5 write state straight into the model. Cases 6 to 11 forward the
 * argument to one model method. Each case returns Unit, and any index outside 2 to 11 throws.
 */
package app.internal;

import androidx.lifecycle.ViewModelKt;

import app.chat.ChatListViewModel;
import app.chat.ChatViewModel;
import app.chat.ServiceStarter;
import app.contacts.ContactViewModel;
import app.onboarding.OnboardingViewModel;
import app.onboarding.ValidateSeedPhraseJobKt;

import java.util.List;

/**
 * A bound one-argument function reference (a view model's method taken as a callback).
 * $leafIndex picks the method body that invoke runs on this.N.
 */
public final class ReferenceAdapter extends k6.h_2 implements j6.c_2 {
    /**
     * Set once by the constructor and read only by invoke. A new callback needs both a new case
     * here and a call site that passes its number.
     */
    public final int $leafIndex;

    public ReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int leafIndex) {
        // The superclass takes arity, flags, owner and receiver in a different order from this
        // constructor's parameters, so callers must follow the constructor's order, not the
        // superclass's.
        super(arity, flags, owner, receiver, name, signature);
        this.$leafIndex = leafIndex;
    }

    @Override
    public final Object invoke(Object arg) {
        // The switch has no case 0 or 1, so those indices fall through to default and throw like
        // any other unknown value.
        switch (this.$leafIndex) {
            case 2: {
                // recoverIdentity(words): checks the words in the view model's scope.
                OnboardingViewModel viewModel = (OnboardingViewModel) this.N;
                List words = (List) arg;
                // A null list fails here, before any coroutine block is built.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(words, "words");
                // The block captures the cast model and the list itself, and ValidateSeedPhraseJob
                // receives both together with the coroutine's continuation.
                v6.A_2.x(ViewModelKt.getViewModelScope(viewModel), null, null,
                        (scope, continuation) -> ValidateSeedPhraseJobKt.ValidateSeedPhraseJob(viewModel, words, (kotlin.coroutines.Continuation) continuation), 3);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                // onRecoverDraftChanged(draft)
                String draft = (String) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(draft, "p0");
                ((OnboardingViewModel) this.N).recoverDraft = draft;
                // The draft is only stored. Nothing is checked or launched, so recoverDraft can
                // hold any text, including an empty one.
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                // deleteConversation(conversationId): ServiceStarter deletes it in the view model's scope.
                ChatListViewModel viewModel = (ChatListViewModel) this.N;
                String conversationId = (String) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conversationId, "p0");
                // A new ServiceStarter is made inside the block, so each deletion gets its own
                // instance bound to that conversation id.
                v6.A_2.x(ViewModelKt.getViewModelScope(viewModel), null, null,
                        (scope, continuation) -> new ServiceStarter(viewModel, conversationId).invoke((kotlin.coroutines.Continuation) continuation), 3);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                // onSearchQueryChanged(query): the conversations follow mutableSearchQuery.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arg, "p0");
                ((ChatListViewModel) this.N).mutableSearchQuery.setValue(arg);
                // arg reaches setValue without a String cast, unlike the neighbouring cases.
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                // sendMessage(text)
                ((ChatViewModel) this.N).sendMessage((String) arg);
                // This case does no null check of its own before the call.
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                // onThreadSearchQueryChanged(query)
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arg, "p0");
                ((ChatViewModel) this.N).onThreadSearchQueryChanged((String) arg);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                // retryMessage(messageId)
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arg, "p0");
                ((ChatViewModel) this.N).retryMessage((String) arg);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                // deleteContact(contactId)
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arg, "p0");
                ((ContactViewModel) this.N).deleteContact((String) arg);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                // onLocalSearchQueryChanged(query)
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arg, "p0");
                ((ContactViewModel) this.N).onLocalSearchQueryChanged((String) arg);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                // searchByUsername(username)
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arg, "p0");
                ((ContactViewModel) this.N).searchByUsername((String) arg);
                return kotlin.Unit.INSTANCE;
            }
            default:
                // The message carries the index, so a caller that built this adapter with an
                // unknown number shows it in the exception text.
                throw new IllegalStateException("ReferenceAdapter leaf " + this.$leafIndex);
        }
    }
}
