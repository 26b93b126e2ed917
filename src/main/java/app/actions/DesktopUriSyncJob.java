/*
 * Suspending job that takes the pending URI from a state holder, hands it to the contact view
 * model and then clears the dispatcher's pending link if it still matches. The string is parsed
 * with QrScanner.parse: a ContactKeyBundle is uploaded by launching UploadPayloadCoroutine through
 * v6.A_2.x on a scope taken from the view model, and any other result goes to onScanResult. Both
 * paths get a ConversationIdHandler wrapping the nav controller. create copies the four captured
 * fields into a new instance for each continuation.
 */
package app.actions;

import app.contacts.ContactViewModel;
import app.contacts.UploadPayloadCoroutine;
import app.scanner.ContactInput;
import app.scanner.ContactKeyBundle;
import app.deeplink.DeepLinkDispatcher;
import app.scanner.QrScanner;

public final class DesktopUriSyncJob extends b6.i implements j6.e_2<Object, Object, Object> {
    public final ContactViewModel viewModel;
    public final DeepLinkDispatcher pendingLinks;
    public final C0.g0_2 pendingUriState;
    public final navigation.AppNavController navController;

    public DesktopUriSyncJob(ContactViewModel contactViewModel, DeepLinkDispatcher pendingLinkHolder, C0.g0_2 mutableState, navigation.AppNavController navController, Z5.c_2 continuation) {
        super(2, continuation);
        this.viewModel = contactViewModel;
        this.pendingLinks = pendingLinkHolder;
        this.pendingUriState = mutableState;
        this.navController = navController;
    }

    @Override
    public final Z5.c_2 create(Object obj, Z5.c_2 continuation) {
        return new DesktopUriSyncJob(this.viewModel, this.pendingLinks, this.pendingUriState, this.navController, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke always runs a fresh copy made by create, passing Unit as the resumed result.
        return ((DesktopUriSyncJob) create((v6.y_2) obj, (Z5.c_2) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        String str = (String) this.pendingUriState.getValue();
        // With no pending URI the job returns at once and leaves the dispatcher's pendingLink
        // untouched.
        if (str == null) {
            return kotlin.Unit.INSTANCE;
        }
        ConversationIdHandler conversationIdHandler = new ConversationIdHandler(this.navController, 3);
        ContactViewModel contactViewModel = this.viewModel;
        contactViewModel.qrScanner.getClass();
        ContactInput contactInput = QrScanner.parse(str);
        if (contactInput instanceof ContactKeyBundle) {
            v6.A_2.x(androidx.lifecycle.X_2.i(contactViewModel), null, null, new UploadPayloadCoroutine(contactViewModel, contactInput, conversationIdHandler), 3);
        } else {
            contactViewModel.onScanResult(contactInput, conversationIdHandler);
        }
        // Clears the pending link if it is still the one that was just handled.
        DeepLinkDispatcher pendingLinkHolder = this.pendingLinks;
        y6.e0_2 pendingFlow;
        Object current;
        String next;
        do {
            pendingFlow = pendingLinkHolder.pendingLink;
            current = pendingFlow.getValue();
            next = (String) current;
            // The loop re-reads pendingLink until k succeeds, so a write that lands between
            // getValue and k is not lost: a value equal to str becomes null, while a different
            // link gives next equal to current, and k writes it back unchanged.
            if (kotlin.jvm.internal.Intrinsics.areEqual(next, str)) {
                next = null;
            }
        } while (!pendingFlow.k(current, next));
        return kotlin.Unit.INSTANCE;
    }
}
