/*
 * Loads the private identity by blocking the running thread, then sends one hangup signal to each
 * invitee of the batch, addressed by member index. If no identity is stored, run returns before
 * sending anything.
 */
package app.common

import android.util.Log
import app.contacts2.IdentityManager
import app.guest.GroupCallSession
import app.guest.GroupLinkBatch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/** Tells each invited member, through the exec, that this side hung up; runs on its own thread. */
class HangUpNotifier(
    private val batch: GroupLinkBatch,
    private val session: GroupCallSession,
    private val identityRepository: IdentityManager,
) : Runnable {
    override fun run() {
        val identity = runBlocking { identityRepository.loadPrivateIdentity() } ?: return
        for (invitee in batch.invitees) {
            // A failed send is only logged, so one unreachable invitee does not stop the notices
            // to the invitees after it.
            try {
                session.sendSignal(JSONObject().put("type", "hangup").put("to_idx", invitee.memberIdx), identity)
            } catch (t: Throwable) {
                Log.w("LatticeGroupExec", "hangup notify to ${invitee.memberIdx} failed: ${t.message}")
            }
        }
    }
}
