/*
 * Pins the JSON that the mailbox request and reply types read and write, and the CBOR bytes of a
 * mailbox envelope. Each type's companion serializer drives a round trip through Json.Default or
 * Cbor.Default. The checks cover which fields appear under which wire names, which fall back to
 * defaults when absent, and which are left out when encoded.
 */
package com.telvinex.app.network.mailbox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.cbor.Cbor;
import kotlinx.serialization.json.Json;

import org.junit.Test;

/** The JSON the mailbox requests put on the wire and how its replies are read. */
@SuppressWarnings({"unchecked", "rawtypes"})
public class MailboxWireFormatTest {
    // Json.Default does not encode properties that hold their default values, which is why the
    // replies below re-encode as "{}" or drop fields.
    private final Json json = Json.Default;

    @Test
    public void dropRequestCarriesEveryFieldUnderItsWireName() {
        KSerializer serializer = MailboxClient$DropRequest.Companion.serializer();
        // The constructor takes the nonce first, but the wire order is type, recipient_hash,
        // ciphertext, pow_nonce, pow_hash, pow_difficulty. The fields type and pow_difficulty are
        // not constructor arguments, yet both appear.
        String wire = json.encodeToString(serializer, new MailboxClient$DropRequest(7L, "r", "c", "h"));
        assertEquals("{\"type\":\"DROP\",\"recipient_hash\":\"r\",\"ciphertext\":\"c\",\"pow_nonce\":7,\"pow_hash\":\"h\",\"pow_difficulty\":10}", wire);
        // Decoding the same JSON gives an object equal to a freshly built one, so the round trip
        // loses nothing.
        assertEquals(new MailboxClient$DropRequest(7L, "r", "c", "h"), json.decodeFromString(serializer, wire));
        // every element is required
        assertThrows(MissingFieldException.class, () -> json.decodeFromString(serializer, wire.replace(",\"pow_difficulty\":10", "")));
    }

    @Test
    public void repliesFallBackToDefaultsAndLeaveDefaultsOut() {
        KSerializer serializer = MailboxClient$MessagesResponse.Companion.serializer();
        // The fetched message carries only id and ciphertext, and the reply still decodes with its
        // one message and more=true.
        MailboxClient$MessagesResponse reply = (MailboxClient$MessagesResponse) json.decodeFromString(serializer,
                "{\"messages\":[{\"id\":\"m1\",\"ciphertext\":\"x\"}],\"more\":true}");
        assertEquals(1, reply.messages.size());
        assertEquals("m1", ((MailboxClient$FetchedMessage) reply.messages.get(0)).id);
        assertTrue(reply.more);
        assertNull(reply.error);

        // An empty object decodes to an empty message list and more=false. Since every field then
        // holds its default, re-encoding gives "{}".
        MailboxClient$MessagesResponse empty = (MailboxClient$MessagesResponse) json.decodeFromString(serializer, "{}");
        assertTrue(empty.messages.isEmpty());
        assertFalse(empty.more);
        assertEquals("{}", json.encodeToString(serializer, empty));

        KSerializer ack = MailboxClient$AckResponse.Companion.serializer();
        // The ok:false field does not survive re-encoding, while deleted:2 does.
        assertEquals("{\"deleted\":2}", json.encodeToString(ack, json.decodeFromString(ack, "{\"ok\":false,\"deleted\":2}")));
    }

    @Test
    public void envelopeWritesItsBytesAsCborByteStringsAndOmitsDefaults() {
        KSerializer serializer = MailboxEnvelope.Companion.serializer();
        byte[] nonce = new byte[12];
        // Every byte array here is a different length (12, 16 and 2 bytes), so each can be found
        // in the hex output.
        MailboxEnvelope envelope = new MailboxEnvelope("s", "m", 3, nonce, new byte[16], new byte[] {1, 2}, 0, null, null, 0x1C0);
        byte[] wire = Cbor.Default.encodeToByteArray(serializer, envelope);
        // BigInteger drops any leading zero digits, so the checks only use contains and endsWith
        // on this hex.
        String hex = new java.math.BigInteger(1, wire).toString(16);
        assertTrue(hex.contains("656e6f6e63654c000000000000000000000000")); // "nonce" then a 12-byte byte string
        // In CBOR, 0xff is the break byte that ends an indefinite-length map, so ciphertext must
        // be the last field written.
        assertTrue(hex.endsWith("420102ff")); // ciphertext as a 2-byte byte string closes the map
        assertFalse(hex.contains("646b696e64")); // kind keeps its default and is left out
        MailboxEnvelope back = (MailboxEnvelope) Cbor.Default.decodeFromByteArray(serializer, wire);
        assertEquals("m", back.messageId);
        assertEquals(3, back.chainIndex);
        // kind was left out of the bytes and comes back as its default, "chat".
        assertEquals("chat", back.kind);
        assertArrayEquals(new byte[] {1, 2}, back.ciphertext);
    }
}
