/*
 * Looks up a username's record by deriving its DHT key, sending FIND_VALUE to the closest nodes in
 * turn over Tor, and accepting the first reply whose record verifies; DhtClient extensions wrap
 * this lookup.
 */
package com.telvinex.app.network.dht

class FindRecordLambda(private val client: DhtClient, private val username: String) {
    // Queries each node for the key and returns the first record that passes verification.
    suspend fun findRecord(): DhtRecord? {
        // A failure deriving the key or finding nodes returns null instead of throwing.
        val key = try { DhtClient.dhtKeyFor(username) } catch (e: Exception) { return null }
        val nodes = try { DhtClient.findClosestNodes(client, key) } catch (e: Exception) { return null }
        for (node in nodes) {
            try {
                val payload = client.json.encodeToString(DhtMessage.serializer(), DhtMessage("FIND_VALUE", key, null)).toByteArray(Charsets.UTF_8)
                val resp = client.torService.sendRawWithPurpose(node.onionAddress, 9154u, payload, "dht").getOrThrow()
                val text = resp.decodeToString()
                val msg = client.json.decodeFromString(DhtMessage.serializer(), text)
                // An unverified record, send error or parse error moves on to the next node.
                msg.record?.let { if (DhtClient.verifyRecord(client, it)) return it }
            } catch (e: Exception) {
            }
        }
        return null
    }
}

/** The verified record published for username, or null. */
suspend fun DhtClient.findRecord(username: String): DhtRecord? = FindRecordLambda(this, username).findRecord()

suspend fun DhtClient.lookup(username: String): DhtRecord? = findRecord(username)
