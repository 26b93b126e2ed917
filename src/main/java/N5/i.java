/*
 * A one-shot coroutine step that checks the captured state and calls onComplete once when the
 * state is Done. Any other state does nothing.
 */
package N5;

import app.model.Done;
import app.model.SeedPhraseState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** The onboarding flow's effect, keyed on the state: Done leaves onboarding through onComplete. */
public final class i extends SuspendLambda implements j6.e_2<Object, Object, Object> {
    public final SeedPhraseState M;
    public final j6.a_2 N;

    public i(SeedPhraseState state, j6.a_2 onComplete, Continuation continuation) {
        super(2, continuation);
        this.M = state;
        this.N = onComplete;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies the captured state and callback into a fresh instance, so each launch
        // starts from its own object.
        return new i(this.M, this.N, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke builds that fresh instance and runs it at once with Unit as the result. The body
        // never suspends, so it finishes within this one call.
        return ((i) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown here, before the state is read.
        ResultKt.throwOnFailure(result);
        if (this.M instanceof Done) {
            this.N.invoke();
        }
        return Unit.INSTANCE;
    }
}
