/*
 * Dispatches a two-argument function reference, chosen by caseIndex, against the receiver read
 * from the inherited field N. Index 0 launches a CallCoroutine. Index 1 either records a download
 * error or launches a SwarmFileDownloader, and index 2 either records an empty-nickname error or
 * launches a RenameUserCoroutine. Index 3 computes a flag on N6.j_2, and any other index delegates
 * to m1.s_2.d. Indexes 0 to 2 return Unit; 3 returns a Boolean and the default returns whatever
 * m1.s_2.d returns.
 */
package app.actions;

import app.chat.CallCoroutine;
import app.chat.CallViewModel;
import app.chat.ChatViewModel;
import app.chat.ConversationUiState;
import app.chat.SwarmFileDownloader;

import app.contacts.ContactViewModel;
import app.contacts.ContactsOperationState;
import app.contacts.RenameUserCoroutine;

import androidx.lifecycle.X_2;

import app.upload.SwarmClient;

import com.telvinex.app.network.swarm.SwarmMetadata;

import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;


import y6.e0_2;

public final class ChatFunctionReference extends k6.h_2 implements j6.e_2 {
    public final int caseIndex;

    /**
     * Passes flags second and receiver fourth to the superclass, an order that differs from this
     * constructor's own parameters.
     */
    public ChatFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Read once before the switch and cast in each case, so the receiver's type must match the
        // variant chosen.
        Object target = this.N;
        switch (this.caseIndex) {
            case 0: {
                String p0 = (String) first;
                String p1 = (String) second;
                // Both strings are checked before the launch; a null throws here and no coroutine
                // starts.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "p1");
                CallViewModel callViewModel = (CallViewModel) target;
                v6.A_2.x(X_2.i(callViewModel), null, null, new CallCoroutine(callViewModel, p0, p1, null), 3);
                return unit;
            }
            case 1: {
                String p0 = (String) first;
                SwarmMetadata p1 = (SwarmMetadata) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "p1");
                ChatViewModel chatViewModel = (ChatViewModel) target;
                // An id already in activeDownloads makes this case return Unit with no effect, so
                // a repeated request for the same id is ignored.
                if (!((Set) chatViewModel.activeDownloads.getValue()).contains(p0)) {
                    SwarmClient.Companion.getClass();
                    String cid = p1.cid;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cid, "cid");
                    // The cid is tested against SwarmClient.cidPattern; a false result starts no
                    // download and only sets the error message in uiState.
                    if (!SwarmClient.cidPattern.c(cid)) {
                        e0_2 stateFlow;
                        Object current;
                        // retry until the state update is applied atomically
                        do {
                            stateFlow = chatViewModel.uiState;
                        } while (!stateFlow.k(current = stateFlow.getValue(),
                                ConversationUiState.copy((ConversationUiState) current, null, null, false, false, null, null,
                                "This file can't be downloaded (invalid link)", 255)));
                    } else {
                        w2.a_2 scope = X_2.i(chatViewModel);
                        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                        // Launched with C6.d_2.O and the value 2, rather than the null and 3 used
                        // by the other launches here.
                        v6.A_2.x(scope, C6.d_2.O, null, new SwarmFileDownloader(chatViewModel, p0, p1), 2);
                    }
                }
                return unit;
            }
            case 2: {
                String p0 = (String) first;
                String p1 = (String) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "p1");
                ContactViewModel contactViewModel = (ContactViewModel) target;
                contactViewModel.getClass();
                // The rename receives this converted value, not the raw p1; a p1 whose result has
                // length zero, such as an empty string, sets the error instead.
                String trimmed = s6.n_2.R(p1).toString();
                if (trimmed.length() == 0) {
                    e0_2 stateFlow;
                    Object current;
                    // retry until the state update is applied atomically
                    do {
                        stateFlow = new e0_2(contactViewModel.uiState);
                    } while (!stateFlow.k(current = stateFlow.getValue(),
                            ContactsOperationState.copy((ContactsOperationState) current, false, null, null, "Nickname can't be empty", null, null, 111)));
                } else {
                    v6.A_2.x(X_2.i(contactViewModel), null, null, new RenameUserCoroutine(contactViewModel, p0, trimmed), 3);
                }
                return unit;
            }
            case 3: {
                SerialDescriptor p0 = (SerialDescriptor) first;
                int p1 = ((Number) second).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
                N6.j_2 marker = (N6.j_2) target;
                marker.getClass();
                // optional is true only when element p1 is not optional and its descriptor is nullable. It is
                // stored in marker.b before being returned.
                boolean optional = !p0.isElementOptional(p1) && p0.getElementDescriptor(p1).isNullable();
                marker.b = optional;
                // For example, an element that is optional yields false whatever its descriptor's
                // nullability.
                return Boolean.valueOf(optional);
            }
            default: {
                T0.b_2 p0 = (T0.b_2) first;
                U0.d_2 p1 = (U0.d_2) second;
                // Any caseIndex other than 0 to 3 ends here and returns the delegate's result
                // rather than Unit.
                return m1.s_2.d((m1.s_2) target, p0, p1);
            }
        }
    }
}
