/*
 * Chooses the screen for a target state of the flow by type tests in a fixed order, handing each
 * screen only the captured callbacks it needs. Several states share a screen: Generating and
 * Validating both show the progress screen, and GenerateError and RecoverError both show the
 * failure screen with their own message. Each branch sits between a composer call with a number
 * unique to that branch and a closing call.
 */
package N5;

import app.identity.OnboardingScreens;
import app.model.GenerateError;
import app.model.Generating;
import app.model.Idle;
import app.model.RecoverError;
import app.model.Recovering;
import app.model.ShowSeedPhrase;
import app.model.Validating;

import java.util.List;

/**
 * The onboarding flow's animated content: one screen per state. Idle shows the welcome, whose
 * recover button is the flow's onBack (navigateToRecover, which sets Recovering); Recovering shows
 * the recovery form, whose back is the flow's onRetry (backToWelcome); Done shows nothing, the
 * flow's effect leaves onboarding.
 */
public final class j_2 implements j6.g_2 {
    public final j6.a_2 M;
    public final j6.a_2 N;
    public final j6.a_2 O;
    public final j6.a_2 P;
    public final j6.c_2 Q;
    public final String R;
    public final j6.c_2 S;

    /**
     * P, onRetry, is used the most. It is the back action on the recovery form and the phrase
     * screen, and the retry action on both failure screens; N goes only to the welcome screen.
     */
    public j_2(j6.a_2 onGenerateIdentity, j6.a_2 onBack, j6.a_2 onConfirmSeedPhrase, j6.a_2 onRetry,
            j6.c_2 onRecoverIdentity, String recoveryPhrase, j6.c_2 onRecoveryPhraseChange) {
        this.M = onGenerateIdentity;
        this.N = onBack;
        this.O = onConfirmSeedPhrase;
        this.P = onRetry;
        this.Q = onRecoverIdentity;
        this.R = recoveryPhrase;
        this.S = onRecoveryPhraseChange;
    }

    @Override
    public final Object i(Object scope, Object target, Object obj, Object obj2) {
        C0.q_2 composer = (C0.q_2) obj;
        ((Integer) obj2).getClass();
        if (target instanceof Idle) {
            composer.Q(-1020460914);
            OnboardingScreens.showWelcome(this.M, this.N, composer, 0);
            composer.p(false);
        } else if (target instanceof Recovering) {
            composer.Q(-1020462233);
            OnboardingScreens.showRecoverIdentity(this.Q, this.P, this.R, this.S, composer, 0);
            composer.p(false);
        } else if (target instanceof Generating || target instanceof Validating) {
            composer.Q(-1020457127);
            OnboardingScreens.showGeneratingIdentity(composer, 0);
            composer.p(false);
        } else if (target instanceof ShowSeedPhrase) {
            composer.Q(-1020454633);
            // The words come from the target state itself rather than a captured field, so each
            // new ShowSeedPhrase shows its own list.
            OnboardingScreens.showSeedPhraseConfirmation((List) ((ShowSeedPhrase) target).words, this.O, this.P, composer, 0);
            composer.p(false);
        } else if (target instanceof GenerateError) {
            composer.Q(-1020450244);
            // A generation failure uses the same failure screen as a recovery failure, with
            // onRetry as its action.
            OnboardingScreens.showRecoveryFailed(((GenerateError) target).message, this.P, composer, 0);
            composer.p(false);
        } else if (target instanceof RecoverError) {
            composer.Q(-1020447019);
            OnboardingScreens.showRecoveryFailed(((RecoverError) target).message, this.P, composer, 0);
            composer.p(false);
        } else {
            // Any other state, Done included, draws nothing but still makes the paired calls with
            // its own number.
            composer.Q(-1020444210);
            composer.p(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
