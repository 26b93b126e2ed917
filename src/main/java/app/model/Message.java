/*
 * Immutable chat message with its ids, text, direction, timestamp, delivery status, type, optional
 * media and swarm metadata, and a preformatted time string. The full constructor sets every field;
 * the masked one can drop the media and always leaves swarm metadata null. copy builds a new
 * message from an existing one, taking media and swarm metadata from the source or from its
 * arguments according to mask bits, and every other field from the source unchanged. equals,
 * hashCode and toString cover all eleven fields.
 */
package app.model;

import app.identity.StringBuilderKt;
import com.telvinex.app.util.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;

import com.telvinex.app.network.swarm.SwarmMetadata;

public final class Message {
    public final String id;

    public final String messageId;

    public final String conversationId;

    public final String text;

    public final boolean isOutgoing;

    public final long timestamp;

    /**
     * Neither constructor null-checks status or type, but hashCode dereferences both, so they must
     * be set before a message is hashed.
     */
    public final DeliveryStatus status;

    public final MessageType type;

    public final MessageMedia media;

    /**
     * May be null; only the full constructor and copy can set it.
     */
    public final SwarmMetadata swarmMetadata;

    public final String formattedTime;

    public Message(String id, String messageId, String conversationId, String text, boolean isOutgoing, long timestamp, DeliveryStatus status, MessageType type, MessageMedia media, SwarmMetadata swarmMetadata, String formattedTime) {
        Intrinsics.checkNotNull(id, "id");
        Intrinsics.checkNotNull(messageId, "messageId");
        Intrinsics.checkNotNull(conversationId, "conversationId");
        Intrinsics.checkNotNull(text, "text");
        Intrinsics.checkNotNull(formattedTime, "formattedTime");
        this.id = id;
        this.messageId = messageId;
        this.conversationId = conversationId;
        this.text = text;
        this.isOutgoing = isOutgoing;
        this.timestamp = timestamp;
        this.status = status;
        this.type = type;
        this.media = media;
        this.swarmMetadata = swarmMetadata;
        this.formattedTime = formattedTime;
    }

    // Bit 0x100 of the mask drops the given media
    public Message(String id, String messageId, String conversationId, String text, boolean isOutgoing, long timestamp, DeliveryStatus deliveryStatus, MessageType messageType, MessageMedia messageMedia, String formattedTime, int mask) {
        // Mask bits other than 0x100 are ignored here, so mask 0x100 gives a message with no media
        // and mask 0 keeps the given media; swarm metadata is null either way.
        this(id, messageId, conversationId, text, isOutgoing, timestamp, deliveryStatus, messageType, (mask & 256) != 0 ? null : messageMedia, null, formattedTime);
    }

    // Bits 0x100 and 0x200 of the mask keep the source's media and swarm metadata
    public static Message copy(Message source, MessageMedia messageMedia, SwarmMetadata swarmMetadata, int mask) {
        // With mask 0x300 both media and swarm metadata come from the source; mask 0 uses both
        // arguments; mask 0x200 with null media clears the media but keeps the source's swarm
        // metadata.
        if ((mask & 256) != 0) {
            messageMedia = source.media;
        }
        MessageMedia resolvedMedia = messageMedia;
        if ((mask & 512) != 0) {
            swarmMetadata = source.swarmMetadata;
        }
        String id = source.id;
        Intrinsics.checkNotNull(id, "id");
        String messageId = source.messageId;
        Intrinsics.checkNotNull(messageId, "messageId");
        String conversationId = source.conversationId;
        Intrinsics.checkNotNull(conversationId, "conversationId");
        String text = source.text;
        Intrinsics.checkNotNull(text, "text");
        DeliveryStatus status = source.status;
        // copy checks status and type, which the constructors do not, so a source built with a
        // null status fails here.
        Intrinsics.checkNotNull(status, "status");
        MessageType type = source.type;
        Intrinsics.checkNotNull(type, "type");
        String formattedTime = source.formattedTime;
        Intrinsics.checkNotNull(formattedTime, "formattedTime");
        // Only media and swarm metadata can differ from the source; isOutgoing and timestamp pass
        // straight through.
        return new Message(id, messageId, conversationId, text, source.isOutgoing, source.timestamp, status, type, resolvedMedia, swarmMetadata, formattedTime);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Message)) {
            return false;
        }
        Message otherMessage = (Message) other;
        if (!Intrinsics.areEqual(this.id, otherMessage.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageId, otherMessage.messageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversationId, otherMessage.conversationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, otherMessage.text)) {
            return false;
        }
        if (this.isOutgoing != otherMessage.isOutgoing) {
            return false;
        }
        if (this.timestamp != otherMessage.timestamp) {
            return false;
        }
        // status and type are compared by identity with !=, not with equals.
        if (this.status != otherMessage.status) {
            return false;
        }
        if (this.type != otherMessage.type) {
            return false;
        }
        // Media equality uses MessageMedia.equals, which ignores the media's messageId, so two
        // messages whose media differ only there still compare equal.
        if (!Intrinsics.areEqual(this.media, otherMessage.media)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.swarmMetadata, otherMessage.swarmMetadata)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formattedTime, otherMessage.formattedTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int withType = ((this.type.hashCode() + ((this.status.hashCode() + StringBuilderKt.combineLong(this.timestamp, StringBuilderKt.mixBoolean(ErrorLogger.combine(this.text, ErrorLogger.combine(this.conversationId, ErrorLogger.combine(this.messageId, this.id.hashCode() * 31, 31), 31), 31), 31, this.isOutgoing), 31)) * 31))) * 31;
        MessageMedia messageMedia = this.media;
        // Null media and null swarm metadata each contribute 0 before the next multiply by 31.
        int withMedia = (withType + (messageMedia == null ? 0 : messageMedia.hashCode())) * 31;
        SwarmMetadata swarmMetadata = this.swarmMetadata;
        return this.formattedTime.hashCode() + ((withMedia + (swarmMetadata != null ? swarmMetadata.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Message(id=");
        builder.append(this.id);
        builder.append(", messageId=");
        builder.append(this.messageId);
        builder.append(", conversationId=");
        builder.append(this.conversationId);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", isOutgoing=");
        builder.append(this.isOutgoing);
        builder.append(", timestamp=");
        builder.append(this.timestamp);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", media=");
        builder.append(this.media);
        builder.append(", swarmMetadata=");
        builder.append(this.swarmMetadata);
        builder.append(", formattedTime=");
        return StringBuilderKt.appendStringAndBuild(builder, this.formattedTime, ")");
    }
}
