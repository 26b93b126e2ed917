/*
 * Raw mailbox delivery that swallows every failure without logging anything.
 */
package app.chat.flow

internal suspend fun MessageDeliveryManager.dropRawEnvelopeQuietly(pkg: ByteArray, ratchetPub: ByteArray) {
    try { mailboxClient.deliverRaw(pkg, ratchetPub) } catch (_: Throwable) {}
}
