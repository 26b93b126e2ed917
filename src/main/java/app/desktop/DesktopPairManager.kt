package app.desktop

import android.content.Context
import android.util.Log
import app.call.ConnectedState
import app.call.FailedState
import app.call.WebRtcCallManager
import app.chat.flow.MessageDeliveryManager
import app.contacts2.ContactMediaRepository
import app.contacts2.IdentityManager
import app.contacts2.MessageSessionManager
import app.data.AppRepository
import app.data.conversation.AppDatabase
import app.data.conversation.PairedDesktopDao
import app.data.conversation.PairedDesktopDaoApi
import app.guest.SessionStarter
import app.guest.TorManager
import app.media.MediaMirror
import app.net.TorConnectionManager
import app.tor.TorService
import com.telvinex.app.data.local.entity.PairedDesktopEntity
import java.io.File
import java.net.NetworkInterface
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import uniffi.lattice_core.Lattice_coreKt

private const val TAG = "LatticeDesktopPair"

/** Outcome of [DesktopPairManager.ensureHsStarted]: only TRANSIENT is retried. */
enum class HsResult { STARTED, TRANSIENT, GONE }

/**
 * A conversation removed on this phone; [origin] is [ORIGIN_TOMBSTONE_RECEIPT] when a desktop's
 * tombstone caused it, so it is not echoed back.
 */
data class ConversationDeletedEvent(val conversationId: String, val origin: String?) {
    companion object {
        const val ORIGIN_TOMBSTONE_RECEIPT = "tombstone_receipt"
    }
}

/** The paired_desktops DAO with the row types the desktop code reads. */
@Suppress("UNCHECKED_CAST")
class PairedDesktopRepository(private val dao: PairedDesktopDao) {
    fun observePairedDesktops(): Flow<List<PairedDesktopEntity>> = dao.observePairedDesktops() as Flow<List<PairedDesktopEntity>>

    suspend fun getPairedDesktop(pairingId: String): PairedDesktopEntity? = dao.getPairedDesktop(pairingId) as PairedDesktopEntity?

    suspend fun insertPairedDesktop(entity: PairedDesktopEntity) {
        dao.insertPairedDesktop(entity)
    }

    suspend fun revokePairedDesktop(pairingId: String, revokedAtMs: Long) {
        dao.revokePairedDesktop(pairingId, revokedAtMs)
    }

    suspend fun revokedSince(cutoffMs: Long): List<PairedDesktopEntity> = dao.revokedSince(cutoffMs) as List<PairedDesktopEntity>
}

/**
 * Phone side of the desktop companion: pairing (begin in [BeginPairingCall],
 * confirm in [confirmPairing]), revocation with a 30-day tombstone, and for every active pairing
 * the phone's onion service and LAN listener with the sync pushes and the desktop's commands.
 */
class DesktopPairManager(
    @JvmField val context: Context,
    @JvmField val identityRepository: IdentityManager,
    pairedDesktopDao: PairedDesktopDaoApi,
    torConnectionManager: TorConnectionManager,
    @JvmField val conversationRepository: ContactMediaRepository,
    @JvmField val torManager: TorManager,
    @JvmField val sessionStarter: SessionStarter,
    @JvmField val messageSessionManager: MessageSessionManager,
    @JvmField val deliveryService: MessageDeliveryManager,
    @JvmField val webRtcService: WebRtcCallManager,
    @JvmField val messageDao: AppDatabase,
    @JvmField val desktopMediaBridge: DesktopMediaBridge,
) {
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField val torService = TorService(torConnectionManager)
    @JvmField val pairedDesktopRepository = PairedDesktopRepository(pairedDesktopDao as PairedDesktopDao)

    /** The HTTP client for the rendezvous push, made on first use. */
    @JvmField val localIpsLazy: Lazy<OkHttpClient> = lazy { OkHttpClient() }

    /** The pairing between [BeginPairingCall.begin] and [confirmPairing]; holds the pairing key. */
    @JvmField @Volatile var cachedState: InFlight? = null

    @JvmField val cachedPairedDesktops = MutableStateFlow<List<PairedDesktopEntity>>(emptyList())

    /** Running onion services, by pairing id hex. */
    @JvmField val hsSessions = ConcurrentHashMap<String, ByteArray>()

    /** The sync and command jobs of each active pairing, by pairing id hex. */
    @JvmField val pairingJobs = ConcurrentHashMap<String, Job>()

    @JvmField val mediaMirror = MediaMirror(desktopMediaBridge)

    /** The app's data for the desktop sync sessions (PairingLambda kind 0); the DI hands none in. */
    @JvmField var repository: AppRepository? = null

    init {
        webRtcService.desktopPairManager = this
        scope.launch { ObserverRetryLoop.run(this@DesktopPairManager) }
        scope.launch { pairedDesktopRepository.observePairedDesktops().collect(PairingSyncHandler(this@DesktopPairManager, 1)) }
        scope.launch { TombstoneRestartLoop.run(this@DesktopPairManager) }
        scope.launch { conversationDeletedHandler() }
        scope.launch { CallStateCollector(this@DesktopPairManager).run() }
        scope.launch {
            torService.events.collect(DesktopPairSyncHandler(this@DesktopPairManager, Ref.BooleanRef(), 1))
        }
    }

    suspend fun beginPairing(qrUrl: String): BeginResult = BeginPairingCall.begin(this, qrUrl)

    /** Starts the onion service of an active pairing, retrying transient failures. */
    fun activatePairing(entity: PairedDesktopEntity, primary: Boolean) {
        if (hsSessions.containsKey(entity.pairingId)) return
        scope.launch { HandshakeRestoreRetry(this@DesktopPairManager, entity, false).invoke(this) }
    }

    /** AES key that wraps each stored pairing key; made once per install in the app's files. */
    fun pairingKeyWrapKey(): SecretKeySpec {
        val file = File(context.filesDir, "desktop-pair-wrap.key")
        synchronized(this) {
            if (!file.exists() || file.length() != 32L) {
                file.writeBytes(ByteArray(32).also { SecureRandom().nextBytes(it) })
            }
        }
        return SecretKeySpec(file.readBytes(), "AES")
    }

    private fun unwrapPairingKey(entity: PairedDesktopEntity): ByteArray {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, pairingKeyWrapKey(), GCMParameterSpec(128, entity.pairingKeyNonce))
        return cipher.doFinal(entity.pairingKeyWrapped)
    }

    /**
     * Starts the phone's onion service and LAN listener for [entity] and its jobs. A revoked or
     * corrupt pairing is GONE; a start failure is TRANSIENT.
     */
    suspend fun ensureHsStarted(entity: PairedDesktopEntity, force: Boolean): HsResult {
        if (entity.revokedAtMs != null) return HsResult.GONE
        if (!force && hsSessions.containsKey(entity.pairingId)) return HsResult.STARTED
        val pairingId = runCatching { hexToBytes(entity.pairingId) }.getOrNull()
        if (pairingId == null || pairingId.size != 16) return HsResult.GONE
        val key = try {
            unwrapPairingKey(entity)
        } catch (t: Throwable) {
            Log.w(TAG, "pairing key for ${entity.pairingId.take(8)}… does not unwrap: ${t.message}")
            return HsResult.GONE
        }
        return try {
            val snapshot = buildSnapshot()
            val onion = Lattice_coreKt.desktopHsStart(pairingId, key, snapshot)
            if (onion != entity.phoneOnion) {
                Log.w(TAG, "HS onion $onion ≠ stored onion ${entity.phoneOnion}")
            }
            runCatching { Lattice_coreKt.`desktopLanListenStart_DZ5xr6s`(pairingId, key, 9164.toShort(), snapshot) }
            startPairingJobs(pairingId, entity.pairingId)
            HsResult.STARTED
        } catch (t: Throwable) {
            Log.w(TAG, "HS start for ${entity.pairingId.take(8)}… failed: ${t.message}")
            HsResult.TRANSIENT
        } finally {
            key.fill(0)
        }
    }

    /** Re-checks every active pairing after Tor came back. */
    suspend fun onTorReconnected() {
        for (entity in cachedPairedDesktops.value) ensureHsStarted(entity, true)
    }

    /**
     * Starts the sync of one pairing: the command loop, the snapshot keep-alive, the conversation
     * stream and the LAN endpoint advert. A running set for the same pairing is kept: its command
     * loop may sit in a poll that cancelling doesn't end, and would take the next frame and drop it.
     */
    fun startPairingJobs(pairingId: ByteArray, pairingIdHex: String) {
        hsSessions[pairingIdHex] = pairingId
        pairingJobs.compute(pairingIdHex) { _, running ->
            running?.takeIf { it.isActive } ?: scope.launch {
                launch { commandDispatchLoop(pairingId, this@DesktopPairManager) }
                launch { retryPingLoop(this@DesktopPairManager, pairingId) }
                launch { streamCollectLoop(pairingId) }
                launch(block = advertiseLanEndpoint(pairingId))
            }
        }
    }

    /** The phone's IPv4 LAN addresses (no loopback), for the desktop's fast path. */
    fun collectLanIps(): List<String> =
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }
            .filter { it is java.net.Inet4Address && it.isSiteLocalAddress }
            .map { it.hostAddress!! }

    /** Pushes the LAN endpoint (port 9164 and [collectLanIps]) to the pairing's desktops. */
    @Suppress("UNCHECKED_CAST")
    private fun advertiseLanEndpoint(pairingId: ByteArray) =
        AdvertiseLanEndpoint(this, null, pairingId) as suspend CoroutineScope.() -> Unit

    private fun push(pairingId: ByteArray, frame: JSONObject): Int =
        Lattice_coreKt.desktopHsPush(pairingId, frame.toString().toByteArray(Charsets.UTF_8))

    /** The conversation list as the desktop shows it. */
    suspend fun buildSnapshot(): String {
        val conversations = runCatching { conversationRepository.observeConversations().first() }.getOrElse { emptyList() }
        val list = JSONArray()
        for (c in conversations) {
            list.put(
                JSONObject().put("id", c.conversationId).put("contact_id", c.contactId)
                    .put("last_message_at", c.lastMessageAt).put("preview", c.lastMessagePreview)
                    .put("unread", c.unreadCount),
            )
        }
        return JSONObject().put("type", "snapshot").put("conversations", list).put("ts_ms", System.currentTimeMillis()).toString()
    }

    /** The update frame sent when the conversations change: the same list as the snapshot. */
    suspend fun buildMessageSnapshot(): String = JSONObject(buildSnapshot()).put("type", "conversations_update").toString()

    suspend fun scheduleSnapshotPush(pairingId: ByteArray) {
        Lattice_coreKt.desktopHsPush(pairingId, buildSnapshot().toByteArray(Charsets.UTF_8))
        scope.launch(block = advertiseLanEndpoint(pairingId))
    }

    suspend fun streamCollector(pairingId: ByteArray, snapshotBuilder: suspend () -> String) {
        Lattice_coreKt.desktopHsPush(pairingId, snapshotBuilder().toByteArray(Charsets.UTF_8))
    }

    /**
     * A desktop command from the relays or the dispatch loop: send_message and delete_conversation
     * act on the conversations, call_start and call_hangup drive a call whose progress is pushed
     * back, group_call_hangup leaves the running group call, ping answers with a snapshot.
     */
    suspend fun handleCommandBridge(pairingId: ByteArray, payload: JSONObject) {
        val conversationId = payload.optString("conversation_id")
        try {
            when (payload.optString("type")) {
                "send_message" -> {
                    val entity = messageSessionManager.sendText(conversationId, payload.getString("text"))
                    deliveryService.scheduleDispatch(entity)
                }
                "delete_conversation" -> conversationRepository.deleteMediaForKey(conversationId)
                "call_start" -> {
                    val callInfo = if (payload.optBoolean("video")) "video" else "audio"
                    @Suppress("UNCHECKED_CAST")
                    val onFailed = CallActionHandler(this, pairingId, conversationId, callInfo, 0) as (String) -> Unit
                    webRtcService.startCall(payload.getString("contact_id"), payload.optBoolean("video"), onFailed)
                    scope.launch {
                        val outcome = withTimeoutOrNull(60_000L) { webRtcService.callStates.first { it is ConnectedState || it is FailedState } }
                        if (outcome is ConnectedState) PairingCommandAction(conversationId, this@DesktopPairManager, pairingId, callInfo).b()
                    }
                }
                "call_hangup" -> webRtcService.hangUp()
                "group_call_hangup" -> sessionStarter.session?.let { GroupCallHangupCommand(it)(scope) }
                "ping" -> scheduleSnapshotPush(pairingId)
                else -> Log.w(TAG, "cmd-dispatch: unknown command type '${payload.optString("type")}' ignored")
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            // Bad input (a missing field, an unknown conversation) drops the command, not the bridge.
            Log.w(TAG, "cmd-dispatch: '${payload.optString("type")}' command dropped: ${e.message}")
        }
    }

    /** Pushes a call_state frame to every active pairing. */
    fun pushCallState(peerId: String?, state: String, callType: String, reason: String?) {
        for (pairingId in hsSessions.values) {
            runCatching {
                push(
                    pairingId,
                    JSONObject().put("type", "call_state").put("state", state).put("peer", peerId ?: "")
                        .put("media", callType).put("reason", reason ?: "").put("ts_ms", System.currentTimeMillis()),
                )
            }
        }
    }

    /** Pushes the full call state of the current call to one pairing. */
    fun pushCallState(pairingId: ByteArray, peerHex32: String, peerName: String, muted: String, device: String) {
        push(
            pairingId,
            JSONObject().put("type", "call_state").put("state", "connected").put("peer", peerHex32).put("peer_name", peerName)
                .put("muted", muted).put("device", device).put("ts_ms", System.currentTimeMillis()),
        )
    }

    /** Tells the desktops that a call is running while another one rings. */
    fun pushActiveCallState() {
        pushCallState(webRtcService.peerId, "connected", if (webRtcService.videoEnabled.value) "video" else "audio", null)
    }

    fun pushRevokedFrame(pairingId: ByteArray, reason: String) {
        val receivers = push(pairingId, JSONObject().put("type", "revoked").put("reason", reason).put("ts_ms", System.currentTimeMillis()))
        Log.i(TAG, "tombstone: revoked frame ($reason) reached $receivers desktop(s)")
    }

    /**
     * Revokes a pairing: the row is marked revoked, its jobs stop, and its onion service and LAN
     * listener stay up for the tombstone window to tell the desktop.
     */
    suspend fun revokePairing(pairingId: String) {
        val now = System.currentTimeMillis()
        pairedDesktopRepository.revokePairedDesktop(pairingId, now)
        pairingJobs.remove(pairingId)?.cancel()
        val row = pairedDesktopRepository.getPairedDesktop(pairingId) ?: return
        ensureTombstoneHsStarted(row)
    }

    /** Runs the revoked pairing's onion service until 30 days after revocation, pushing `revoked`. */
    suspend fun ensureTombstoneHsStarted(row: PairedDesktopEntity) {
        val revokedAt = row.revokedAtMs ?: return
        val pairingId = hexToBytes(row.pairingId)
        if (!hsSessions.containsKey(row.pairingId)) {
            val key = unwrapPairingKey(row)
            try {
                Lattice_coreKt.desktopHsStart(pairingId, key, JSONObject().put("type", "revoked").toString())
            } finally {
                key.fill(0)
            }
        }
        hsSessions.remove(row.pairingId)
        val deadline = revokedAt + 30L * 24L * 60L * 60L * 1000L
        scope.launch { tombstoneTtlLoop(this@DesktopPairManager, pairingId, row.pairingId, deadline) }
    }

    fun hexToBytes(hex: String): ByteArray {
        require(hex.length % 2 == 0) { "odd hex length" }
        return ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    }

    companion object {
        /**
         * Tells the desktop that placed a call (call_start) that it connected or failed
         * ([status]), and why ([ConnectedStatusUpdate], [FailedStatusUpdate]).
         */
        @JvmStatic
        fun sendStatusUpdate(pairingId: ByteArray, conversationId: String, status: String, media: String, reason: String?) {
            val frame = JSONObject().put("type", "call_$status").put("conversation_id", conversationId)
                .put("media", media).put("reason", reason).put("ts_ms", System.currentTimeMillis())
            runCatching { Lattice_coreKt.desktopHsPush(pairingId, frame.toString().toByteArray(Charsets.UTF_8)) }
        }
    }
}
