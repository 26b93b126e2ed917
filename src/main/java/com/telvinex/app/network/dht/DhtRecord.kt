/*
 * Serializable signed record of a username's public keys; ttlSeconds defaults to 30 days,
 * 30*24*3600 = 2,592,000.
 */
package com.telvinex.app.network.dht

import kotlinx.serialization.Serializable

@Serializable
data class DhtRecord(
    val username: String,
    val publicKeyHash: String,
    val classicalExchangePubB64: String,
    val pqPublicKeyB64: String,
    val signatureB64: String,
    val timestamp: Long,
    val ttlSeconds: Long = 30L * 24 * 3600
)
