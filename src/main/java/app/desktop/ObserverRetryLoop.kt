/*
 * Mirrors the repository's paired-desktop list into manager.cachedPairedDesktops and restarts the
 * collection after a delay whenever it throws. A flow that completes normally ends the loop.
 */
package app.desktop

import android.util.Log
import com.telvinex.app.data.local.entity.PairedDesktopEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

object ObserverRetryLoop {
    /**
     * Collects the paired-desktop flow. Whenever collection throws we
     * retry after a backoff that doubles from 250ms up to 5s.
     */
    suspend fun run(manager: DesktopPairManager) {
        var backoffMs: Long = 250L
        val maxBackoffMs: Long = 5_000L
        while (true) {
            try {
                manager.pairedDesktopRepository.observePairedDesktops().collect(
                    object : FlowCollector<List<PairedDesktopEntity>> { override suspend fun emit(value: List<PairedDesktopEntity>) {
                        manager.cachedPairedDesktops.value = value
                    }
                })
                return
            } catch (t: Throwable) {
                Log.w(
                    "LatticeDesktopPair",
                    "paired-desktop observer threw (retrying in ${backoffMs}ms): ${t.message}",
                )
            }
            delay(backoffMs)
            // The delays run 250, 500, 1000, 2000 and 4000 ms, then stay at 5000 ms. The backoff
            // is not reset between attempts, even after values were emitted.
            backoffMs = (backoffMs * 2).coerceAtMost(maxBackoffMs)
        }
    }
}
