/*
 * Drives one conversation screen. The conversation id from the saved state picks the row, contact
 * and messages to load. Init starts four coroutines that fill the state flows: the header with
 * name, verification and safety number, the contact set, the message list, and ChatCombiner's
 * combine. Each database emission is first published as a list built from stored plaintext, media
 * rows or placeholders. Rows that still need decryption are then decrypted in parallel and swapped
 * in by id. Sending goes through sendMessageContinuation on viewModelScope, and the call fields
 * pass the WebRtcCallManager's flows straight to the screen.
 */
package app.chat

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.call.WebRtcCallManager
import app.chat.flow.MessageDeliveryManager
import app.contacts2.ContactMediaRepository
import app.contacts2.ContactRepository
import app.contacts2.IdentityManager
import app.contacts2.MessageSessionManager
import app.contacts2.RoomTransactionRunner
import app.media.MediaParser
import app.files.DownloadedFileStore
import app.model.Contact
import app.model.DeliveryStatus
import app.model.Message
import app.model.MessageMedia
import app.model.MessageType
import app.push.FcmTokenRegistrar
import app.upload.SwarmClient
import com.telvinex.app.crypto.CryptoEngine
import com.telvinex.app.crypto.EncryptedPayload
import com.telvinex.app.crypto.RatchetOutput
import com.telvinex.app.data.local.entity.ConversationEntity
import com.telvinex.app.data.local.entity.MessageEntity
import com.telvinex.app.network.swarm.SwarmTransferClient
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class ChatViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val conversationRepository: ContactMediaRepository,
    val contactRepository: ContactRepository,
    val messageRepository: RoomTransactionRunner,
    val atomicRatchet: MessageSessionManager,
    private val cryptoEngine: CryptoEngine,
    val identityRepository: IdentityManager,
    val deliveryService: MessageDeliveryManager,
    @JvmField val webRtcService: WebRtcCallManager,
    val secureMediaStore: DownloadedFileStore,
    val swarmUploadClient: SwarmTransferClient,
    val swarmDownloadClient: SwarmClient,
    val fcmTokenManager: FcmTokenRegistrar
) : ViewModel() {

    companion object {
        /**
         * Labels a day by comparing calendar year and day-of-year in the default time zone, not
         * elapsed hours, so a message at 23:59 yesterday reads "Yesterday" even at 00:01 today. A
         * different year sets daysAgo to Int.MAX_VALUE, so 31 December seen on 1 January gets the
         * "EEE, MMM d" form. A future day in the same year gives a negative count and also falls
         * to that form.
         */
        fun formatDateLabel(timestamp: Long): String {
            val then = Calendar.getInstance()
            then.timeInMillis = timestamp
            val thenYear = then.get(Calendar.YEAR)
            val thenDay = then.get(Calendar.DAY_OF_YEAR)
            val now = Calendar.getInstance()
            val nowYear = now.get(Calendar.YEAR)
            val nowDay = now.get(Calendar.DAY_OF_YEAR)
            val daysAgo = if (thenYear == nowYear) nowDay - thenDay else Int.MAX_VALUE
            return when (daysAgo) {
                0 -> "Today"
                1 -> "Yesterday"
                else -> SimpleDateFormat("EEE, MMM d", Locale.getDefault()).format(Date(timestamp))
            }
        }

        /**
         * Text shown while a row waits for decryption; type 0 (text) and unknown codes share the
         * generic label.
         */
        fun placeholderFor(messageType: Int): String = when (messageType) {
            1 -> "[Image sent]"
            2 -> "[File sent]"
            3 -> "[Voice sent]"
            4 -> "[Video sent]"
            else -> "[Sent message]"
        }

        /**
         * Stored codes 0 to 3 map in order; any other code, including negative ones, shows as
         * FAILED.
         */
        fun mapStatus(status: Int): DeliveryStatus = when (status) {
            0 -> DeliveryStatus.SENDING
            1 -> DeliveryStatus.SENT
            2 -> DeliveryStatus.DELIVERED
            3 -> DeliveryStatus.READ
            else -> DeliveryStatus.FAILED
        }

        /**
         * Codes 0 to 4 follow placeholderFor's numbering; anything else is shown as a SYSTEM
         * message.
         */
        fun mapType(messageType: Int): MessageType = when (messageType) {
            0 -> MessageType.TEXT
            1 -> MessageType.IMAGE
            2 -> MessageType.FILE
            3 -> MessageType.VOICE
            4 -> MessageType.VIDEO
            else -> MessageType.SYSTEM
        }
    }

    /**
     * A missing argument yields an empty id, which is then used unchanged for every load and
     * query.
     */
    val conversationId: String = savedStateHandle.get<String>("conversationId") ?: ""

    /**
     * Starts with isLoading true and no safety number; observeMessages sets isLoading false on the
     * first database emission. Every update rebuilds the whole state with the constructor, copying
     * each field it does not change.
     */
    val _uiState = MutableStateFlow(
        ConversationUiState(conversationId, "", "", false, false, null, emptyList<Message>(), true, null)
    )
    /** The state under the names its readers use: y6's MutableStateFlow for the Java callbacks, a StateFlow for the screen. */
    @JvmField val uiState = y6.e0_2(_uiState)
    @JvmField val uiStateFlow = _uiState.asStateFlow()

    /**
     * A Set, so contacts equal under Contact's equality collapse into one entry.
     */
    private val _contacts = MutableStateFlow<Set<Contact>>(emptySet())
    val contacts = _contacts.asStateFlow()

    private val _draftText = MutableStateFlow("")
    val draftText = _draftText.asStateFlow()

    private val _isSending = MutableStateFlow(false)
    val isSending = _isSending.asStateFlow()

    // The thread search: whether its bar is open, and its query. toggleThreadSearch flips the
    // first and clears the query on closing; the chat route reads both as the screen's search state.
    private val _threadSearchActive = MutableStateFlow(false)
    private val _threadSearchQuery = MutableStateFlow("")
    /**
     * Despite the sending and draft names, these four expose the thread search flag and query; the
     * real sending and draft flows are _isSending and _draftText.
     */
    @JvmField val sendingState = y6.e0_2(_threadSearchActive)
    @JvmField val sendingFlow = _threadSearchActive.asStateFlow()
    @JvmField val draftState = y6.e0_2(_threadSearchQuery)
    @JvmField val draftFlow = _threadSearchQuery.asStateFlow()

    fun onThreadSearchQueryChanged(query: String) {
        _threadSearchQuery.value = query
    }

    /** Ids of the swarm files being downloaded; the screen shows their progress. */
    @JvmField val activeDownloads = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Returns the same activeDownloads instance, not a copy.
     */
    val contactsState get() = activeDownloads

    private val _attachment = MutableStateFlow<MessageMedia?>(null)

    /**
     * Formats each message's time as 24-hour HH:mm in the default locale; shared by toUiMessage
     * and decryptMessage.
     */
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    /** The conversation's messages, newest first, once loaded; ChatCombiner groups them into the screen's items. */
    val attachmentState = MutableStateFlow<List<Message>?>(null)

    /**
     * Property initializers and init run in declaration order, so these launches are started
     * before plaintextCache below is assigned.
     */
    init {
        loadConversation()
        observeMessages()
        loadContacts()
        viewModelScope.launch { ChatCombiner(this@ChatViewModel).run { combine() } }
    }

    private val plaintextCache = BoundedLinkedMap(500, 0.75f, true)

    /**
     * Loads once. If no conversation row exists, the header keeps its empty name and null safety
     * number. Missing identity or contact keys become empty arrays, so the number is still
     * computed over whatever keys exist.
     */
    private fun loadConversation() {
        viewModelScope.launch {
            val conversation = conversationRepository.loadConversation(conversationId)
            if (conversation != null) {
                val contact = contactRepository.findContactById(conversation.contactId)
                val name = contact?.displayName ?: "Unknown"
                val local = identityRepository.loadPublicIdentity()
                val safetyNumber = computeSafetyNumber(
                    local?.classicalExchangePublicKey ?: ByteArray(0),
                    local?.pqPublicKey ?: ByteArray(0),
                    local?.classicalSigningPublicKey ?: ByteArray(0),
                    contact?.classicalExchangePublicKey ?: ByteArray(0),
                    contact?.pqPublicKey ?: ByteArray(0),
                    contact?.classicalSigningPublicKey ?: ByteArray(0),
                )
                // The safety field holds the contact's classical exchange key as two lowercase hex
                // digits per byte, a newline, then the grouped number; with no contact the hex
                // part is empty. The name falls back to "Unknown" and verified to false.
                _uiState.update {
                    ConversationUiState(
                        it.conversationId, name, it.contactDisplayId,
                        contact?.verified == true, it.safetyAcknowledged,
                        "${contact?.classicalExchangePublicKey?.let { key -> key.joinToString("") { b -> "%02x".format(b) } } ?: ""}\n$safetyNumber",
                        it.items, it.isLoading, it.error
                    )
                }
            }
        }
    }

    private fun loadContacts() {
        viewModelScope.launch {
            // Collects for the ViewModel's lifetime; each emitted list replaces the whole set.
            contactRepository.allContacts.collect { list ->
                _contacts.value = list.toSet()
            }
        }
    }

    private fun observeMessages() {
        viewModelScope.launch {
            var decryptJob: Job? = null
            // Each emission is a full snapshot of the conversation's rows. Cancelling the previous
            // decrypt job keeps an older, slower pass from overwriting this newer list.
            messageRepository.database.observeConversation(conversationId).collect { messages ->
                decryptJob?.cancel()
                val placeholders = ArrayList<Message>(messages.size)
                val needsDecrypt = ArrayList<MessageEntity>()

                // The day headers come from MessageGrouper (ChatCombiner), which places them for
                // the newest-first list the screen shows reversed.
                for (entity in messages) {
                    // A text row stored with its plaintext (MessageSessionManager keeps it, and
                    // advances the stored chain past the row's key) is shown from it, as
                    // buildMessagePreviews does, and a media row from its file. Only other rows with ciphertext and a
                    // non-negative chain index are decrypted; the rest are shown with empty text.
                    val storedText = entity.storedPlaintext?.takeIf { entity.messageType == 0 && entity.mediaFilePath == null }
                    if (storedText != null) {
                        placeholders.add(toUiMessage(entity, storedText.decodeToString()))
                    } else if (entity.mediaFilePath != null) {
                        // a media row is shown from its file (the file card of a swarm file)
                        placeholders.add(buildMessagePreviews(listOf(entity)).single())
                    } else if (entity.ciphertext.isNotEmpty() && entity.chainIndex >= 0) {
                        needsDecrypt.add(entity)
                        placeholders.add(toPlaceholderMessage(entity, placeholderFor(entity.messageType)))
                    } else {
                        placeholders.add(toUiMessage(entity, ""))
                    }
                }

                // Published before any decryption, so the screen shows placeholders at once. The
                // decrypt job replaces this value only after all of its messages finish.
                attachmentState.value = placeholders
                _uiState.update { state -> ConversationUiState(state.conversationId, state.contactName, state.contactDisplayId, state.contactVerified, state.safetyAcknowledged, state.safetyNumber, state.items, false, state.error) }

                if (needsDecrypt.isNotEmpty()) {
                    // Launched in the collecting coroutine's scope, so it is a child job the next
                    // emission can cancel. The asyncs run concurrently, and awaitAll waits for
                    // every one of them.
                    decryptJob = launch {
                        val decrypted = needsDecrypt.map { entity -> async { decryptMessage(entity) } }.awaitAll()
                        val merged = placeholders.toMutableList()
                        // If two items share an id, the map keeps the last index, so only that
                        // item is replaced.
                        val indexMap = HashMap<String, Int>(merged.size)
                        // Decrypted messages replace their placeholders by id.
                        merged.forEachIndexed { idx, item -> indexMap[item.id] = idx }
                        decrypted.forEach { msg ->
                            indexMap[msg.id]?.let { idx ->
                                merged[idx] = msg
                            }
                        }
                        attachmentState.value = merged
                    }
                }
            }
        }
    }

    /**
     * Builds a 12-group decimal fingerprint from both parties' keys. Each side's three keys are
     * concatenated, and the two blobs are ordered by their first differing byte, compared
     * unsigned, with local first only when its byte is smaller. SHA-512 then runs over a fixed
     * label followed by both blobs. Only the first 24 of the 64 hash bytes are used, two per
     * group.
     */
    @Throws(NoSuchAlgorithmException::class)
    private fun computeSafetyNumber(
        localIdentityKey: ByteArray,
        localSignedPreKey: ByteArray,
        localVerificationKey: ByteArray,
        peerIdentityKey: ByteArray,
        peerSignedPreKey: ByteArray,
        peerVerificationKey: ByteArray,
    ): String {
        val localKeys = localIdentityKey + localSignedPreKey + localVerificationKey
        val peerKeys = peerIdentityKey + peerSignedPreKey + peerVerificationKey
        // Both sides sort the key sets the same way so they derive the same number
        val firstDifference = localKeys.zip(peerKeys).firstOrNull { pair -> pair.first != pair.second }
        // The and 0xff makes the compare unsigned, so byte 0x80 counts as 128, not -128. When no
        // byte differs over the shorter length, the peer blob goes first.
        val (first, second) = if (firstDifference != null &&
            (firstDifference.first.toInt() and 0xff) < (firstDifference.second.toInt() and 0xff)
        ) {
            localKeys to peerKeys
        } else {
            peerKeys to localKeys
        }
        val digest = MessageDigest.getInstance("SHA-512")
        digest.update("lattice-safety-number-v1".toByteArray(Charsets.UTF_8))
        digest.update(first)
        digest.update(second)
        val hash = digest.digest()
        val builder = StringBuilder()
        for (group in 0 until 12) {
            if (group > 0) {
                builder.append('-')
            }
            val offset = group * 2
            // Big-endian 16-bit value. For example, bytes 0x80,0x00 give 32768, which scales to
            // 32768*100000/65536 = 50000, and 0x00,0x01 give 1, which becomes 00001. Results stay
            // within 0..99998, so the string is 12 five-digit groups joined by dashes, 71
            // characters in all.
            val chunk = ((hash[offset].toInt() and 0xff) shl 8) or (hash[offset + 1].toInt() and 0xff)
            // Scale the 16-bit chunk to five decimal digits
            builder.append(String.format("%05d", chunk.toLong() * 100000 / 65536))
        }
        return builder.toString()
    }

    /**
     * Reloads the conversation on each call, so the chain key is the one stored now; outgoing rows
     * use the sending chain, incoming rows the receiving chain. Type 0 decodes as UTF-8 text, and
     * other types are parsed as media with the file name as the text. Any exception from key
     * derivation, decryption or parsing yields a "[Decryption failed]" placeholder instead of
     * propagating.
     */
    internal suspend fun decryptMessage(entity: MessageEntity): Message {
        return try {
            val conversation: ConversationEntity = conversationRepository.loadConversation(conversationId)
                ?: return toPlaceholderMessage(entity, "[Conversation not found]")
            val chainKey = if (entity.isOutgoing) conversation.sendingChainKey else conversation.receivingChainKey
            // deriveMessageKey zeroes the array it is handed when the index is negative, so it
            // gets a copy and the conversation's stored key stays intact.
            val messageKey = deriveMessageKey(chainKey.copyOf(), entity.chainIndex)
            val payload = EncryptedPayload(entity.ciphertext, entity.nonce, entity.tag)
            val plaintext = cryptoEngine.decrypt(payload, messageKey) as ByteArray
            cryptoEngine.secureZero(messageKey)
            val (text, media) = if (entity.messageType == 0) {
                plaintext.decodeToString() to null
            } else {
                val descriptor = MediaParser.parse(plaintext)
                if (descriptor != null) {
                    val fileName = descriptor.fileName
                    fileName to MessageMedia(descriptor.mime, fileName, descriptor.data, null)
                } else {
                    "[unreadable attachment]" to null
                }
            }
            cryptoEngine.secureZero(plaintext)
            Message(
                entity.id,
                entity.messageId,
                entity.conversationId,
                text,
                entity.isOutgoing,
                entity.timestamp,
                mapStatus(entity.status),
                mapType(entity.messageType),
                media,
                null,
                timeFormat.format(Date(entity.timestamp)),
            )
        } catch (e: Exception) {
            toPlaceholderMessage(entity, "[Decryption failed]")
        }
    }

    // Ratchets the chain forward to the given index and returns that step's message key
    private suspend fun deriveMessageKey(chainKey: ByteArray, index: Int): ByteArray {
        // Index n needs n+1 ratchet calls. For index 2, step 0 ratchets the given key, step 1 its
        // successor, and step 2 yields the returned message key. Each intermediate chain key is
        // zeroed after use, as is the chain key following the target step. A negative index skips
        // the loop, zeroes the given array and throws.
        var currentKey = chainKey
        var messageKey: ByteArray? = null
        if (index >= 0) {
            var step = 0
            var stepKey = chainKey
            while (true) {
                val output = cryptoEngine.ratchet(stepKey) as RatchetOutput
                if (step == index) {
                    // Copied before the output's own array is wiped.
                    messageKey = output.messageKey.copyOf()
                    cryptoEngine.secureZero(output.messageKey)
                }
                val nextChainKey = output.nextChainKey
                // Intermediate chain keys are wiped; the one passed in is not
                if (step > 0) {
                    cryptoEngine.secureZero(stepKey)
                }
                if (step == index) {
                    currentKey = nextChainKey
                    break
                }
                step++
                stepKey = nextChainKey
            }
        }
        cryptoEngine.secureZero(currentKey)
        return messageKey ?: throw IllegalStateException("Failed to derive message key")
    }

    /**
     * Builds a display message with the given text and no media; status and type go through
     * mapStatus and mapType.
     */
    internal fun toUiMessage(entity: MessageEntity, text: String): Message =
        Message(
            entity.id,
            entity.messageId,
            entity.conversationId,
            text,
            entity.isOutgoing,
            entity.timestamp,
            mapStatus(entity.status),
            mapType(entity.messageType),
            null,
            null,
            timeFormat.format(Date(entity.timestamp)),
        )

    /**
     * Same result as toUiMessage; callers use it for placeholder and error texts.
     */
    private fun toPlaceholderMessage(entity: MessageEntity, text: String): Message = toUiMessage(entity, text)

    fun updateDraft(text: String) {
        _draftText.value = text
    }

    /**
     * An explicit text is sent untrimmed and leaves the draft alone; without one, the draft is
     * trimmed, sent and cleared. Blank input returns before anything changes. The draft is cleared
     * before the coroutine runs, so a failed send does not restore it.
     */
    fun sendMessage(text: String? = null) {
        val messageText = text ?: _draftText.value.trim()
        if (messageText.isBlank()) return
        if (text == null) _draftText.value = ""
        viewModelScope.launch {
            sendMessageContinuation(this@ChatViewModel, messageText)
        }
    }

    /** Sends a failed or still-pending message again, or drops an upload that never got its message (AttachmentUploader). */
    fun retryMessage(messageId: String) {
        // Each call launches its own upload; repeated calls for the same id are not merged.
        viewModelScope.launch { AttachmentUploader(this@ChatViewModel, messageId).upload() }
    }

    fun setAttachment(media: MessageMedia?) {
        _attachment.value = media
    }

    /**
     * Read once when the ViewModel is built, so these hold whatever flow objects the manager
     * exposed at that moment.
     */
    @JvmField val callState = webRtcService.callState
    @JvmField val isInCall = webRtcService.isInCall
    @JvmField val localStream = webRtcService.localStream
    @JvmField val remoteStream = webRtcService.remoteStream
    @JvmField val isMuted = webRtcService.isMuted
    @JvmField val isCameraOn = webRtcService.isCameraOn
    @JvmField val isSpeakerOn = webRtcService.isSpeakerOn
    @JvmField val participants = webRtcService.participants
    /** True while a paired desktop takes the call, so the chat keeps its call overlays minimized. */
    @JvmField val isCallMinimized = webRtcService.stealthMode

}
