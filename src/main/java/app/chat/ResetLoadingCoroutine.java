/*
 * Coroutine body that hides loadingState through ScreenStateKt.setVisible when its
 * ConversationUiState reports contactVerified; otherwise it leaves the state alone. It never
 * suspends, so a single invokeSuspend call finishes it and returns Unit.
 */
package app.chat;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetLoadingCoroutine extends SuspendLambda implements j6.e_2<Object, Object, Object> {
    public final ConversationUiState viewModel;
    public final MutableState loadingState;

    public ResetLoadingCoroutine(final ConversationUiState conversationUiState, final MutableState mutableState, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = conversationUiState;
        this.loadingState = mutableState;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        // Makes a fresh instance with the same captured values and the new continuation; the scope
        // argument is not stored.
        return new ResetLoadingCoroutine(this.viewModel, this.loadingState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new coroutine through create and runs its body at once, returning Unit.
        ResetLoadingCoroutine coroutine = (ResetLoadingCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before any state is touched.
        ResultKt.throwOnFailure(obj);
        if (this.viewModel.contactVerified) {
            ScreenStateKt.setVisible(this.loadingState, false);
        }
        return Unit.INSTANCE;
    }
}
