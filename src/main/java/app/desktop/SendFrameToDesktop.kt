/*
 * A coroutine body that revokes the pairing with the stored id through the desktop pair manager.
 */
package app.desktop

import kotlinx.coroutines.CoroutineScope

private class SendFrameToDesktop(private val manager: DesktopPairManager, private val pairingId: String) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        manager.revokePairing(pairingId)
    }
}
