package app.chat.flow

private suspend fun DeliveryService.dropRawEnvelopeQuietly(pkg: ByteArray, ratchetPub: ByteArray) {
    // Every Throwable is discarded unlogged, so callers cannot tell delivery failed.
    try { mailboxClient.deliverRaw(pkg, ratchetPub) } catch (_: Throwable) {}
}
