package app.guest

import kotlinx.coroutines.CoroutineScope

/** The body of [GroupCallSession.startSession]: brings the call up. */
internal class StartSessionBlock(private val session: GroupCallSession) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> = session.startCallCoroutine()
}
