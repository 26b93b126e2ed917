/*
 * Runs an endless mailbox poll that ingests the inbox only when Tor is connected and an identity
 * exists, and otherwise waits up to three seconds. Between polls it waits two seconds while the
 * app is foregrounded and fifteen seconds otherwise. A value received on pendingSignal cuts any of
 * these waits short.
 */
package app.chat.flow

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.net.ConnectedState
import app.net.DisconnectedState
import app.net.ErrorState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun MessageDeliveryManager.pollLoop() {
    var emptyPollsStreak = 0
    while (true) {
        val torReady = torService.stateFlow.value is ConnectedState
        val hasIdentity = try {
            identityRepository.hasIdentityFlow.first() == true
        } catch (t: Throwable) {
            k6.i.l("hasIdentity lookup failed: ", t.message, "LatticeDelivery")
            false
        }

        // With an identity but a disconnected or errored Tor, a rebootstrap is requested, and its
        // failures are ignored so the loop keeps waiting.
        if (!torReady || !hasIdentity) {
            if (hasIdentity) {
                val tor = torService.stateFlow.value
                if (tor is DisconnectedState || tor is ErrorState) {
                    Log.i("LatticeDelivery", "pollLoop: Tor down ($tor) — triggering bootstrap")
                    try {
                        torService.rebootstrapIfStale()
                    } catch (_: Throwable) {}
                }
            }
            // Wait up to 3s, or less if a poll is signalled
            withTimeoutOrNull(3_000L) {
                pendingSignal.receive()
            }
            continue
        }

        // A thrown ingest counts the same as a false result.
        val ok = try {
            ingestInbox()
        } catch (t: Throwable) {
            k6.i.l("pollMailbox threw: ", t.message, "LatticeDelivery")
            false
        }

        if (ok) {
            emptyPollsStreak = 0
        } else {
            emptyPollsStreak++
        }
        val activelyWatching = try {
            // A failed lifecycle lookup counts as background, which picks the longer
            // fifteen-second delay.
            ProcessLifecycleOwner.get().lifecycle.currentState.compareTo(Lifecycle.State.RESUMED) >= 0
        } catch (_: Throwable) { false }
        val delayMs = if (activelyWatching) {
            2_000L
        } else {
            15_000L
        }
        withTimeoutOrNull(delayMs) {
            pendingSignal.receive()
        }
    }
}
