/*
 * Sends outgoing chat messages to contacts' mailboxes, and pulls, decodes and applies incoming
 * mailbox envelopes, recording each message's status code through messageDao.updateChainIndex. An
 * outgoing message goes through dispatchInOrder, which holds a per-conversation mutex and sends
 * earlier unsent messages first. It then goes through dispatchNow, which builds and serializes a
 * MailboxEnvelope and drops it; a successful drop triggers ingestInbox. ingestInbox runs
 * processInbox one call at a time. processInbox fetches, discards malformed envelopes, orders each
 * sender's chat envelopes by chain index, resolves or auto-creates contacts and conversations, and
 * handles each envelope by kind. It then acks, sends queued receipts and posts notifications. The
 * sender-tag cache contactsBySigningKey and the failure counters are shared by these paths.
 */
package app.chat.flow

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.telvinex.app.R
import com.telvinex.app.crypto.EncryptedPayload
import com.telvinex.app.crypto.GhostIdentity
import com.telvinex.app.data.local.entity.ContactEntity
import com.telvinex.app.data.local.entity.ConversationEntity
import com.telvinex.app.data.local.entity.MessageEntity
import com.telvinex.app.network.mailbox.MailboxEnvelope
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.call.CallSignalingManager
import imagecompress.HashUtils as IdentityFormat
import app.contacts2.IdentityManager
import app.contacts2.MessageSessionManager
import app.data.conversation.ContactDao
import app.data.conversation.ConversationDao
import app.data.conversation.AppDatabase
import app.mailbox.MailboxFetcher
import app.files.DownloadedFileStore
import app.net.ConnectedState
import app.net.TorConnectionManager
import app.push.FcmTokenRegistrar

/**
 * Constructing an instance registers two notification channels and launches its background loops,
 * so each instance runs its own set of loops on its own scope.
 */
class MessageDeliveryManager(
    private val context: Context,
    val torService: TorConnectionManager,
    val mailboxClient: MailboxFetcher,
    val messageDao: AppDatabase,
    val conversationStore: ConversationDao,
    val contactStore: ContactDao,
    val identityRepository: IdentityManager,
    private val atomicRatchet: MessageSessionManager,
    private val callSignalingDispatcher: CallSignalingManager,
    private val fcmTokenManager: FcmTokenRegistrar,
    val secureMediaStore: DownloadedFileStore,
) {
    /**
     * SupervisorJob keeps one failed child coroutine (a send, a receipt drop or a loop) from
     * cancelling its siblings; IO suits the database and network calls they make.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Large icon for message notifications, or null if it cannot be loaded.
     */
    private val avatarLazy = lazy {
        try {
            // The drawable resource is read as raw bytes. BitmapFactory returns null for bytes it
            // cannot decode, so null also covers a resource that is not a bitmap format. The lazy
            // block runs on the first notification, not at construction.
            val bytes = context.resources.openRawResource(R.drawable.ic_lattice_notification).use { it.readBytes() }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Notification channel for incoming messages.
     */
    private val notificationChannelId = "lattice_messages"

    /**
     * Android lets a channel's sound and vibration be set only when the channel is first created;
     * later calls with the same id change name and description only, so altering these settings
     * requires a new channel id.
     */
    init {
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Chat messages
        nm.createNotificationChannel(
            NotificationChannel(notificationChannelId, "Messages", NotificationManager.IMPORTANCE_HIGH).apply {
                description = "Incoming messages"
                setShowBadge(true)
            },
        )
        // Call notifications — separate ringtone/vibrate channel
        nm.createNotificationChannel(
            NotificationChannel("lattice_calls", "Calls", NotificationManager.IMPORTANCE_HIGH).apply {
                description = "Incoming calls"
                setShowBadge(false)
                val ringUri = android.provider.Settings.System.DEFAULT_RINGTONE_URI
                val audioAttrs = android.media.AudioAttributes.Builder()
                    .setUsage(android.media.AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(android.media.AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
                // The call channel rings with the system default ringtone, using ringtone usage
                // attributes rather than plain notification ones.
                setSound(ringUri, audioAttrs)
                enableVibration(true)
                // No initial delay, then three 1000 ms vibrations separated by 500 ms pauses.
                vibrationPattern = longArrayOf(0, 1000, 500, 1000, 500, 1000)
            },
        )
    }

    /**
     * Keeps retryStaleMessages runs from overlapping, so a stale message is not picked up by two
     * concurrent passes.
     */
    private val retryLock = Mutex()
    /**
     * Serializes every fetch-and-ack cycle, so two callers (for example a post-send trigger and a
     * polling loop) do not process and ack the same envelopes twice.
     */
    private val ingestLock = Mutex()
    /**
     * One mutex per conversation id, created on first use and kept in the map afterwards; it
     * orders sends within a conversation while letting different conversations proceed in
     * parallel.
     */
    private val conversationLocks = ConcurrentHashMap<String, Mutex>()

    /**
     * Keyed by mailbox envelope id. processInbox prunes it to the ids in the latest fetch, so
     * counters for acked or vanished envelopes do not accumulate.
     */
    private val failureCounts = HashMap<String, RetryCounter>()

    /**
     * Returns false when this or an earlier message must be retried later. A rejected message
     * counts as settled, so it does not block the ones after it.
     */
    suspend fun dispatchInOrder(entity: MessageEntity): Boolean {
        // Negative chain indexes are never sent; returning true tells the caller there is nothing
        // to wait for.
        if (entity.chainIndex < 0) return true
        val mutex = conversationLocks.getOrPut(entity.conversationId) { Mutex() }
        mutex.withLock {
            val priorUnsent = try {
                messageDao.getEarlierUnsent(entity.conversationId, entity.chainIndex)
            } catch (e: Throwable) {
                Log.w("LatticeDelivery", "dispatchInOrder: lookup of earlier unsent failed: ${e.message}")
                // If the earlier-unsent lookup fails, the message itself is still attempted, so
                // ordering is best effort in that case.
                emptyList()
            }
            // Earlier pending messages in the same conversation go first. Stopping at the first
            // RETRY_LATER keeps a later chain index from reaching the mailbox ahead of an earlier
            // one.
            for (priorId in priorUnsent) {
                val prior = messageDao.getMessage(priorId) ?: continue
                if (dispatchNow(prior) == DispatchResult.RETRY_LATER) return false
            }
            return dispatchNow(entity) != DispatchResult.RETRY_LATER
        }
    }

    /**
     * Resends messages still pending after 30 seconds, in conversation order, up to ten
     * conversations at a time.
     */
    suspend fun retryStaleMessages() {
        retryLock.withLock {
            val state = torService.stateFlow.value
            // Without a connected state every drop would fail, so the whole pass is skipped and
            // the messages remain pending.
            if (state !is ConnectedState) return

            val cutoff = System.currentTimeMillis() - 30_000L // 30 seconds
            val stale = messageDao.getStaleUnsent(cutoff)
            if (stale.isEmpty()) return

            val grouped = stale.groupBy { it.conversationId }
            // Batches hold whole conversations, never individual messages. For example, 25
            // conversations form batches of 10, 10 and 5, and each batch must finish before the
            // next starts.
            val batches = grouped.values.toList().chunked(10)
            Log.i("LatticeDelivery", "retrying ${stale.size} stale message(s) across ${grouped.size} conversation(s)")

            for (batch in batches) {
                batch.map { msgs ->
                    scope.async {
                        for (msg in msgs) {
                            // Within one conversation the first message that cannot be sent ends
                            // that conversation's loop, since dispatchInOrder would block on it
                            // anyway.
                            if (!dispatchInOrder(msg)) break
                        }
                    }
                }.awaitAll()
            }
        }
    }

    /** Build a [MailboxEnvelope] from an outgoing [MessageEntity] and our local [GhostIdentity]. */
    private fun buildEnvelope(entity: MessageEntity, identity: GhostIdentity): MailboxEnvelope {
        // senderTag: first 32 hex chars of SHA-256(classicalSigningPubKey)
        val fullHash = IdentityFormat.toHex(IdentityFormat.sha256(identity.classicalSigningPublicKey))
        // This hex format must match the keys of contactsBySigningKey, which are built the same
        // way from each contact's signing key, or receivers cannot find the sender.
        val senderTag = fullHash.take(32)

        // On chain index 0, attach the sender's full public identity bundle.
        val wireIdentity: ByteArray? = if (entity.chainIndex == 0) {
            // The bundle is signing key, exchange key, then post-quantum key, the order
            // resolveSenderContact slices it in; it is only attached on chain index 0 so a
            // receiver without this contact can create one.
            identity.classicalSigningPublicKey + identity.classicalExchangePublicKey +
                identity.pqPublicKey
        } else {
            null
        }

        return MailboxEnvelope(
            senderTag,
            entity.messageId,
            entity.chainIndex,
            entity.nonce,
            entity.tag,
            entity.ciphertext,
            entity.messageType,
            null, wireIdentity, 0x80,
        )
    }

    /**
     * Returns root key, this side's sending chain key and this side's receiving chain key. The
     * secret array passed in is zeroed, so callers must not reuse it.
     */
    private fun deriveChainKeys(
        myKey: ByteArray, peerKey: ByteArray, sharedSecret: ByteArray
    ): Triple<ByteArray, ByteArray, ByteArray> {
        // Order both public keys by unsigned lexicographic comparison so that
        // both sides derive the same root and chain keys.
        val iAmLower = myKey.zip(peerKey)
            .firstOrNull { it.first != it.second }
            ?.let { (it.first.toInt() and 0xFF) < (it.second.toInt() and 0xFF) }
            ?: false

        // The keys are compared at the first differing byte, unsigned. For example, 0x7F against
        // 0x80 makes this side lower (127 < 128), whereas a signed comparison would give -128.
        // Identical keys leave iAmLower false.
        val (lowerKey, higherKey) = if (iAmLower) myKey to peerKey else peerKey to myKey
        val rootKey = uniffi.lattice_core.Lattice_coreKt.hkdfExpandRaw_jXDDuk8(sharedSecret, "lattice-x25519-v1-root".toByteArray() + lowerKey + higherKey, 32)
        val chainA = uniffi.lattice_core.Lattice_coreKt.hkdfExpandRaw_jXDDuk8(rootKey, "lattice-x25519-v1-chain-a".toByteArray() + lowerKey + higherKey, 32)
        val chainB = uniffi.lattice_core.Lattice_coreKt.hkdfExpandRaw_jXDDuk8(rootKey, "lattice-x25519-v1-chain-b".toByteArray() + lowerKey + higherKey, 32)
        // The caller's shared secret is wiped here once the root key exists; only the derived keys
        // leave this method.
        sharedSecret.fill(0)

        // The lower side sends on chain A and receives on chain B, and the higher side the
        // reverse, so each side's sending key equals the other's receiving key.
        return if (iAmLower) Triple(rootKey, chainA, chainB) else Triple(rootKey, chainB, chainA)
    }

    /**
     * Looks up or auto-creates a contact (and its conversation) from a sender's
     * identity bundle. Returns null if the bundle is too short.
     */
    private suspend fun resolveSenderContact(
        senderIdentity: ByteArray,
        identity: GhostIdentity,
    ): ContactFlag? {
        // A bundle shorter than 1248 bytes yields null; any bytes beyond 1248 are ignored.
        if (senderIdentity.size < 1248) {
            return null
        }
        val classicalSigningPub = senderIdentity.copyOfRange(0, 32)
        val classicalExchangePub = senderIdentity.copyOfRange(32, 64)
        // The slices are 32 signing bytes, 32 exchange bytes and the remaining 1184 bytes as the
        // post-quantum key.
        val pqPub = senderIdentity.copyOfRange(64, 1248)

        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(classicalExchangePub)
        digest.update(pqPub)
        val fingerprint = digest.digest()
        // The fingerprint covers the exchange and post-quantum keys only, not the signing key, and
        // is truncated to its first 20 bytes for the lookup.
        val fingerprint20 = fingerprint.copyOfRange(0, 20)
        val existing = contactStore.findByFingerprint(fingerprint20)
        // A contact already stored under this fingerprint is returned with the flag false, so
        // processInbox will not roll it back.
        if (existing != null) return ContactFlag(existing, false)

        val feedItemId = java.util.UUID.randomUUID().toString()
        // Uses the first 16 hex characters (8 bytes) of the fingerprint, upper-cased; for example,
        // bytes 0a 1b … give a display id starting with "LX-0A1B".
        val displayId = "LX-" + fingerprint20.joinToString("") { "%02x".format(it) }.take(16).uppercase()
        val autoContact = ContactEntity(
            feedItemId,
            displayId,
            displayId,
            fingerprint20,
            classicalSigningPub,
            classicalExchangePub,
            pqPub,
            false,
        )

        // The key exchange runs before any row is written, so if it throws, neither contact nor
        // conversation is stored.
        val sharedSecret = uniffi.lattice_core.Lattice_coreKt.x25519Dh(
            identity.classicalExchangePrivateKey,
            classicalExchangePub,
        )
        contactStore.upsert(autoContact)
        val (rootKey, sendingChainKey, receivingChainKey) = deriveChainKeys(
            identity.classicalExchangePublicKey, classicalExchangePub, sharedSecret,
        )
        val conversationId = java.util.UUID.randomUUID().toString()
        conversationStore.insertConversation(
            ConversationEntity(
                id = conversationId,
                contactId = feedItemId,
                sendingChainKey = sendingChainKey,
                receivingChainKey = receivingChainKey,
                rootKey = rootKey,
            ),
        )
        val allContacts = contactStore.observeAll().first()
        // The cache is rebuilt from the full contact list so the new contact is found by sender
        // tag for the rest of this batch and for later fetches.
        contactsBySigningKey = allContacts.associateBy { IdentityFormat.toHex(IdentityFormat.sha256(it.classicalSigningPublicKey)).take(32) }

        android.util.Log.i("LatticeDelivery", "auto-created contact $displayId and conversation $conversationId")
        // The flag true marks a newly created contact; processInbox deletes it again if no message
        // from it is ingested in the same batch.
        return ContactFlag(autoContact, true)
    }

    @Volatile @JvmField internal var contactsBySigningKey: Map<String, ContactEntity> = emptyMap()

    /**
     * Conflated, so it holds at most one pending signal; repeated trySend calls before a receive
     * collapse into one.
     */
    val pendingSignal = Channel<Unit>(Channel.CONFLATED)

    /**
     * The Boolean result of dispatchInOrder is dropped; a message that is not sent stays at status
     * 0 for a later retry.
     */
    fun scheduleDispatch(entity: MessageEntity) {
        scope.launch { dispatchInOrder(entity) }
    }

    /** Sends one outgoing message to the contact's mailbox. */
    private suspend fun dispatchNow(entity: MessageEntity): DispatchResult {
        // Return values: DONE means nothing more is to be done for this message, RETRY_LATER keeps
        // it pending, and REJECTED marks it permanently failed.
        try {
            android.util.Log.d("LatticeDelivery", "dispatchNow: messageId=${entity.messageId} convId=${entity.conversationId}")

            if (entity.chainIndex < 0) return DispatchResult.DONE

            // Skip if the message is no longer pending.
            val currentRow = messageDao.getMessage(entity.messageId)
            // The stored row is re-read because the entity passed in may be out of date. Any
            // status other than 0 (delivered, acknowledged or rejected) means another pass already
            // settled it.
            if (currentRow != null && currentRow.status != 0) {
                android.util.Log.d("LatticeDelivery", "dispatchNow: skip (status=${currentRow.status})")
                return DispatchResult.DONE
            }

            val conversation = conversationStore.getById(entity.conversationId)
            if (conversation == null) {
                android.util.Log.w("LatticeDelivery", "dispatchNow: conversation not found for ${entity.conversationId}")
                // A missing conversation or contact returns DONE, not RETRY_LATER, so the message
                // is not retried and its status is left unchanged.
                return DispatchResult.DONE
            }

            val contact = contactStore.findById(conversation.contactId)
            if (contact == null) {
                android.util.Log.w("LatticeDelivery", "dispatchNow: contact not found for ${conversation.contactId}")
                return DispatchResult.DONE
            }

            // A missing or unloadable identity is treated as temporary: the message stays pending
            // and blocks later messages in its conversation.
            val identity = try {
                identityRepository.loadPrivateIdentity()
            } catch (e: Exception) {
                android.util.Log.e("LatticeDelivery", "dispatchNow: loadIdentity threw: ${e.message}")
                null
            } ?: run {
                android.util.Log.w("LatticeDelivery", "dispatchNow: no local identity")
                return DispatchResult.RETRY_LATER
            }

            val envelope = buildEnvelope(entity, identity)
            // Serialization uses the same sharedLock format that processInbox decodes with.
            val serialized = IdentityFormat.sharedLock.encodeToByteArray(MailboxEnvelope.Companion.serializer(), envelope)

            // Recipient identity = the contact's primary signing public key.
            val dropResult = mailboxClient.drop(
                contact.classicalSigningPublicKey,
                serialized,
            )

            val mailboxId = dropResult.getOrNull()
            if (mailboxId != null) {
                android.util.Log.i("LatticeDelivery", "delivered messageId=${entity.messageId} mailboxId=$mailboxId")
                // After a successful drop, an inbox fetch is started so replies or receipts arrive
                // without waiting for polling.
                messageDao.updateChainIndex(entity.messageId, 1)  // status 1 = delivered
                scope.launch { ingestInbox() }
                return DispatchResult.DONE
            }

            val drop = dropResult.exceptionOrNull()
            val msg = drop?.message ?: ""
            android.util.Log.w("LatticeDelivery", "drop failed for ${entity.messageId}: $msg")

            // Permanently reject only an explicit rejection that is not an "inbox full" error.
            val permanentlyRejected = msg.startsWith("mailbox drop rejected") && "inbox full" !in msg

            // Classification depends on the error text. "mailbox drop rejected: inbox full" stays
            // retryable, while any other message starting with "mailbox drop rejected" marks the
            // message rejected.
            return if (permanentlyRejected) {
                messageDao.updateChainIndex(entity.messageId, -1)  // status -1 = rejected
                DispatchResult.REJECTED
            } else {
                DispatchResult.RETRY_LATER
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Cancellation is rethrown so a cancelled scope stops the send instead of being
            // reported as a retryable failure.
            throw e
        } catch (e: Throwable) {
            android.util.Log.w("LatticeDelivery", "dispatchNow ${entity.messageId}: ${e.message}")
            return DispatchResult.RETRY_LATER
        }
    }

    suspend fun findConversationId(contactId: String): String? {
        return conversationStore.getByContactId(contactId)?.id
    }

    /** Mark a message as acknowledged (status 2). */
    private suspend fun markDelivered(messageId: String) {
        messageDao.updateChainIndex(messageId, 2)  // status 2 = acknowledged
    }

    /**
     * Counts one more failure for this key and reports true once there have been at least three
     * failures and 20 seconds have passed since the first. For example, failures at 0 s, 5 s and
     * 10 s return false, and a fourth at 25 s returns true.
     */
    private fun hasExceededFailures(key: String): Boolean {
        val now = System.currentTimeMillis()
        // The timestamp is taken at the first failure and never reset, so the 20-second window
        // runs from that point.
        val counter = failureCounts.getOrPut(key) { RetryCounter(now) }
        counter.retries++

        if (counter.retries >= 3) {
            val elapsed = now - counter.timestamp
            if (elapsed >= 20_000L) {
                return true
            }
        }
        return false
    }

    /**
     * Fetches and processes the mailbox inbox under [ingestLock]. Returns true if any
     * envelope was processed.
     */
    suspend fun ingestInbox(): Boolean {
        // Returning from inside withLock releases the mutex before the result reaches the caller.
        ingestLock.withLock { return processInbox() }
    }

    /**
     * Returns true only when at least one envelope was processed; a batch that was only discarded
     * returns false.
     */
    private suspend fun processInbox(): Boolean {
        // Without a local identity there is nothing to fetch or decrypt with, so the call returns
        // false.
        val identity = identityRepository.loadPrivateIdentity() ?: return false

        val result = mailboxClient.fetchV2(identity, true)
        result.exceptionOrNull()?.let { error ->
            android.util.Log.w("LatticeDelivery", "fetch failed: ${error.message}")
            return false
        }

        val fetchedResult = result.getOrThrow()

        if (failureCounts.isNotEmpty()) {
            val currentInboxIds = fetchedResult.messages.mapTo(HashSet()) { it.id }
            // Counters for envelopes no longer in the inbox are dropped, since they can never fail
            // again.
            failureCounts.keys.retainAll(currentInboxIds)
        }

        if (fetchedResult.messages.isEmpty()) return false

        val processedIds = mutableListOf<String>()
        val discardedIds = mutableListOf<String>()
        val pendingReceipts = mutableListOf<Pair<ByteArray, ByteArray>>()

        val decoded = fetchedResult.messages.mapNotNull { raw ->
            try {
                IdentityFormat.sharedLock.decodeFromByteArray(MailboxEnvelope.Companion.serializer(), raw.payload) to raw
            } catch (e: Throwable) {
                android.util.Log.w("LatticeDelivery", "discarding unparseable envelope ${raw.id}: ${e.message}")
                // Unparseable envelopes are discarded at once, without the failure threshold,
                // because retrying cannot change their bytes.
                discardedIds += raw.id
                null
            }
        }.filter { (env, raw) ->
            // Drop chat envelopes whose messageId isn't a well-formed UUID.
            if (env.kind == "chat" && !UUID_PATTERN.matches(env.messageId)) {
                android.util.Log.w("LatticeDelivery", "discarding envelope ${raw.id}: messageId is not a UUID")
                discardedIds += raw.id
                false
            } else true
        }.toMutableList()

        // Per sender, ratchet steps are sequential: reorder each sender's chat
        // envelopes by chain index within the positions they already occupy.
        val chatIndicesBySender = HashMap<String, MutableList<Int>>()
        // Records the list positions of each sender's chat envelopes, grouped by sender tag.
        decoded.forEachIndexed { index, (env, _) ->
            if (env.kind == "chat") {
                chatIndicesBySender.getOrPut(env.senderTag) { ArrayList() }.add(index)
            }
        }
        for (indices in chatIndicesBySender.values) {
            if (indices.size >= 2) {
                val sorted = indices.map { decoded[it] }.sortedBy { it.first.chainIndex }
                // Each sender's chat envelopes are sorted into the slots they already occupied,
                // and other kinds keep their places. For example, slots 1, 4 and 6 holding chain
                // indexes 7, 5 and 6 end up holding 5, 6 and 7.
                indices.forEachIndexed { i, position -> decoded[position] = sorted[i] }
            }
        }

        // Senders whose chat envelope failed in this batch; their later chat envelopes are skipped
        // so a gap is not jumped.
        val currentFailedSenders = HashSet<String>()
        // New contacts created from identity bundles in this batch, keyed by contact id. An entry
        // is removed once a signal or chat from that contact succeeds, and whatever remains is
        // deleted afterwards.
        val autoContactListener = HashMap<String, ContactEntity>()

        for ((envelope, rawMessage) in decoded) {
            var contact = contactsBySigningKey[envelope.senderTag]
            val senderIdentity = envelope.senderIdentity
            if (contact == null && senderIdentity != null) {
                contact = try {
                    // The bundle is used only when the sender tag is not in the cache, so a known
                    // sender's bundle is ignored.
                    resolveSenderContact(senderIdentity, identity)?.also { flag ->
                        if (flag.isFlagged) {
                            autoContactListener[flag.contact.id] = flag.contact
                        }
                    }?.contact
                } catch (e: Throwable) {
                    android.util.Log.w("LatticeDelivery", "auto-create contact failed: ${e.message}")
                    null
                }
            }

            // The envelope stays in the inbox unless the failure threshold is reached, in which
            // case it is discarded (acked without being processed).
            if (contact == null) {
                android.util.Log.w("LatticeDelivery", "envelope ${rawMessage.id} from unknown senderTag ${envelope.senderTag.take(16)}…")
                if (hasExceededFailures(rawMessage.id)) {
                    discardedIds += rawMessage.id
                }
                continue
            }

            var convo = conversationStore.getByContactId(contact.id)
            if (convo == null) {
                // A contact can exist without a conversation; one is derived here the same way
                // resolveSenderContact derives it.
                try {
                    // Derive a fresh conversation from an X25519 exchange with the contact's key.
                    val sharedSecret = uniffi.lattice_core.Lattice_coreKt.x25519Dh(
                        identity.classicalExchangePrivateKey,
                        contact.classicalExchangePublicKey,
                    )
                    val (rootKey, sendingChainKey, receivingChainKey) = deriveChainKeys(
                        identity.classicalExchangePublicKey,
                        contact.classicalExchangePublicKey,
                        sharedSecret,
                    )
                    val newConvo = ConversationEntity(
                        id = java.util.UUID.randomUUID().toString(),
                        contactId = contact.id,
                        rootKey = rootKey,
                        sendingChainKey = sendingChainKey,
                        receivingChainKey = receivingChainKey,
                    )
                    conversationStore.insertConversation(newConvo)
                    android.util.Log.i("LatticeDelivery", "auto-created conversation ${newConvo.id} for contact ${contact.id}")
                    convo = newConvo
                } catch (e: Throwable) {
                    android.util.Log.w("LatticeDelivery", "envelope ${rawMessage.id}: failed to auto-create conversation: ${e.message}")
                    if (hasExceededFailures(rawMessage.id)) {
                        discardedIds += rawMessage.id
                    }
                    continue
                }
            }

            // Each branch either adds the envelope to processedIds or discardedIds, which acks it,
            // or leaves it in the inbox for the next fetch.
            when (envelope.kind) {
                "signal" -> {
                    val handled = try {
                        callSignalingDispatcher.handleIncomingEnvelope(envelope, contact.id)
                    } catch (e: Throwable) {
                        android.util.Log.w("LatticeDelivery", "signal envelope ${rawMessage.id}: ${e.message}")
                        false
                    }
                    // A signal the call manager does not handle is retried on later fetches until
                    // the failure threshold discards it.
                    if (handled) {
                        autoContactListener.remove(contact.id)
                        processedIds += rawMessage.id
                    } else if (hasExceededFailures(rawMessage.id)) {
                        discardedIds += rawMessage.id
                    }
                }
                "verified" -> {
                    // Unauthenticated notice: acknowledge and ignore.
                    android.util.Log.i("LatticeDelivery", "ignoring unauthenticated 'verified' envelope ${rawMessage.id}")
                    // A verified notice is acked but does not count as ingestion, so it cannot
                    // keep an auto-created contact from being rolled back.
                    processedIds += rawMessage.id
                }
                "chat" -> {
                    // Skip senders whose chat envelope already failed in this batch.
                    if (envelope.senderTag in currentFailedSenders) continue

                    // Chat envelopes skipped for a failed sender are neither acked nor counted, so
                    // they return on the next fetch in order.
                    try {
                        val payload = EncryptedPayload(envelope.ciphertext, envelope.nonce, envelope.tag)
                        val message = atomicRatchet.receiveMessage(
                            conversationId = convo.id,
                            payload = payload,
                            chainIndex = envelope.chainIndex,
                            messageId = envelope.messageId,
                            mediaKind = envelope.msgType,
                        )
                        // The received message id gets status 2 in the local table.
                        markDelivered(message.messageId)
                        autoContactListener.remove(contact.id)
                        processedIds += rawMessage.id
                        android.util.Log.i("LatticeDelivery", "ingested envelope ${rawMessage.id} messageId=${message.messageId}")

                        // Show notification for incoming message
                        showMessageNotification(contact.displayName, convo.id)

                        // Queue delivery receipt for batched send; receipts are best-effort.
                        try {
                            // The receipt is tagged with this side's own sender tag, so the peer
                            // finds this contact in its cache.
                            val receiptIdentityBytes = IdentityFormat.toHex(IdentityFormat.sha256(identity.classicalSigningPublicKey))
                            val receiptSenderTag = receiptIdentityBytes.take(32)
                            val receipt = MailboxEnvelope(
                                receiptSenderTag,
                                envelope.messageId,
                                0,
                                ByteArray(0),
                                ByteArray(0),
                                ByteArray(0),
                                0, "ack_delivered", null, 0x140,
                            )
                            val rSerialized = IdentityFormat.sharedLock.encodeToByteArray(MailboxEnvelope.Companion.serializer(), receipt)
                            // Receipts are queued with the contact's signing key as recipient and
                            // sent after the ack, so a failed ack does not stop the receipts.
                            pendingReceipts.add(contact.classicalSigningPublicKey to rSerialized)
                        } catch (e: Throwable) {
                        }
                    } catch (e: Throwable) {
                        val errMsg = e.message ?: ""
                        // These rejections mean the envelope can never be decrypted, so it is
                        // ACKed; any other failure leaves it in the inbox for a later retry.
                        val isChainError = e is IllegalArgumentException && (
                            errMsg.contains("Duplicate messageId") ||
                            errMsg.contains("Stale chain index") ||
                            errMsg.contains("Chain index gap too large")
                        )
                        // These three errors mean the envelope can never be applied, so acking it
                        // keeps it from blocking the sender forever.
                        if (isChainError) {
                            android.util.Log.i("LatticeDelivery", "ACKing un-actionable envelope ${rawMessage.id}: $errMsg")
                            processedIds += rawMessage.id
                        } else {
                            android.util.Log.w("LatticeDelivery", "failed to ingest envelope ${rawMessage.id}: $errMsg")
                            // Any other failure blocks this sender's remaining chat envelopes for
                            // the batch and counts toward discarding this one.
                            currentFailedSenders += envelope.senderTag
                            if (hasExceededFailures(rawMessage.id)) {
                                android.util.Log.w("LatticeDelivery", "giving up on envelope ${rawMessage.id} after repeated failures")
                                discardedIds += rawMessage.id
                            }
                        }
                    }
                }
                "ack_delivered" -> {
                    try {
                        val acked = messageDao.getMessage(envelope.messageId)
                        // A receipt only updates a message that lives in the conversation with the
                        // receipt's sender, so a contact cannot mark messages in another
                        // conversation.
                        if (acked != null && acked.conversationId == convo.id) {
                            messageDao.updateChainIndex(envelope.messageId, 2)
                            android.util.Log.i("LatticeDelivery", "delivery receipt for messageId=${envelope.messageId}")
                        } else {
                            android.util.Log.w("LatticeDelivery", "ignoring delivery receipt ${rawMessage.id}: message not in sender's conversation")
                        }
                        processedIds += rawMessage.id
                    } catch (e: Throwable) {
                        android.util.Log.w("LatticeDelivery", "delivery receipt processing failed: ${e.message}")
                        // Receipts are acked even when processing throws, so a bad receipt is
                        // never refetched.
                        processedIds += rawMessage.id
                    }
                }
                else -> {
                    android.util.Log.w("LatticeDelivery", "envelope ${rawMessage.id} unknown kind=${envelope.kind}")
                    // Unknown kinds stay in the inbox until the failure threshold discards them.
                    if (hasExceededFailures(rawMessage.id)) {
                        discardedIds += rawMessage.id
                    }
                }
            }
        }

        // Roll back unauthenticated auto-contacts: if no message from that contact was
        // successfully ingested this batch, delete it.
        if (autoContactListener.isNotEmpty()) {
            // Only the contact rows are deleted here; a conversation created with them is left as
            // it is.
            for (contact in autoContactListener.values) {
                try {
                    contactStore.delete(contact)
                    android.util.Log.i("LatticeDelivery", "rolled back unauthenticated auto-contact ${contact.displayId}")
                } catch (e: Throwable) {
                    android.util.Log.w("LatticeDelivery", "auto-contact rollback failed: ${e.message}")
                }
            }
            // The cache is rebuilt so the deleted contacts are no longer found by sender tag.
            try {
                val allContacts = contactStore.observeAll().first()
                contactsBySigningKey = allContacts.associateBy {
                    IdentityFormat.toHex(IdentityFormat.sha256(it.classicalSigningPublicKey)).take(32)
                }
            } catch (e: Throwable) {
                // Keep the previous cache if the refresh fails.
            }
        }

        // Processed and discarded envelopes are acked together in one call. If the ack fails, they
        // reappear on the next fetch and are handled again.
        val toAck = processedIds + discardedIds
        if (toAck.isNotEmpty()) {
            mailboxClient.ack(identity, ArrayList(toAck))
                .onFailure { error ->
                    android.util.Log.w("LatticeDelivery", "ack failed: ${error.message}")
                }

            // More envelopes are waiting: signal for an immediate re-fetch.
            if (fetchedResult.moreAvailable) {
                // The re-fetch signal is sent only when this batch acked something, so a batch of
                // entirely stuck envelopes does not trigger an immediate loop.
                pendingSignal.trySend(Unit)
            }
        }

        if (pendingReceipts.isNotEmpty()) {
            android.util.Log.i("LatticeDelivery", "sending ${pendingReceipts.size} batched delivery receipt(s)")
            for ((signingKey, serialized) in pendingReceipts) {
                // Each receipt is dropped in its own coroutine, and the result is not checked.
                scope.launch { mailboxClient.drop(signingKey, serialized) }
            }
        }

        // Discarded envelopes do not count toward the return value.
        return processedIds.isNotEmpty()
    }

    /**
     * Returns false when the message is missing or has a negative chain index. A rejected message
     * is reset to pending before being resent. Delivered or acknowledged messages are left
     * unchanged and still return true.
     */
    suspend fun retryMessage(messageId: String): Boolean {
        val msg = messageDao.getMessage(messageId) ?: return false
        if (msg.chainIndex < 0) return false
        if (msg.status == -1 || msg.status == 0) {
            if (msg.status == -1) {
                messageDao.updateChainIndex(messageId, 0)
            }
            // The status is reset in the database first because dispatchNow re-reads the stored
            // row and skips any row not at 0.
            scheduleDispatch(msg.copy(status = 0))
            return true
        }
        return true
    }

    /**
     * Posts one notification per conversation, replacing the previous one, plus a shared group
     * summary; any exception is logged and not rethrown.
     */
    private fun showMessageNotification(contactName: String, conversationId: String) {
        val channelId = notificationChannelId
        val ctx = context
        try {
            // App in foreground → no notification needed
            val inForeground = try {
                // RESUMED means an activity of the process is in the foreground; if the lifecycle
                // cannot be read, the app is treated as in the background.
                ProcessLifecycleOwner.get().lifecycle.currentState
                    .isAtLeast(Lifecycle.State.RESUMED)
            } catch (e: Throwable) { false }
            android.util.Log.i("LatticeDelivery", "showMessageNotification: contact=$contactName foreground=$inForeground")
            if (inForeground) return

            val incognito = try {
                // When the setting is on, the contact name is left out of the text.
                app.settings.AppPreferences(ctx).prefs.value
                    .getBoolean("incognito_notifications", false)
            } catch (e: Throwable) { false }

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("lattice://chat/$conversationId"))
            // Restricting the intent to this package keeps another app from handling the deep
            // link.
            intent.setPackage(ctx.packageName)

            // The conversation id's hash is used as the request code, so each conversation gets
            // its own PendingIntent; FLAG_UPDATE_CURRENT refreshes an existing one.
            val pendingIntent = PendingIntent.getActivity(
                ctx, conversationId.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )

            val msgContent = if (incognito) "New encrypted message" else "New message from $contactName"

            val notification = NotificationCompat.Builder(ctx, channelId)
                .setSmallIcon(R.drawable.ic_lattice_notification)
                .setLargeIcon(avatarLazy.value?.let { IconCompat.createWithBitmap(it).toIcon(ctx) })
                .setContentTitle("Ivy")
                .setContentText(msgContent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                .setGroup(channelId)
                .build()

            val nm = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            android.util.Log.i("LatticeDelivery", "POSTING notification id=${conversationId.hashCode()}")
            // The same hash is used as the notification id, so a new message replaces the
            // conversation's earlier notification instead of stacking.
            nm.notify(conversationId.hashCode(), notification)

            // Group summary
            val summary = NotificationCompat.Builder(ctx, channelId)
                .setSmallIcon(R.drawable.ic_lattice_notification)
                .setGroup(channelId)
                .setGroupSummary(true)
                .setAutoCancel(true)
                .setStyle(
                    NotificationCompat.InboxStyle().setSummaryText("New messages"),
                )
                .build()
            // The summary uses the same group key and the fixed id 0, so one summary is shared by
            // all message notifications.
            nm.notify(0, summary)
        } catch (e: Throwable) {
            android.util.Log.e("LatticeDelivery", "notification CRASHED", e)
        }
    }

    /**
     * The pattern is used only to check chat envelope message ids in processInbox.
     */
    companion object {
        /** Hyphenated UUID in either letter case. */
        private val UUID_PATTERN = Regex(
            "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-" +
                "[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$",
        )
    }

    /** The loops run for the life of the process: mailbox polling, stale resends, resends on Tor reconnect, expiry. */
    init {
        // The sender-tag cache follows the contacts table.
        scope.launch { startBootstrap() }
        // This init block comes after every property declaration, so the scope, locks, cache and
        // channel are all initialized before any loop starts.
        scope.launch { pollLoop() }
        scope.launch { retryStaleLoop() }
        scope.launch { observeTorReconnects() }
        scope.launch { sweepExpiredMessages() }
    }
}
