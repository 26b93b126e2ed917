/*
 * Sends a package through the mailbox client's raw delivery, logging failures at debug level
 * instead of rethrowing.
 */
package app.chat.flow

import android.util.Log

internal suspend fun MessageDeliveryManager.dropRawEnvelope(packageBytes: ByteArray, recipientRatchetPublic: ByteArray) {
    try {
        mailboxClient.deliverRaw(packageBytes, recipientRatchetPublic)
    } catch (t: Throwable) {
        Log.d("LatticeDelivery", "dropRawEnvelope failed: ${t.message}")
    }
}
