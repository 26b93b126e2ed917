package app.cbor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The CBOR encoder's buffer grows by powers of two and keeps what was written before it grew. */
public class GrowableBufferTest {
    @Test
    public void growsKeepingEarlierBytes() {
        GrowableBuffer buffer = new GrowableBuffer();
        buffer.write(0xA1);
        byte[] payload = new byte[40];
        for (int n = 0; n < payload.length; n++) {
            payload[n] = (byte) n;
        }
        GrowableBuffer.writeBytes$default(buffer, payload, 0, 4);
        assertEquals(41, buffer.position);
        assertEquals(64, buffer.data.length);
        buffer.position = 0;
        assertEquals(0xA1, buffer.read());
        for (int n = 0; n < payload.length; n++) {
            assertEquals(n, buffer.read());
        }
        buffer.position = buffer.data.length;
        assertEquals(-1, buffer.read());
    }
}
