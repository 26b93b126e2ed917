package app.contacts

import android.util.Base64
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions.ConversationIdHandler
import app.contacts2.ContactMediaRepository
import app.contacts2.ContactRepository
import app.contacts2.IdentityManager
import app.chat.flow.MessageDeliveryManager
import com.telvinex.app.crypto.CryptoEngine
import com.telvinex.app.crypto.SessionKeys
import com.telvinex.app.data.local.entity.ContactEntity
import com.telvinex.app.data.local.entity.ConversationEntity
import com.telvinex.app.network.dht.DhtClient
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.security.MessageDigest
import java.util.UUID
import javax.inject.Inject
import app.scanner.ContactKeyBundle
import app.scanner.DesktopScanResult
import app.scanner.InvalidScanResult
import app.scanner.ContactInput
import app.scanner.ContactInput as QrScanResult
import app.scanner.QrScanner
import uniffi.lattice_core.Lattice_coreKt.hkdfExpandRaw_jXDDuk8 as hkdfExpandRaw
import uniffi.lattice_core.Lattice_coreKt.x25519Dh

/**
 * Contacts ViewModel — contact search, QR scan handling and contact import.
 */
@HiltViewModel
class ContactViewModel @Inject constructor(
    val contactRepository: ContactRepository,
    val conversationRepository: ContactMediaRepository,
    val identityRepository: IdentityManager,
    private val cryptoEngine: CryptoEngine,
    val dhtClient: DhtClient,
    @JvmField val qrScanner: QrScanner,
    deliveryService: MessageDeliveryManager,
) : ViewModel() {

    private val _query = MutableStateFlow("")
    @JvmField val query = _query.asStateFlow()

    /** Contacts matching the current query. */
    @JvmField val contacts = (_query as Flow<String>).distinctUntilChanged().flatMapLatest {
        // flatMapLatest cancels the previous search when the query changes. distinctUntilChanged
        // skips re-running an identical query.
        contactRepository.getSearchResults(it)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /** Pending pairing request. */
    internal val _pendingPairing = MutableStateFlow<PairingInitiationParams?>(null)
    val pendingPairing = _pendingPairing.asStateFlow()
    /** The link of the pending pairing, as the contacts screen shows it. */
    @JvmField val pendingPairingFlow = _pendingPairing.map { it?.link }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Current UI state for the contact screen. */
    private val _uiState = MutableStateFlow(ContactsOperationState(false, false, "", null, null, null, null))
    @JvmField val uiState = _uiState
    @JvmField val uiStateFlow = _uiState.asStateFlow()

    /** Desktop-pair QR payloads, routed to the paired-desktops screen. */
    private val events = Channel<String>(Channel.BUFFERED)
    /**
     * BUFFERED lets trySend succeed while no collector is active, until the buffer fills.
     */
    val eventFlow = events.receiveAsFlow()

    // ─── State Actions ──────────────────────────────────────────────────

    init {
        viewModelScope.launch {
            // The pending pairing (my contact link) is built once, when this ViewModel is created.
            ShareContactLinkCoroutine(this@ContactViewModel)()
        }
    }

    private val _selectedContactId = MutableStateFlow<String?>(null)
    val selectedContactId = _selectedContactId.asStateFlow()

    // ─── Navigation Callbacks ───────────────────────────────────────────

    /** Called with a conversation id once it is ready. */
    @JvmField var resultCallback: ConversationIdHandler? = null

    @JvmField var pendingAddress: String? = null

    /** Fingerprint = SHA-256(localIkPub || remoteIkPub)[:20]. */
    fun fingerprint(localIdentityKey: ByteArray, remoteIdentityKey: ByteArray): ByteArray {
        val h = MessageDigest.getInstance("SHA-256").apply {
            update(localIdentityKey)
            update(remoteIdentityKey)
        }
        // Key order matters: swapping local and remote gives a different fingerprint. The 32-byte
        // digest is cut to 20.
        return h.digest().copyOfRange(0, 20)
    }

    /** contactId = "LX-" + first 8 bytes of SHA-256((fpPrimary ?: local) || remote), hex-upper. */
    fun deriveContactId(fpPrimary: ByteArray?, localIdentityKey: ByteArray, remoteIdentityKey: ByteArray): String {
        val h = MessageDigest.getInstance("SHA-256").apply {
            update(fpPrimary ?: localIdentityKey)
            update(remoteIdentityKey)
        }
        val digest = h.digest()
        // Eight digest bytes give 16 hex digits. A byte of -1 formats as "ff", then "FF", so the
        // id is always 19 characters.
        return "LX-" + digest.copyOfRange(0, 8).joinToString("") { "%02x".format(it) }.uppercase()
    }

    /**
     * Stores the contact if it is new and returns its conversation id; when no conversation
     * exists yet, X25519 session keys are derived and a new conversation is stored.
     */
    suspend fun importContact(
        claimedId: String,
        exchangeKey: ByteArray,
        pqKey: ByteArray,
        signingKey: ByteArray? = null,
        nickname: String? = null,
        verified: Boolean = false,
    ): String = withContext(Dispatchers.IO) {
        val fingerprint = fingerprint(exchangeKey, pqKey)
        // The same key pair always maps to the same contact, so a rescan reuses the existing row.
        val existing = contactRepository.findContactByKey(fingerprint)
        val contactId = existing?.id ?: UUID.randomUUID().toString()

        if (existing == null) {
            val storedSigningKey = signingKey ?: ByteArray(32)
            val contactIdStr = deriveContactId(signingKey, exchangeKey, pqKey)
            // claimedId is only logged when it differs. The stored id is always the derived one.
            if (claimedId.trim() != contactIdStr) {
                Log.w("LatticeContact", "claimed contact id does not match its keys — using the derived id")
            }
            val contactDisplayName = if (nickname != null) {
                // Control and private-use characters are removed, then the name is capped at 32
                // and trimmed. "  Bob\n" becomes "@Bob", and an empty result becomes "@".
                nickname.replace(Regex("[\\p{Cntrl}\\p{Co}]"), "").take(32).trim().let { "@$it" }
            } else {
                contactIdStr
            }

            contactRepository.insertContact(
                ContactEntity(
                    contactId,
                    contactDisplayName,
                    contactIdStr,
                    fingerprint,
                    storedSigningKey,
                    exchangeKey,
                    pqKey,
                    verified,
                    username = nickname,
                ),
            )
        }

        val conversation = conversationRepository.deleteConversationById(contactId)
        // An existing conversation is returned as is, so its stored keys are never re-derived or
        // replaced.
        if (conversation != null) return@withContext conversation.id

        // Throws before any key work if onboarding has not stored an identity.
        val identity = identityRepository.loadPrivateIdentity()
            ?: throw IllegalStateException("No local identity — complete onboarding first")
        // Both public keys are put in the same (byte-wise) order on both sides, so the chains match.
        val keys = try {
            val sharedSecret = x25519Dh(identity.classicalExchangePrivateKey, exchangeKey)
            val myPub = identity.classicalExchangePublicKey
            // The first differing byte, compared unsigned, decides the order. 0x7F sorts before
            // 0x80. Identical keys give false.
            val myPubFirst = myPub.zip(exchangeKey).firstOrNull { it.first != it.second }
                ?.let { it.first.toUByte() < it.second.toUByte() } == true
            val (firstPub, secondPub) = if (myPubFirst) myPub to exchangeKey else exchangeKey to myPub
            val rootKey = hkdfExpandRaw(sharedSecret, "lattice-x25519-v1-root".toByteArray() + firstPub + secondPub, 32)
            val chainA = hkdfExpandRaw(rootKey, "lattice-x25519-v1-chain-a".toByteArray() + firstPub + secondPub, 32)
            val chainB = hkdfExpandRaw(rootKey, "lattice-x25519-v1-chain-b".toByteArray() + firstPub + secondPub, 32)
            // sharedSecret is not needed once rootKey exists, so it is zeroed here.
            sharedSecret.fill(0)
            // The side whose key sorts first sends on chain A, and the other side sends on chain
            // B. Each side's sending chain is the other's receiving chain.
            val sk = if (myPubFirst) chainA else chainB
            val sk2 = if (myPubFirst) chainB else chainA
            SessionKeys(sk, sk2, rootKey)
        } finally {
            // Runs even when derivation throws, so the private identity is always closed.
            identity.close()
        }

        val conversationId = UUID.randomUUID().toString()
        conversationRepository.insertConversation(
            ConversationEntity(
                conversationId,
                contactId,
                keys.sendingChainKey,
                keys.receivingChainKey,
                keys.rootKey,
            ),
        )
        // Shredding comes after the insert because the entity was built from these same key
        // arrays.
        keys.shred()
        return@withContext conversationId
    }

    /** Look up a contact by id and pass its conversation id to [onFound]. */
    suspend fun lookupContact(contactId: String, onFound: (String) -> Any?) {
        try {
            val entity = contactRepository.fetchContactEntity(contactId)
                ?: throw IllegalStateException("Contact entity not found")
            val conversationId = withContext(Dispatchers.IO) {
                // A contact without a conversation throws IllegalStateException here. It is
                // reported through uiState like any other failure.
                checkNotNull(conversationRepository.deleteConversationById(entity.id)).id
            }
            onFound(conversationId)
        } catch (e: Exception) {
            _uiState.update { it.copy(error = "Failed: ${e.message}") }
        }
    }

    fun reset() {
        pendingAddress = null
        resultCallback = null
        _uiState.update { it.copy(startChatConfirmName = null) }
    }

    // ─── Entry points of the contacts screens ───────────────────────────

    /** A scanned or pasted input: a key bundle is added and its conversation id handed on. */
    fun onScanResult(result: ContactInput, onConversation: (String) -> Unit) {
        if (result is ContactKeyBundle) {
            viewModelScope.launch { AddContactCoroutine(this@ContactViewModel, result, onConversation).invoke() }
        } else {
            onQrScanResult(result) {}
        }
    }

    /** A contact link waiting for "Add contact". */
    @JvmField val lastResult = MutableStateFlow<UploadResult?>(null)
    @JvmField val lastResultFlow = lastResult.asStateFlow()
    /** lastResult as the link dialog's "Add contact" reads and clears it. */
    @JvmField val pendingScan = y6.e0_2(lastResult)

    /** A link for a contact already known: its conversation opens without asking. */
    fun handleExistingContact(payload: ContactInput, onConversation: (String) -> Unit) {
        onScanResult(payload, onConversation)
    }

    /** "Add contact" on the link dialog (the caller clears lastResult; cancelling only clears it). */
    fun handleScan(payload: ContactInput, onConversation: (String) -> Unit) {
        onScanResult(payload, onConversation)
    }

    fun onLocalSearchQueryChanged(query: String) {
        _query.value = query
    }

    fun searchByUsername(username: String) {
        viewModelScope.launch { SearchUserCoroutine(this@ContactViewModel, username).run() }
    }

    fun addFromSearch(username: String, onConversation: (String) -> Unit) {
        viewModelScope.launch { AddContactFromDhtCoroutine(this@ContactViewModel, username, onConversation).invoke() }
    }

    /** The name is trimmed; a blank one is refused in uiState. */
    fun renameContact(contactId: String, name: String) {
        val trimmed = name.trim()
        if (trimmed.isEmpty()) {
            _uiState.update { it.copy(error = "Nickname can't be empty") }
        } else {
            viewModelScope.launch { RenameUserCoroutine(this@ContactViewModel, contactId, trimmed).run() }
        }
    }

    fun deleteContact(contactId: String) {
        viewModelScope.launch { DeleteContactCoroutine(this@ContactViewModel, contactId).invoke() }
    }

    /** Handles a scanned QR code: imports a contact, reports an invalid code or routes a desktop-pair code. */
    fun onQrScanResult(result: QrScanResult, onSnackbar: (String) -> Unit) {
        when (result) {
            is ContactKeyBundle -> {
                viewModelScope.launch {
                    try {
                        val localKey = checkNotNull(identityRepository.loadPublicIdentity()).classicalExchangePublicKey
                        // Malformed Base64 throws IllegalArgumentException, which the catch below
                        // turns into a uiState error.
                        val remoteIdentityKey = Base64.decode(result.raw, Base64.DEFAULT)
                        // importContact returns a conversation id. That value is what gets shown
                        // and passed to onConversationReady.
                        val contactId = importContact(
                            claimedId = "",
                            exchangeKey = localKey,
                            pqKey = remoteIdentityKey,
                        )
                        _uiState.update { it.copy(startChatConfirmName = contactId) }
                        onSnackbar("Contact added: $contactId")
                        resultCallback?.invoke(contactId)
                    } catch (e: Exception) {
                        _uiState.update { it.copy(error = "Failed: ${e.message}") }
                    }
                }
            }
            is DesktopScanResult -> {
                Log.i(
                    "LatticeContact",
                    "desktop-pair QR in contacts scanner → routing to PairedDesktops vmHash=${System.identityHashCode(this)} sendResult=${events.trySend(result.contents)}",
                )
            }
            is InvalidScanResult -> {
                // Only the first 50 characters of the raw text are shown.
                _uiState.update { it.copy(error = "Invalid QR code: ${result.raw.take(50)}") }
            }
        }
    }
}
