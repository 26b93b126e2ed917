/*
 * Holds the chat list screen's state as flows built once in the constructor. A writable search
 * query drives the conversation list through ChatListFlows, starting from an empty list. Around it
 * sit a nullable display-id flow, the Tor connection state, guest link events, three one-shot
 * streams for events, messages and navigation, a link state starting at Idle, and a pending action
 * starting at null. Hilt supplies every dependency through the constructor, and all of them except
 * torService are kept as fields.
 */
package app.chat;

import android.content.Context;

import app.call.WebRtcCallManager;
import app.contacts2.ContactMediaRepository;
import app.contacts2.ContactRepository;
import app.contacts2.IdentityManager;
import app.guest.GuestCallManager;
import app.guest.SessionStarter;
import app.guest.TorManager;
import app.guest.CallState;
import app.net.TorConnectionManager;

import com.telvinex.app.security.BiometricMintGate;
import com.telvinex.app.security.KeystoreManager;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class ChatListViewModel extends androidx.lifecycle.d0_2 {
    public static final ChatListViewModelCompanion Companion = new ChatListViewModelCompanion();
    public final ContactMediaRepository conversationRepository;
    public final ContactRepository contactRepository;
    public final IdentityManager identityRepository;
    public final GuestCallManager guestLinkManager;
    public final TorManager groupLinkManager;
    public final SessionStarter groupCallSessionHolder;
    public final WebRtcCallManager webRtcService;
    public final KeystoreManager keystoreManager;
    public final BiometricMintGate biometricMintGate;
    public final Context appContext;
    /**
     * The query begins as the empty string, and searchQuery wraps this same holder for readers.
     */
    public final y6.e0_2 mutableSearchQuery;
    public final y6.P_2 searchQuery;
    public final y6.P_2 conversations;
    public final y6.P_2 identity;
    public final y6.P_2 torStatus;
    public final y6.e0_2 guestLinkState;
    /**
     * Each public stream field is assigned the very same object as its mutable field, so events
     * and mutableEvents, messages and mutableMessages, and the two navigation fields are identical
     * references.
     */
    public final y6.U_2 mutableEvents;
    public final y6.U_2 events;
    public final y6.U_2 mutableMessages;
    public final y6.U_2 messages;
    public final y6.U_2 mutableNavigationEvents;
    public final y6.U_2 navigationEvents;
    public final y6.e0_2 mutableLinkState;
    public final y6.P_2 linkState;
    public final y6.e0_2 mutablePendingAction;
    public final y6.P_2 pendingAction;

    /**
     * Every parameter is null-checked first, so passing null throws before any flow is built.
     * torService is never stored; only its state flow is kept, in torStatus.
     */
    public ChatListViewModel(ContactMediaRepository conversationRepository, ContactRepository contactRepository, IdentityManager identityRepository,
            TorConnectionManager torService, GuestCallManager guestLinkManager, TorManager groupLinkManager, SessionStarter groupCallSessionHolder,
            WebRtcCallManager webRtcService, KeystoreManager keystoreManager, BiometricMintGate biometricMintGate, Context appContext) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conversationRepository, "conversationRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contactRepository, "contactRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(identityRepository, "identityRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(torService, "torService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(guestLinkManager, "guestLinkManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groupLinkManager, "groupLinkManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groupCallSessionHolder, "groupCallSessionHolder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webRtcService, "webRtcService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keystoreManager, "keystoreManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(biometricMintGate, "biometricMintGate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appContext, "appContext");
        this.conversationRepository = conversationRepository;
        this.contactRepository = contactRepository;
        this.identityRepository = identityRepository;
        this.guestLinkManager = guestLinkManager;
        this.groupLinkManager = groupLinkManager;
        this.groupCallSessionHolder = groupCallSessionHolder;
        this.webRtcService = webRtcService;
        this.keystoreManager = keystoreManager;
        this.biometricMintGate = biometricMintGate;
        this.appContext = appContext;
        mutableSearchQuery = y6.q_2.c("");
        searchQuery = new y6.P_2(mutableSearchQuery);
        // Conversations follow the search query while collected
        conversations = y6.q_2.o(y6.q_2.p(y6.q_2.i(mutableSearchQuery), new ChatListFlows(null, this, 0)), androidx.lifecycle.X_2.i(this),
                y6.X_2.a(2, 5000L), kotlin.collections.CollectionsKt.emptyList());
        w2.a_2 scope = androidx.lifecycle.X_2.i(this);
        y6.b0_2 started = y6.X_2.a(2, 5000L);
        // identity starts as null and follows identityRepository's display-id flow.
        identity = y6.q_2.o(identityRepository.getDisplayId(), scope, started, null);
        torStatus = new y6.P_2(torService.getStateFlow());
        // Guest link events come straight from guestLinkManager, wrapped without any
        // transformation.
        guestLinkState = new y6.e0_2(guestLinkManager.getEvents());
        mutableEvents = y6.q_2.b(0, 1, null, 5);
        events = mutableEvents;
        mutableMessages = y6.q_2.b(0, 1, null, 5);
        messages = mutableMessages;
        mutableNavigationEvents = y6.q_2.b(0, 1, null, 5);
        navigationEvents = mutableNavigationEvents;
        // This Idle belongs to app.guest.CallState, not to the call package's CallState used by
        // the call screen.
        mutableLinkState = y6.q_2.c(CallState.Idle.INSTANCE);
        linkState = new y6.P_2(mutableLinkState);
        // No action is pending at start, so pendingAction reads null until something is written.
        mutablePendingAction = y6.q_2.c(null);
        pendingAction = new y6.P_2(mutablePendingAction);
    }
}
