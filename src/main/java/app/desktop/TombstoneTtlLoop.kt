package app.desktop

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Tombstone TTL window — after an initial burst, re-push `revoked`
 * every 30 s until [deadline], then call `desktopHsStop` and exit.
 *
 * [deadline] is the wall-clock millisecond stamp after which the
 * loop exits.
 */
internal suspend fun CoroutineScope.tombstoneTtlLoop(
    service: DesktopPairManager,
    handshakeId: ByteArray,
    pairingId: String,
    deadline: Long,
) {
    // Immediate burst at tombstone-TTL start: up to 5 pushes with
    // growing gaps, stopping early once the deadline has passed.
    val burstDelaysMs = longArrayOf(0L, 2_000L, 5_000L, 10_000L, 15_000L)
    // Gaps accumulate, so burst pushes land at 0, 2, 7, 17 and 32 s after start.
    for (delay in burstDelaysMs) {
        if (delay > 0L) kotlinx.coroutines.delay(delay)
        // Checked after each wait so no burst push goes out once the deadline has passed.
        if (System.currentTimeMillis() >= deadline) break
        runCatching { service.pushRevokedFrame(handshakeId, "burst") }
    }

    // Steady-state: 30s re-push until TTL expires.
    while (isActive && System.currentTimeMillis() < deadline) {
        // The wait is capped at the deadline and the deadline is rechecked after it, so no tick
        // goes out past it.
        kotlinx.coroutines.delay(minOf(30_000L, deadline - System.currentTimeMillis()))
        if (System.currentTimeMillis() >= deadline) break
        runCatching { service.pushRevokedFrame(handshakeId, "tick") }
    }

    // TTL expired — best-effort stop of the Rust-side handshake.
    runCatching {
        uniffi.lattice_core.Lattice_coreKt.desktopHsStop(handshakeId)
        android.util.Log.i(
            "LatticeDesktopPair",
            "tombstone: TTL expired for pairing_id=${s6.n_2.Q(8, pairingId)}… — HS stopped",
        )
    }.onFailure { t ->
        k6.i.l("tombstone TTL desktopHsStop failed: ", t.message, "LatticeDesktopPair")
    }
}
