package app.di

import com.telvinex.app.LatticeApplication
import com.telvinex.app.crypto.GhostIdentity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * TorPollTask's step once Tor is up: registers the push token the messaging service last gave
 * for this identity with the FCM relay. False while there is no token or the relay was not
 * reached, so the task retries soon. [contactKey] is TorPollTask's key (null in its loop; the
 * opened notification's contact in its one-shot branch), not a push token.
 */
class PollBlock(
    private val app: LatticeApplication,
    private val identity: GhostIdentity,
    @Suppress("UNUSED_PARAMETER") contactKey: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val pushToken = LatticeApplication.fcmToken ?: return false
        return app.fcmTokenRegistrar.registerToken(identity, pushToken)
    }
}
