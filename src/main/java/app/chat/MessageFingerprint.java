/*
 * Value object that identifies a message by id, status, timestamp and direction, with equality and
 * hashing over all four fields.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class MessageFingerprint {
    public final String messageId;
    public final int status;
    public final long timestamp;
    public final boolean isOutgoing;

    /**
     * Constructor arguments come in the order status, timestamp, messageId, isOutgoing, which
     * differs from the field order, so positional calls must follow this signature.
     */
    public MessageFingerprint(int status, long timestamp, String messageId, boolean isOutgoing) {
        this.messageId = messageId;
        this.status = status;
        this.timestamp = timestamp;
        this.isOutgoing = isOutgoing;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageFingerprint)) {
            return false;
        }
        MessageFingerprint other = (MessageFingerprint) o;
        if (!Intrinsics.areEqual(messageId, other.messageId)) {
            return false;
        }
        if (status != other.status) {
            return false;
        }
        if (timestamp != other.timestamp) {
            return false;
        }
        return isOutgoing == other.isOutgoing;
    }

    @Override
    public final int hashCode() {
        // messageId is hashed without a null check, so a null id makes hashCode throw, even though
        // equals accepts null through Intrinsics.areEqual.
        int result = messageId.hashCode() * 31;
        result = (result + Integer.hashCode(status)) * 31;
        result = (result + Long.hashCode(timestamp)) * 31;
        return Boolean.hashCode(isOutgoing) + result;
    }

    @Override
    public final String toString() {
        return "MessageFingerprint(messageId=" + messageId + ", status=" + status + ", timestamp=" + timestamp
                + ", isOutgoing=" + isOutgoing + ")";
    }
}
