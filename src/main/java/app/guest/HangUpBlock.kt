package app.guest

import kotlinx.coroutines.CoroutineScope

/** The body of [GroupCallSession.hangUp]: tears the session down, logging any failure. */
internal class HangUpBlock(private val session: GroupCallSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = session.hangup()
}
