/*
 * Retries stale messages every fifteen seconds forever; a thrown retry is caught so the loop
 * continues.
 */
package app.chat.flow

import kotlinx.coroutines.delay

internal suspend fun MessageDeliveryManager.retryStaleLoop() {
    while (true) {
        delay(15_000L)
        try { retryStaleMessages() } catch (t: Throwable) {
            k6.i.l("retryStaleMessages threw: ", t.message, "LatticeDelivery")
        }
    }
}
