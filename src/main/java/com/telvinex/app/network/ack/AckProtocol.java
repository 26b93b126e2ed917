/*
 * Declares the one-byte message type codes and the port number used by the acknowledgement wire
 * format; the private constructor leaves INSTANCE as the only instance.
 */
package com.telvinex.app.network.ack;

/**
 * Wire constants for delivery acknowledgements.
 */
public final class AckProtocol {
    public static final int $stable = 0;
    public static final int ACK_PORT = 9157;
    public static final byte TYPE_MESSAGE = 0x00;
    public static final byte TYPE_ACK_DELIVERED = 0x02;
    public static final byte TYPE_ACK_READ = 0x03;
    public static final byte TYPE_RETRY = 0x04;
    public static final byte TYPE_NACK = 0x05;
    public static final AckProtocol INSTANCE = new AckProtocol();

    private AckProtocol() {}
}
