package app.desktop

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Periodic snapshot push: an initial burst of five pushes, then one
 * push every 15 s while the scope is active. Failed pushes are ignored.
 */
internal suspend fun CoroutineScope.retryPingLoop(
    service: DesktopPairManager,
    handshakeId: ByteArray,
) {
    // Immediate burst at connect time: 5 pushes in the first 10 seconds.
    val burstDelaysMs = longArrayOf(0L, 1_000L, 2_000L, 3_000L, 4_000L)
    // Delays are gaps between pushes, not offsets, so pushes land at 0, 1, 3, 6 and 10 s.
    for (delay in burstDelaysMs) {
        if (delay > 0L) kotlinx.coroutines.delay(delay)
        // A failed push does not end the burst.
        runCatching { service.scheduleSnapshotPush(handshakeId) }
    }

    // Steady-state: every 15s keepalive resend.
    while (isActive) {
        kotlinx.coroutines.delay(15_000)
        runCatching { service.scheduleSnapshotPush(handshakeId) }
    }
}
