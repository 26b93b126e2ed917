/*
 * Decodes network models from hand-written JSON and checks what their defaults and validity rules
 * allow. The private types are reached through their generated kotlinx serializers, loaded by
 * reflection, and the private conversion method is invoked the same way. Base64 fields are traced
 * to exact bytes. Ticket validity is checked on both sides of its usage limit and of its expiry.
 */
package com.telvinex.app.network

import android.app.Application
import com.telvinex.app.data.local.entity.MessageEntity
import com.telvinex.app.network.ack.AckFrame
import com.telvinex.app.network.ack.AckProtocol
import com.telvinex.app.network.antabuse.BlindTicket
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The network area's models that nothing calls yet (history sync, anti-abuse tickets, ACK
 * frames): how they read off the wire and what they allow. The private ones are reached through
 * their generated serializers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WireModelsTest {
    /**
     * Loads the INSTANCE field of the generated "$$serializer" class for a type under the network
     * package, so private models can be decoded without naming their type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun serializer(name: String) =
        Class.forName("com.telvinex.app.network.$name\$\$serializer").getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null) as KSerializer<Any>

    @Test
    fun historyMessagesLandInTheCallersConversation() {
        // The Base64 fields decode to three, one and two bytes: AQID is 1,2,3; BA== is 4; BQY= is
        // 5,6.
        val wire = """{"id":"r1","messageId":"m1","ciphertextB64":"AQID","nonceB64":"BA==","tagB64":"BQY=",""" +
            """"isOutgoing":true,"timestamp":5,"status":1,"messageType":2,"chainIndex":3}"""
        val serializer = serializer("sync.P2pHistorySync\$SyncMessage")
        val message = Json.decodeFromString(serializer, wire)
        val toEntity = message.javaClass.getDeclaredMethod("toMessageEntity", String::class.java).apply { isAccessible = true }
        val entity = toEntity.invoke(message, "local-conversation") as MessageEntity
        assertEquals("local-conversation", entity.conversationId)
        assertArrayEquals(byteArrayOf(1, 2, 3), entity.ciphertext)
        assertArrayEquals(byteArrayOf(4), entity.nonce)
        assertArrayEquals(byteArrayOf(5, 6), entity.tag)
        assertEquals(3, entity.chainIndex)
        // a field with a broken length (one Base64 digit) fails the whole message
        val broken = Json.decodeFromString(serializer, wire.replace("AQID", "A"))
        // A reflective invoke wraps the thrown exception, so the check looks at the cause for
        // IllegalArgumentException.
        assertTrue(runCatching { toEntity.invoke(broken, "local-conversation") }.exceptionOrNull()?.cause is IllegalArgumentException)
    }

    @Test
    fun ticketsAndAcksReadAsTheirDefaultsSay() {
        // Only "error" is on the wire; signed_tickets falls back to an empty list, as the toString
        // shows.
        val refusal = Json.decodeFromString(serializer("antabuse.AntiAbuseService\$TicketResponse"), """{"error":"rate limited"}""")
        assertEquals("TicketResponse(signed_tickets=[], error=rate limited)", refusal.toString())

        val now = System.currentTimeMillis()
        // Used 99 with 100 in the third argument and a future expiry is valid; used 100 is not,
        // and neither is an expiry one millisecond in the past.
        assertTrue(BlindTicket("t", "s", 100, now + 60_000, used = 99).isValid)
        assertFalse(BlindTicket("t", "s", 100, now + 60_000, used = 100).isValid)
        assertFalse(BlindTicket("t", "s", 100, now - 1).isValid)

        // The frame has no timestamp, so decoding fills in the current time. The test checks that
        // it falls between now and the moment after decoding.
        val ack = Json.decodeFromString(AckFrame.serializer(), """{"messageId":"m1","type":2}""")
        assertEquals(AckProtocol.TYPE_ACK_DELIVERED.toInt(), ack.type)
        assertTrue(ack.timestamp in now..System.currentTimeMillis())
    }
}
