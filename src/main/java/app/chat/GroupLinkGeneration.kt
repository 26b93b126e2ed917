/*
 * Creates a group call link and starts a group call session for it, after trying to free the view
 * model's single session slot. run ends any prior session, stops if the holder still has one, then
 * requests a link with retry. supervise publishes the link batch, claims the slot through
 * getOrCreateSession, starts the state observer and CallStarter, and then starts the session.
 * Failures at each step are reported as messages on muteEvents rather than thrown.
 */
package app.chat

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.guest.GroupCallSession
import app.guest.generateGroupLinkWithRetry
import app.guest.stateObserverCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

internal class GroupLinkGeneration(
    private val viewModel: CallViewModel,
    private val callType: Int,
    private val video: Boolean
) {
    suspend fun run(scope: CoroutineScope) {
        // End any prior session still held before minting a new link. Try a
        // clean hangUp() on it and wait up to 5s for it to finish; if it
        // doesn't, claim the slot anyway.
        val prior = viewModel.groupCallSessionHolder.session
        if (prior != null) {
            Log.i(
                "LatticeChatListVM",
                "generateGroupLink: ending prior stuck session before new mint"
            )
            try {
                prior.hangUp()
            } catch (e: Throwable) {
                Log.w("LatticeChatListVM", "generateGroupLink: prior hangup threw: " + e.message)
            }
            try {
                // withTimeout throws once the wait expires, and the catch below only logs it, so
                // control always continues to the slot check.
                withTimeout(5_000L) {
                    StateHangupFromRinging(prior).run()
                }
            } catch (timeout: Throwable) {
                Log.w(
                    "LatticeChatListVM",
                    "generateGroupLink: prior session didn't reach terminal in 5s — forcing claim"
                )
            }
        }
        // This runs whether or not a prior session existed. If the holder still reports a session
        // afterwards, no link is requested.
        viewModel.groupCallSessionHolder.clearFinishedSession()
        if (viewModel.groupCallSessionHolder.session != null) {
            viewModel.muteEvents.tryEmit(
                "A group call is already active. Hang up first before starting a new one."
            )
            return
        }
        // On success the batch goes to supervise with the caller's scope. On failure the message
        // falls back to "network error" when the exception carries none.
        val extracted = viewModel.groupLinkManager.generateGroupLinkWithRetry(callType, video)
        extracted.fold(
            onSuccess = { batch ->
                supervise(batch, scope)
            },
            onFailure = { error ->
                viewModel.muteEvents.tryEmit(
                    "Couldn't generate group link: " + (error.message ?: "network error")
                )
            }
        )
    }

    private suspend fun supervise(
        batch: app.guest.GroupLinkBatch,
        scope: CoroutineScope
    ) {
        // Publish the batch first so the owner can share the link.
        viewModel.groupLinkBatches.tryEmit(batch)
        val cactus = viewModel.groupCallSessionHolder
        // getOrCreateSession yields null when it does not hand back a session. The batch was
        // already emitted above, so the link stays published even then.
        val extracted = cactus.getOrCreateSession { GroupCallSession(batch, viewModel.identityRepository, viewModel.webRtcService, viewModel.appContext, true) } ?: run {
            // Another surface already holds a session.
            viewModel.muteEvents.tryEmit("A group call started on another surface. Hang up first.")
            return
        }

        viewModel.lastError.value = extracted

        val collectScope = viewModel.viewModelScope

        // State observation runs in viewModelScope and lives as long as the view model.
        // CallStarter runs in the caller's scope instead.
        collectScope.launch { extracted.stateObserverCoroutine(cactus, collectScope) }
        scope.launch { CallStarter(extracted, viewModel).run() }

        // Both coroutines are launched before the session starts. A start failure is only reported
        // here and does not cancel them.
        extracted.startSession().onFailure { error ->
            viewModel.muteEvents.tryEmit(
                "Group call start failed: " + (error.message ?: "unknown")
            )
        }
    }
}
