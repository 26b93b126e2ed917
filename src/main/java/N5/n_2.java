/*
 * A coroutine that hands the words and two shared states, the stage and the revealed count, to
 * StepProgressAnimator and waits for it to finish. Its label records progress: 0 before the call
 * and 1 after it. The method returns the suspension marker whenever the animator suspends.
 */
package N5;

import app.onboarding.StepProgressAnimatorKt;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** The phrase screen's effect, keyed on the words: runs the staged reveal. */
public final class n_2 extends SuspendLambda implements j6.e_2<Object, Object, Object> {
    public int label;
    public final List M;
    public final C0.g0_2 N;
    public final C0.g0_2 O;

    public n_2(List words, C0.g0_2 stage, C0.g0_2 revealedCount, Continuation continuation) {
        super(2, continuation);
        this.M = words;
        this.N = stage;
        this.O = revealedCount;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new n_2(this.M, this.N, this.O, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((n_2) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            // The label is set to 1 before the call, so a resume after suspension takes the second
            // branch instead of starting the animator again.
            this.label = 1;
            // Both states are cast to MutableState, so any other object given to the constructor
            // fails here with a ClassCastException.
            if (StepProgressAnimatorKt.StepProgressAnimator(this.M, (androidx.compose.runtime.MutableState) this.N,
                    (androidx.compose.runtime.MutableState) this.O, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            // On resume only a failed result matters: it is rethrown, and otherwise the step
            // completes with Unit.
            ResultKt.throwOnFailure(result);
        } else {
            // Any label other than 0 or 1 means the coroutine was resumed in a state it never set.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
