package app.desktop

import android.util.Log
import com.telvinex.app.data.local.entity.PairedDesktopEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Retries starting the hidden service with a doubling delay (5 s up to 5 min)
// for as long as the pairing exists and is not revoked.
internal class HandshakeRestoreRetry(private val manager: DesktopPairManager, private val entity: PairedDesktopEntity, private val force: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Waits run 5, 10, 20, 40, 80, 160 s, then stay at 300 s.
        var delayMs = 5_000L
        while (scope.isActive) {
            // Any result other than TRANSIENT ends the retries.
            when (manager.ensureHsStarted(entity, force)) {
                HsResult.TRANSIENT -> {
                    Log.i("LatticeDesktopPair", "HS restore for " + entity.pairingId.take(8) + "… will retry in " + (delayMs / 1000) + "s")
                    // Cancellation during the wait throws here and ends the loop.
                    delay(delayMs)
                    delayMs = (delayMs * 2).coerceAtMost(300_000L)
                    // Re-read in case the pairing was removed or revoked meanwhile.
                    val fresh = try {
                        manager.pairedDesktopRepository.getPairedDesktop(entity.pairingId)
                    } catch (_: Throwable) {
                        // A failed read reuses the original entity, so retrying continues.
                        entity
                    }
                    if (fresh == null || fresh.revokedAtMs != null) return
                }
                else -> return
            }
        }
    }
}
