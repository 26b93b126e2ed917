/*
 * Runs a delayed epoch rotation for a group call: after a 30 s wait it rotates the session epoch
 * with the wiper's identity unless the wiped member has rejoined.
 */
package app.guest

import android.util.Log
import com.telvinex.app.crypto.GhostIdentity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

class EpochRotationTask(
    private val session: GroupCallSession,
    private val wipedMemberIndex: Int,
    private val wiper: GhostIdentity
) {

    suspend operator fun invoke() {
        delay(30_000L)
        if (wipedMemberIndex in session.joinedMembers) return
        try {
            session.rotateEpoch(wiper)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w("LatticeGroupExec", "debounced epoch rotation failed: ${e.message}")
        }
    }
}
