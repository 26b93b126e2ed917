package app.desktop

import android.util.Log
import kotlinx.coroutines.delay

object TombstoneRestartLoop {
    /**
     * Re-arm the tombstone HS of every pairing revoked within the last
     * 30 days.
     *
     * If the lookup throws we try again, up to 12 times, waiting
     * 500ms per failed attempt so far (capped at 2s) in between.
     * Failures for single pairings are logged and skipped.
     */
    suspend fun run(manager: DesktopPairManager) {
        // Counts only failed repository lookups; per-pairing failures are caught below and never
        // use up a retry.
        var tries = 0
        while (tries < 12) {
            try {
                // 30-day cutoff for revoked pairings.
                val cutoff = System.currentTimeMillis() - 30L * 24L * 60L * 60L * 1000L
                val rows = manager.pairedDesktopRepository.revokedSince(cutoff)
                if (rows.isNotEmpty()) {
                    Log.i("LatticeDesktopPair", "tombstone restart: re-arming ${rows.size} pairing(s)")
                }
                for (row in rows) {
                    runCatching { manager.ensureTombstoneHsStarted(row) }
                        .onFailure {
                            Log.w(
                                "LatticeDesktopPair",
                                "tombstone restart: ${row.pairingId.take(8)}… failed: ${it.message}",
                            )
                        }
                }
                return
            } catch (e: Throwable) {
                // Delays run 500, 1000, 1500, then 2000ms for every later try; after the 12th
                // failure the loop ends without logging.
                tries++
                delay((tries * 500L).coerceAtMost(2000L))
            }
        }
    }
}
