package com.telvinex.app.network.antabuse

import kotlinx.serialization.Serializable

/**
 * Ticket de largura de banda com assinatura.
 */
@Serializable
data class BlindTicket(
    val id: String,
    val signature: String,
    val bandwidthBytes: Long,    // largura de banda concedida
    val expiresAt: Long,         // epoch ms de expiração
    val used: Long = 0L          // bytes consumidos
) {
    /**
     * Rechecked against the clock on every read; invalid at exactly expiresAt or once used reaches
     * bandwidthBytes.
     */
    val isValid: Boolean get() = System.currentTimeMillis() < expiresAt && used < bandwidthBytes
}
