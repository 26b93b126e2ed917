/*
 * Coroutine body that navigates to the "contacts" route when the search query state holds a
 * non-null string. create copies the captured controller and state into a fresh instance bound to
 * the given continuation, and invoke builds such an instance and runs it at once.
 */
package app.actions;

import app.chat.flow.MiscLambdaDispatch;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import navigation.AppNavController;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ContactNavigationEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AppNavController navController;
    public final MutableState searchQueryState;

    public ContactNavigationEffect(AppNavController navController, MutableState searchQueryState, Continuation continuation) {
        super(2, continuation);
        this.navController = navController;
        this.searchQueryState = searchQueryState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ContactNavigationEffect(this.navController, this.searchQueryState, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The scope argument is only cast. Just the continuation reaches the new instance.
        return ((ContactNavigationEffect) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure. There is no suspension point, so the body
        // finishes in a single call.
        ResultKt.throwOnFailure($result);
        if (((String) searchQueryState.getValue()) != null) {
            MiscLambdaDispatch action = new MiscLambdaDispatch(17);
            navController.navigate("contacts", action);
        }
        return Unit.INSTANCE;
    }
}
