/*
 * Runs GenerateIdentityJobKt.GenerateIdentityJob as a two-argument suspend lambda. invoke builds a
 * fresh copy through create and starts it. invokeSuspend is a two-state machine: state 0 makes the
 * call, and state 1 is the resume after that call suspended. The scope argument is never read.
 */
package app.onboarding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that the onboarding action launches in the view model's scope; it runs
 * GenerateIdentityJobKt.GenerateIdentityJob on the view model.
 */
public final class GenerateIdentityJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run and 1 after the call has been made. Any other value reaches the throw
     * below.
     */
    public int label;
    public final OnboardingViewModel viewModel;

    public GenerateIdentityJob(OnboardingViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GenerateIdentityJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A new instance runs each time, so every launch starts at label 0. The Unit passed in
        // stands as the first result.
        return ((GenerateIdentityJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            // Set before the call, so a suspended call resumes into the i == 1 branch instead of
            // calling again.
            this.label = 1;
            if (GenerateIdentityJobKt.GenerateIdentityJob(this.viewModel, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            // A failure delivered on resume is rethrown here. A success ends with Unit.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
