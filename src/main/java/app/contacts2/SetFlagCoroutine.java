/*
 * A suspend lambda that writes Boolean.TRUE under IdentityManager.seedBackedUpKey into the b_2
 * store it receives. invoke goes through create, which captures the argument in store, and then
 * runs invokeSuspend with Unit. The body has no suspension point.
 */
package app.contacts2;

import kotlin.ResultKt;

import i2.b_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetFlagCoroutine extends SuspendLambda implements Function2 {
    public Object store;


    public SetFlagCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SetFlagCoroutine setFlagCoroutine = new SetFlagCoroutine(2, completion);
        setFlagCoroutine.store = value;
        return setFlagCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast requires a b_2 argument; anything else throws ClassCastException before any
        // write.
        return ((SetFlagCoroutine) create((b_2) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object boxedResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption value is rethrown here, so the flag is not written.
        ResultKt.throwOnFailure(boxedResult);
        ((b_2) this.store).d(IdentityManager.seedBackedUpKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
