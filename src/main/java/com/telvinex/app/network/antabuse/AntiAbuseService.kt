package com.telvinex.app.network.antabuse

import kotlinx.serialization.Serializable

/**
 * Anti-abuse client models.
 *
 * A proof-of-work solution and blinded tokens are sent in a ticket request;
 * the response carries the signed tickets.
 */
class AntiAbuseService {

    /**
     * Property names are sent as the JSON keys, so renaming one changes the wire format.
     */
    @Serializable
    private data class TicketRequest(
        val challenge: String,
        val pow_nonce: Long,
        val pow_hash: String,
        val pow_difficulty: Int,
        val blinded_tokens: List<String>
    )

    /**
     * Defaults let a body with only an error decode; a missing ticket list becomes empty.
     */
    @Serializable
    private data class TicketResponse(
        val signed_tickets: List<SignedTicket> = emptyList(),
        val error: String? = null
    )

    @Serializable
    private data class SignedTicket(
        val id: String,
        val signature: String,
        val expires_at: Long
    )
}
