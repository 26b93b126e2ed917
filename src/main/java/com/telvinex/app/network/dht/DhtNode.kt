package com.telvinex.app.network.dht

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nó da DHT:
 * `onionAddress` — endereço onion do nó
 * `dhtKey`       — chave do nó na DHT
 */
@Serializable
@SerialName("com.telvinex.app.network.dht.DhtClient.DhtNode")
data class DhtNode(
    val onionAddress: String,
    val dhtKey: String
)
