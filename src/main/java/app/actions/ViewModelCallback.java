/*
 * Adapts one-argument UI callbacks to a ContactViewModel, with caseIndex choosing how the argument
 * is read. A contact id opens a chat, pasted text is parsed by QrScanner, and a scanned
 * ContactInput is passed on as is. Any other index treats the argument as a username to add. Every
 * case builds a ConversationIdHandler on navController with a case-specific integer and gives it
 * to the view model.
 */
package app.actions;

import androidx.lifecycle.ViewModelKt;
import navigation.AppNavController;

import app.chat.flow.MiscLambdaDispatch;
import app.contacts.AddContactFromDhtCoroutine;
import app.contacts.ContactViewModel;
import app.contacts.OpenContactChatCoroutine;
import kotlinx.coroutines.BuildersKt;
import app.scanner.ContactInput;
import app.scanner.QrScanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelCallback implements Function1 {

    public final int caseIndex;
    public final ContactViewModel viewModel;
    public final AppNavController navController;

    public ViewModelCallback(ContactViewModel contactViewModel, AppNavController navController, int index) {
        this.caseIndex = index;
        this.viewModel = contactViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to the type each case expects, so a mismatched value throws
        // ClassCastException and a null fails checkNotNullParameter.
        switch (caseIndex) {
            case 0:
                String contactId = (String) obj;
                Intrinsics.checkNotNullParameter(contactId, "contactId");
                ConversationIdHandler conversationIdHandler = new ConversationIdHandler(this.navController, 1);
                // Only the contact-id case passes a second callback, a MiscLambdaDispatch built
                // with 20.
                MiscLambdaDispatch miscLambdaDispatch = new MiscLambdaDispatch(20);
                ContactViewModel contactViewModel = this.viewModel;
                v6.A_2.x(ViewModelKt.getViewModelScope(contactViewModel), null, null, new OpenContactChatCoroutine(contactViewModel, contactId, conversationIdHandler, miscLambdaDispatch), 3);
                return Unit.INSTANCE;
            case 1:
                String pastedText = (String) obj;
                Intrinsics.checkNotNullParameter(pastedText, "pastedText");
                ConversationIdHandler pasteHandler = new ConversationIdHandler(this.navController, 2);
                ContactViewModel targetViewModel = this.viewModel;
                // getClass() makes a null qrScanner throw NullPointerException before the static
                // parse call runs.
                targetViewModel.qrScanner.getClass();
                // Pasted text goes through QrScanner.parse and then the same onScanResult path as
                // a scan, with handler index 2 instead of 5.
                targetViewModel.onScanResult(QrScanner.parse(pastedText), pasteHandler);
                return Unit.INSTANCE;
            case 2:
                ContactInput result = (ContactInput) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                ConversationIdHandler scanHandler = new ConversationIdHandler(this.navController, 5);
                this.viewModel.onScanResult(result, scanHandler);
                return Unit.INSTANCE;
            // Any index other than 0, 1 or 2 lands here.
            default:
                String username = (String) obj;
                Intrinsics.checkNotNullParameter(username, "username");
                ConversationIdHandler usernameHandler = new ConversationIdHandler(this.navController, 6);
                ContactViewModel lookupViewModel = this.viewModel;
                v6.A_2.x(ViewModelKt.getViewModelScope(lookupViewModel), null, null, new AddContactFromDhtCoroutine(lookupViewModel, username, usernameHandler), 3);
                return Unit.INSTANCE;
        }
    }
}
