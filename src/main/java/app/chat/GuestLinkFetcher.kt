package app.chat

import app.guest.GenerateLinkJob
import app.guest.GuestHostRunner
import kotlinx.coroutines.launch

internal class GuestLinkFetcher(
    private val viewModel: CallViewModel
) {
    /**
     * Loads a guest link. On success publishes it and restarts hosting
     * for it; on failure emits an error message.
     */
    suspend operator fun invoke() {
        val outcome = GenerateLinkJob(viewModel.guestLinkManager).generateLink()
        outcome.fold(
            onSuccess = {
                viewModel.hangUpEvents.tryEmit(it)
                val token = it.token
                val manager = viewModel.guestLinkManager
                val url = it.url
                // Cancel any previous hosting job before starting a new one.
                manager.hostJob?.cancel()
                manager.hostJob = manager.scope.launch { GuestHostRunner(manager, token, url).run() }
            },
            onFailure = {
                viewModel.muteEvents.tryEmit(
                    "Guest link: " + (it.message ?: "failed")
                )
            }
        )
    }
}
