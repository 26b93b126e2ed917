/*
 * A suspend lambda that takes a b_2 store, calls its b() method and then clears its field a, all
 * in one step with no suspension point. invoke builds a fresh instance through create, which puts
 * the argument into the store field, and then runs invokeSuspend with Unit.
 */
package app.contacts2;

import kotlin.ResultKt;

import i2.b_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearStoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. invokeSuspend casts it to b_2, and invoke already casts its first
     * argument to b_2, so any other type fails with ClassCastException.
     */
    public Object store;

    public ClearStoreCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClearStoreCoroutine clearStoreCoroutine = new ClearStoreCoroutine(2, continuation);
        clearStoreCoroutine.store = obj;
        return clearStoreCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ClearStoreCoroutine) create((b_2) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object boxedResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the lambda was resumed with a failed result, this rethrows that failure before the
        // store is touched.
        ResultKt.throwOnFailure(boxedResult);
        b_2 store = (b_2) this.store;
        // b() runs before a is cleared; keep this order when editing.
        store.b();
        store.a.clear();
        return Unit.INSTANCE;
    }
}
