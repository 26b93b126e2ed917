/*
 * Wraps runCallTimer as the suspend block of the call screen's effect, holding the state and the
 * two counters it may reset and advance. For states that are not counted, the block ends at once.
 * For counted states it loops without end, so it stops only when its coroutine is cancelled.
 */
package app.chat;

import app.call.CallState;

/** The call screen's LaunchedEffect on callState: runs CallTimerKt.runCallTimer for that state. */
public final class CallTimerEffect extends b6.i implements j6.e_2<Object, Object, Object> {
    public final CallState callState; public final C0.k0_2 waitingSeconds, callDuration; public int label;
    public CallTimerEffect(CallState callState, C0.k0_2 waitingSeconds, C0.k0_2 callDuration, Z5.c_2 completion) {
        super(2, completion);
        this.callState = callState; this.waitingSeconds = waitingSeconds; this.callDuration = callDuration;
    }
    public Z5.c_2 create(Object scope, Z5.c_2 completion) { return new CallTimerEffect(callState, waitingSeconds, callDuration, completion); }
    public Object invoke(Object scope, Object completion) { return ((CallTimerEffect) create(scope, (Z5.c_2) completion)).invokeSuspend(kotlin.Unit.INSTANCE); }
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // A counted state suspends here for good; a resume can come only from cancellation,
            // which then throws at the check above.
            Object r = CallTimerKt.runCallTimer(callState, waitingSeconds, callDuration, this);
            if (r == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) return r;
        }
        return kotlin.Unit.INSTANCE;
    }
}
