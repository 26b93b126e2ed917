/*
 * Runs one zero-argument action on a ContactViewModel, chosen by caseIndex fixed at construction:
 * reset, clear lastResult, or resume a pending contact resolution.
 */
package app.actions;

import androidx.lifecycle.ViewModelKt;

import app.contacts.ContactViewModel;
import app.contacts.ContactsOperationState;
import app.contacts.ResolveContactCoroutine;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelAction implements j6.a_2 {

    public final int caseIndex;
    public final ContactViewModel viewModel;

    public ViewModelAction(ContactViewModel contactViewModel, int index) {
        this.caseIndex = index;
        this.viewModel = contactViewModel;
    }

    /**
     * Forwards to invoke(), so both entry points run the same case.
     */
    @Override
    public Object b() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        // Indices 0 and 3 both reset. Index 1 and any value outside 0 to 3 clear lastResult.
        switch (caseIndex) {
            case 0:
                this.viewModel.reset();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.lastResult.setValue(null);
                return Unit.INSTANCE;
            case 2:
                ContactViewModel contactViewModel = this.viewModel;
                String str = contactViewModel.pendingAddress;
                // Proceeds only when both a pending address and a callback are stored; otherwise
                // nothing happens.
                if (str != null) {
                    ConversationIdHandler conversationIdHandler = contactViewModel.resultCallback;
                    if (conversationIdHandler != null) {
                        // Both fields are cleared before work starts, so a repeated call finds
                        // them null and does not resolve the same address twice.
                        contactViewModel.pendingAddress = null;
                        contactViewModel.resultCallback = null;
                        MutableStateFlow stateFlow;
                        Object value;
                        // Retries until compareAndSet swaps in the copy, so an update made between
                        // getValue and the swap is not overwritten.
                        do {
                            stateFlow = contactViewModel.uiState;
                            value = stateFlow.getValue();
                        } while (!stateFlow.compareAndSet(value, ContactsOperationState.copy((ContactsOperationState) value, false, null, null, null, null, null, 63)));
                        // The locally captured address and callback are handed to
                        // ResolveContactCoroutine, because the fields are already null.
                        v6.A_2.x(ViewModelKt.getViewModelScope(contactViewModel), null, null, new ResolveContactCoroutine(contactViewModel, str, conversationIdHandler), 3);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                this.viewModel.reset();
                return Unit.INSTANCE;
            default:
                this.viewModel.lastResult.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
