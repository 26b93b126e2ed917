/*
 * Serializable acknowledgement record whose timestamp defaults to epoch milliseconds at creation.
 */
package com.telvinex.app.network.ack

import kotlinx.serialization.Serializable

@Serializable
data class AckFrame(
    val messageId: String,
    val type: Int,
    val timestamp: Long = System.currentTimeMillis(),
)
