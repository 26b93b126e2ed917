/*
 * A coroutine step that reads the current field value from shared state and passes its text to
 * onRecoveryPhraseChange, when that callback is present.
 */
package N5;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** The recovery field's effect, keyed on its text: hands each edit on as the draft. */
public final class k_2 extends SuspendLambda implements j6.e_2<Object, Object, Object> {
    public final j6.c_2 M;
    public final C0.g0_2 N;

    public k_2(j6.c_2 onRecoveryPhraseChange, C0.g0_2 fieldState, Continuation continuation) {
        super(2, continuation);
        this.M = onRecoveryPhraseChange;
        this.N = fieldState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance holding the same callback and state.
        return new k_2(this.M, this.N, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((k_2) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A null callback makes the step a no-op, so the field still works without a listener.
        if (this.M != null) {
            // The value is read when the step runs, not when it is built, so the callback receives
            // the text current at that moment.
            this.M.invoke(((A1.C_2) this.N.getValue()).a.M);
        }
        return Unit.INSTANCE;
    }
}
