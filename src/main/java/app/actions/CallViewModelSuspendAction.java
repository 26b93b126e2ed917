/*
 * A two-state coroutine that asks the view model's biometric gate to authenticate on the activity
 * passed in, and returns the gate's answer. The activity arrives as invoke's first argument and is
 * stored by create on the new instance. It is read on the first run.
 */
package app.actions;

import androidx.fragment.app.FragmentActivity;

import app.chat.CallViewModel;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The chat list's unlock check before a group call link is minted (suspend (FragmentActivity) ->
 * Boolean, run by CallLinkMinter): the view model's biometric mint gate prompts on that activity
 * and answers whether the user unlocked.
 */
public final class CallViewModelSuspendAction extends SuspendLambda implements j6.e_2<Object, Object, Object> {
    public int label;
    public Object activity;
    public final CallViewModel viewModel;

    public CallViewModelSuspendAction(CallViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CallViewModelSuspendAction action = new CallViewModelSuspendAction(this.viewModel, continuation);
        // The activity is stored on the fresh instance, not on this one, so separate calls do not
        // share it.
        action.activity = value;
        return action;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((CallViewModelSuspendAction) create(p0, (Continuation) p1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure($result);
                this.label = 1;
                // The cast requires a FragmentActivity, and any other object fails here. The label
                // is set to 1 first so that a resume lands in the second case.
                Object granted = this.viewModel.biometricMintGate.authenticate((FragmentActivity) this.activity, this);
                // If the gate finishes without suspending, its answer is returned at once.
                // Otherwise the suspension marker goes back to the caller, and the answer arrives
                // later as the resume result.
                return granted == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : granted;
            }
            case 1:
                ResultKt.throwOnFailure($result);
                // On resume the result is the gate's answer; it is returned as is, after a failed
                // result has been rethrown.
                return $result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
