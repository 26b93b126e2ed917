package app.desktop

import android.util.Log
import app.call.CallRequest
import app.data.conversation.ConversationWithContact
import com.telvinex.app.data.local.entity.PairedDesktopEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import uniffi.lattice_core.Lattice_coreKt.desktopHsPush

/**
 * Forward a phone-received [CallRequest] to every currently-paired Lattice
 * desktop over the Tor hidden service. If no desktop receives the frame, the
 * pending call rings on the phone instead.
 *
 * The frame is JSON with this shape:
 *
 * ```
 * { "type": "incoming_call",
 *   "call_id": "...",
 *   "contact_id": "...",
 *   "conversation_id": "..." or "",
 *   "display_name": "...",
 *   "media": "audio" | "video",
 *   "ts_ms": 1700000000000 }
 * ```
 */
internal class IncomingCallForwarder(private val manager: DesktopPairManager, private val incomingCall: CallRequest) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val conversationRepo = manager.conversationRepository
        val pairedRepo = manager.pairedDesktopRepository

        // Resolve the conversation/display name. If we know any local conversation
        // for this contact, prefer its `contact_name` and `id`. Best-effort —
        // a failed lookup falls back to the contact id prefix.
        val conversations: List<ConversationWithContact> = try {
            // Takes only the current snapshot. Any failure leaves the list empty, so the name
            // falls back to the id prefix.
            conversationRepo.observeConversations().first()
        } catch (e: Throwable) {
            emptyList()
        }
        val match = conversations.firstOrNull { it.contactId == incomingCall.contactId }
        val conversationId = match?.conversationId ?: ""
        // A blank contact_name falls back to contactDisplayId. With no match, or when both are
        // null, the name is the first 12 id characters plus "…", e.g. "abcdef0123456789" gives
        // "abcdef012345…".
        val displayName = match?.contactName?.let { if (it.isBlank()) match?.contactDisplayId else it }
            ?: (incomingCall.contactId.take(12) + "…")

        // A failed read means no desktops, which leads straight to the phone fallback below.
        val paired: List<PairedDesktopEntity> = try {
            pairedRepo.observePairedDesktops().first()
        } catch (e: Throwable) {
            emptyList()
        }

        val frame = JSONObject().apply {
            put("type", "incoming_call")
            put("call_id", incomingCall.callId)
            put("contact_id", incomingCall.contactId)
            put("conversation_id", conversationId)
            put("display_name", displayName)
            put("media", if (incomingCall.video) "video" else "audio")
            put("ts_ms", System.currentTimeMillis())
        }.toString()

        // Unsigned because desktopHsPush returns UInt. This is the sum over all desktops.
        var totalReceivers = 0
        for (tor in paired) {
            val ecdhBytes: ByteArray = try {
                // pairingId is hex. An id that does not decode skips this desktop.
                manager.hexToBytes(tor.pairingId)
            } catch (t: Throwable) {
                continue
            }
            // Only 16-byte ids (32 hex characters) are pushed to.
            if (ecdhBytes.size != 16) continue
            try {
                // Kotlin's toByteArray encodes as UTF-8 by default.
                val byteArrayOfString = frame.toByteArray()
                val receivers = desktopHsPush(ecdhBytes, byteArrayOfString)
                totalReceivers += receivers
                Log.i("LatticeDesktopPair", "incoming_call forwarded to desktop " + tor.pairingId.take(8) + "… (callId=" + incomingCall.callId.take(8) + "…, receivers=" + receivers + ", video=" + incomingCall.video + ")")
            } catch (t: Throwable) {
                // A failed push adds no receivers and does not stop the loop.
                logError("incoming_call push failed for " + tor.pairingId.take(8) + "…: " + t.message, "LatticeDesktopPair")
            }
        }

        // The phone rings only when every desktop reported zero receivers or failed.
        if (totalReceivers == 0) {
            // No paired desktop received the frame — ring the pending call on the phone instead.
            Log.w("LatticeDesktopPair", "incoming_call: no desktop received the frame — falling back to phone UI (callId=" + incomingCall.callId.take(8) + "…)")
            val svc = manager.webRtcService
            val pendingForFallback = svc.pendingOffer
            // The phone rings only if the pending offer is still this call. Otherwise the fallback
            // does nothing.
            if (pendingForFallback != null && pendingForFallback.signal.callId == incomingCall.callId) {
                Log.i("LatticeWebRtc", "stealth fallback — paired desktop unreachable, ringing phone instead (callId=" + incomingCall.callId.take(8) + "…)")
                // Stealth mode is cleared before the listener is invoked.
                svc.stealthMode.value = false
                try {
                    svc.incomingCallListener?.invoke(incomingCall.contactId, incomingCall.contactId)
                } catch (t: Throwable) {
                    // A throwing listener is logged so the forwarder still completes normally.
                    logError("fallback onIncomingCall threw: " + t.message, "LatticeWebRtc")
                }
            }
        }
    }
}
