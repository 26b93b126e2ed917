package app.desktop

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import uniffi.lattice_core.Lattice_coreKt.desktopHsPollInbound_2TYgG_w

/**
 * Inbound command dispatcher for a desktop handshake.
 *
 * Polls [desktopHsPollInbound] and routes each JSON frame by its `type`:
 *
 *   - `send_message`, `delete_conversation`    → send relay channel
 *   - `group_call_create`, `group_call_hangup` → group-call relay channel
 *   - everything else                          → [DesktopPairManager.handleCommandBridge]
 *
 * Cancellation is rethrown; any other failure is logged and the loop
 * backs off for two seconds before polling again.
 */
internal suspend fun CoroutineScope.commandDispatchLoop(
    handshakeId: ByteArray,
    service: DesktopPairManager,
) {
    // Two unbounded channels, each drained by its own relay coroutine, so
    // frames of one class are handled in arrival order without blocking
    // the other class.
    val sendChannel = kotlinx.coroutines.channels.Channel<org.json.JSONObject>(
        kotlinx.coroutines.channels.Channel.UNLIMITED,
    )
    val groupCallChannel = kotlinx.coroutines.channels.Channel<org.json.JSONObject>(
        kotlinx.coroutines.channels.Channel.UNLIMITED,
    )
    launch { JsonFrameRelay(sendChannel, service, handshakeId)(this) }
    launch { JsonFrameRelayRetry(groupCallChannel, service, handshakeId)(this) }

    // Track whether this is the first inbound frame this dispatch loop
    // has seen — on arrival, trigger an immediate push.
    var firstFrameSeen = false

    while (isActive) {
        try {
            // Returns null when the poll times out without a frame.
            val frame = desktopHsPollInbound_2TYgG_w(handshakeId, 30_000L)

            // The poll can return after cancellation; this keeps a late frame from being
            // dispatched.
            if (!isActive) break
            if (frame == null) continue // poll timeout — loop again

            if (!firstFrameSeen) {
                firstFrameSeen = true
                android.util.Log.i("LatticeDesktopPair", "first inbound frame from desktop — pushing immediate lan_endpoint")
                // A failed push is swallowed so it skips the 2 s back-off; the flag is already
                // set, so it is not retried.
                runCatching { service.scheduleSnapshotPush(handshakeId) }
            }

            // Parse JSON. Malformed bytes are dropped.
            val payload = try {
                org.json.JSONObject(String(frame, Charsets.UTF_8))
            } catch (t: Throwable) {
                android.util.Log.w("LatticeDesktopPair", "cmd-dispatch: non-JSON frame ignored (${frame.size} B)")
                continue
            }

            // A frame without a type matches no relay case and goes to handleCommandBridge.
            val messageType = payload.optString("type")

            // With unlimited channels trySend never suspends, so a slow relay cannot stall
            // polling.
            when (messageType) {
                "send_message",
                "delete_conversation" -> sendChannel.trySend(payload)

                "group_call_create",
                "group_call_hangup" -> groupCallChannel.trySend(payload)

                else -> {
                    // Runs inline: a slow bridge call delays the next poll, and a throw takes the
                    // back-off path.
                    service.handleCommandBridge(handshakeId, payload)
                }
            }
        } catch (e: CancellationException) {
            // Caught before Throwable so cancellation ends the loop instead of being logged and
            // retried.
            throw e
        } catch (t: Throwable) {
            // Log and back off briefly so a repeating failure doesn't
            // spin the CPU.
            k6.i.l("cmd-dispatch poll failed: ", t.message, "LatticeDesktopPair")
            delay(2_000)
        }
    }
}
