/*
 * Coroutine body that, when the target call state is ringing or incoming, calls a() on
 * releaseMedia if a controller was supplied.
 */
package app.chat;

import kotlin.ResultKt;

public final class ReleaseMediaEffect extends b6.i implements j6.e_2<Object, Object, Object> {
    public final m1.C0_2 releaseMedia;
    public final app.call.CallState targetState;

    public ReleaseMediaEffect(app.call.CallState targetState, m1.C0_2 releaseMedia, Z5.c_2 completion) {
        super(2, completion);
        this.targetState = targetState;
        this.releaseMedia = releaseMedia;
    }

    @Override
    public final Z5.c_2 create(Object scope, Z5.c_2 completion) {
        return new ReleaseMediaEffect(this.targetState, this.releaseMedia, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke builds a fresh instance through create and runs its body at once, returning Unit
        // whatever the body does.
        ReleaseMediaEffect effect = (ReleaseMediaEffect) create((v6.y_2) scope, (Z5.c_2) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        app.call.CallState state = this.targetState;
        // Any other CallState, including null, falls through and only returns Unit; a null
        // releaseMedia is also a no-op. The body has no suspension point, so one invokeSuspend
        // call runs it to the end.
        if (state instanceof app.call.CallStateRinging || (state instanceof app.call.IncomingCallState)) {
            m1.C0_2 controller = this.releaseMedia;
            if (controller != null) {
                ((m1.d0_2) controller).a();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
