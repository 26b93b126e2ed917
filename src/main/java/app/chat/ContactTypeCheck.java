/*
 * Suspend lambda that tests a guest state. Each call builds a fresh instance holding its argument
 * and runs it at once, without suspending.
 */
package app.chat;

import app.guest.ConnectedState;
import app.guest.FailedConnectState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspending predicate over a guest state. It returns true only for ConnectedState or FailedConnectState.
 */
public final class ContactTypeCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    @Override
    public final Continuation create(Object o, Continuation completion) {
        // Arity 2 matches the (argument, continuation) shape of invoke. state is set after
        // construction, so create must run before invokeSuspend reads it.
        ContactTypeCheck check = new ContactTypeCheck(2, completion);
        check.state = o;
        return check;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((ContactTypeCheck) create(o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed on resumption is rethrown here, before the type check.
        ResultKt.throwOnFailure(result);
        return state instanceof ConnectedState || state instanceof FailedConnectState;
    }

    public ContactTypeCheck(int arity, Continuation completion) {
        super(arity, completion);
    }
}
