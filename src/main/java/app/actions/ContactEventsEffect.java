package app.actions;

import app.contacts.ContactViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import navigation.AppNavController;

/**
 * The contacts screen's effect: collects the view model's desktop-pair QR payloads (a channel)
 * and hands each to PairUriNavigator (variant 0), which opens the paired-desktops screen with
 * that payload as autoPairUri.
 */
public final class ContactEventsEffect extends FlowCollectingEffect {
    public final ContactViewModel viewModel;
    public final AppNavController navController;

    public ContactEventsEffect(ContactViewModel viewModel, AppNavController navController, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override
    protected FlowCollectingEffect copy(Continuation continuation) {
        return new ContactEventsEffect(this.viewModel, this.navController, continuation);
    }

    @Override
    protected Flow events() {
        return this.viewModel.getEventFlow();
    }

    @Override
    protected FlowCollector collector() {
        return new PairUriNavigator(this.navController, 0);
    }
}
