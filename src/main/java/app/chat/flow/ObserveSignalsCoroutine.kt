package app.chat.flow

/**
 * Consumes the Tor connection status [kotlinx.coroutines.flow.Flow] and retries pending messages
 * whenever the circuit re-establishes.
 */
internal suspend fun MessageDeliveryManager.observeTorReconnects() {
    // Each Connected emission triggers a retry, including repeated ones.
    torService.stateFlow.collect { status ->
        if (status is app.net.ConnectedState) {
            android.util.Log.i("LatticeDelivery", "Tor reconnected — retrying pending messages")
            // Give the fresh circuit a moment to settle, then retry.
            kotlinx.coroutines.delay(2_000)
            // A failed retry is only logged, so collection continues for later reconnects.
            try {
                retryStaleMessages()
            } catch (e: Throwable) {
                android.util.Log.w("LatticeDelivery", "reconnect retry threw: ${e.message}")
            }
        }
    }
}
