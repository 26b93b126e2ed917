package app.di

import com.telvinex.app.LatticeApplication
import com.telvinex.app.crypto.GhostIdentity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** TorPollTask's first step: the local identity with its private keys, or null before onboarding. */
class LoadIdentityBlock(
    private val app: LatticeApplication,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> GhostIdentity? {
    override suspend fun invoke(scope: CoroutineScope): GhostIdentity? = app.identityManager.loadPrivateIdentity()
}
