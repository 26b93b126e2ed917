package app.actions;

import app.contacts.ContactViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import navigation.AppNavController;

/**
 * The contacts screen's effect: collects the view model's desktop-pair QR payloads for as long as
 * the screen stays composed, and hands each to PairUriNavigator (variant 0), which opens the
 * paired-desktops screen with that payload as autoPairUri.
 */
public final class ContactEventsEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ContactViewModel viewModel;
    public final AppNavController navController;

    public ContactEventsEffect(ContactViewModel viewModel, AppNavController navController, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ContactEventsEffect(this.viewModel, this.navController, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((ContactEventsEffect) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                Flow events = this.viewModel.getEventFlow();
                PairUriNavigator collector = new PairUriNavigator(this.navController, 0);
                this.label = 1;
                // The events come from a channel, so collect only returns when this effect is
                // cancelled (the screen leaves the composition).
                if (events.collect(collector, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
