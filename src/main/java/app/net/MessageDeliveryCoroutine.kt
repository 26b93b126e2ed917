/*
 * Suspends until the service's session repository finishes ingesting its inbox, returning that
 * result.
 */
package app.net

import com.telvinex.app.network.tor.TorForegroundService

suspend fun messageDeliveryCoroutine(service: TorForegroundService) =
    service.sessionRepository.ingestInbox()
