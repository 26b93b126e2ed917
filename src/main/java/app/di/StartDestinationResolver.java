/*
 * Coroutine body that sets a start route once. It reads two nullable Boolean states and writes
 * "chat_list" or "onboarding" into a third state. create copies the three states into a new
 * instance for each launch, and invoke runs that instance straight through without suspending.
 */
package app.di;

import app.identity.ResultChecks;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

public final class StartDestinationResolver extends SuspendLambda implements j6.e_2<Object, Object, Object> {
    public final MutableState firstFlag;
    public final MutableState secondFlag;
    public final MutableState destinationState;

    public StartDestinationResolver(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.firstFlag = mutableState;
        this.secondFlag = mutableState2;
        this.destinationState = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.secondFlag;
        // The scope argument is not kept; only the three states and the new continuation carry
        // over.
        return new StartDestinationResolver(this.firstFlag, mutableState, this.destinationState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartDestinationResolver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Picks the start route once both flags are known and no route was chosen yet
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        Boolean bool = (Boolean) this.firstFlag.getValue();
        Boolean bool2 = (Boolean) this.secondFlag.getValue();
        // A null flag means that value is not known yet, so the body returns without choosing a
        // route.
        if (bool != null && bool2 != null) {
            MutableState mutableState = this.destinationState;
            // A route that is already set is never replaced, so flags that change later do not
            // alter the chosen route.
            if (((String) mutableState.getValue()) == null) {
                // Example: true and true give "chat_list"; true and false, or false together with
                // either value, give "onboarding".
                mutableState.setValue((bool.booleanValue() && bool2.booleanValue()) ? "chat_list" : "onboarding");
            }
        }
        return Unit.INSTANCE;
    }
}
