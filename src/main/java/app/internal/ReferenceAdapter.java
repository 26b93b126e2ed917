package app.internal;

import androidx.lifecycle.ViewModelKt;

import app.contacts.ContactViewModel;
import app.onboarding.OnboardingViewModel;
import app.onboarding.ValidateSeedPhraseJobKt;

import java.util.List;

/**
 * A bound one-argument function reference (a view model's method taken as a callback).
 * $leafIndex picks the method body that invoke runs on this.N.
 */
public final class ReferenceAdapter extends k6.h_2 implements j6.c_2 {
    public final int $leafIndex;

    public ReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int leafIndex) {
        super(arity, flags, owner, receiver, name, signature);
        this.$leafIndex = leafIndex;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.$leafIndex) {
            case 2: {
                // recoverIdentity(words): checks the words in the view model's scope.
                OnboardingViewModel viewModel = (OnboardingViewModel) this.N;
                List words = (List) arg;
                k6.k_2.f(words, "words");
                v6.A_2.x(ViewModelKt.getViewModelScope(viewModel), null, null,
                        (scope, continuation) -> ValidateSeedPhraseJobKt.ValidateSeedPhraseJob(viewModel, words, (kotlin.coroutines.Continuation) continuation), 3);
                return U5.A_2.a;
            }
            case 3: {
                // onRecoverDraftChanged(draft)
                String draft = (String) arg;
                k6.k_2.f(draft, "p0");
                ((OnboardingViewModel) this.N).recoverDraft = draft;
                return U5.A_2.a;
            }
            case 9: {
                // deleteContact(contactId)
                k6.k_2.f(arg, "p0");
                ((ContactViewModel) this.N).deleteContact((String) arg);
                return U5.A_2.a;
            }
            case 10: {
                // onLocalSearchQueryChanged(query)
                k6.k_2.f(arg, "p0");
                ((ContactViewModel) this.N).onLocalSearchQueryChanged((String) arg);
                return U5.A_2.a;
            }
            default:
                throw new IllegalStateException("ReferenceAdapter leaf " + this.$leafIndex);
        }
    }
}
