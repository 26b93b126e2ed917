package com.telvinex.app.network.dht

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Mensagem do protocolo DHT do Lattice.
 */
@Serializable
@SerialName("com.telvinex.app.network.dht.DhtClient.DhtMessage")
data class DhtMessage(
    val type: String,
    val key: String,
    val record: DhtRecord? = null,
    val closerNodes: List<DhtNode>? = null
)
