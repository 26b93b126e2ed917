package app.chat

import android.content.Context
import app.call.WebRtcCallManager
import app.contacts2.ContactMediaRepository
import app.contacts2.ContactRepository
import app.contacts2.IdentityManager
import app.guest.GuestCallManager
import app.guest.SessionStarter
import app.guest.TorManager
import app.net.TorConnectionManager
import com.telvinex.app.security.BiometricMintGate
import com.telvinex.app.security.KeystoreManager

/**
 * The chat list's view model under the name the DI graph, the chat-list screen and the call helpers
 * use. ChatListViewModel builds the state; these fields are the names its readers use for it: the
 * identity's display id, the Tor status, the call card's state, the current group session and the
 * three one-shot streams (guest links, messages for the user, group link batches).
 */
class CallViewModel(
    conversationRepository: ContactMediaRepository,
    contactRepository: ContactRepository,
    identityManager: IdentityManager,
    torService: TorConnectionManager,
    guestLinkManager: GuestCallManager,
    groupLinkManager: TorManager,
    groupCallSessionHolder: SessionStarter,
    callManager: WebRtcCallManager,
    keystoreManager: KeystoreManager,
    biometricMintGate: BiometricMintGate,
    appContext: Context,
) : ChatListViewModel(
    conversationRepository, contactRepository, identityManager, torService, guestLinkManager, groupLinkManager,
    groupCallSessionHolder, callManager, keystoreManager, biometricMintGate, appContext,
) {
    @JvmField val currentId = identity
    @JvmField val latestEvent = torStatus
    @JvmField val callState = mutableLinkState
    @JvmField val groupExecutor = pendingAction
    @JvmField val lastError = mutablePendingAction
    @JvmField val hangUpEvents = mutableEvents
    @JvmField val muteEvents = mutableMessages
    @JvmField val groupLinkBatches = mutableNavigationEvents
    @JvmField val callManager = webRtcService
}
