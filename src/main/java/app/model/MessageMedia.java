/*
 * Attached file for a message: MIME type, file name, raw content bytes and the id of the message
 * it belongs to. equals and hashCode use mime, name and bytes only, comparing bytes by content, so
 * the same attachment tied to two messages still counts as one value.
 */
package app.model;

import app.identity.StringBuilderKt;
import com.telvinex.app.util.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class MessageMedia {
    public final String mime;

    public final String name;

    /**
     * May be null; Arrays.equals treats two null arrays as equal and Arrays.hashCode gives 0 for
     * null, so an attachment without bytes still compares and hashes.
     */
    public final byte[] bytes;

    public final String messageId;

    public MessageMedia(String mime, String name, byte[] bytes, String messageId) {
        Intrinsics.checkNotNull(mime, "mime");
        Intrinsics.checkNotNull(name, "name");
        this.mime = mime;
        this.name = name;
        this.bytes = bytes;
        this.messageId = messageId;
    }

    // messageId takes no part in equality
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageMedia)) {
            return false;
        }
        MessageMedia otherMedia = (MessageMedia) other;
        if (!Intrinsics.areEqual(this.mime, otherMedia.mime) || !Intrinsics.areEqual(this.name, otherMedia.name) || !Arrays.equals(this.bytes, otherMedia.bytes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Leaves messageId out so the hash stays consistent with equals.
        return Arrays.hashCode(this.bytes) + ErrorLogger.combine(this.name, this.mime.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        String bytesText = Arrays.toString(this.bytes);
        StringBuilder builder = new StringBuilder("MessageMedia(mime=");
        builder.append(this.mime);
        builder.append(", name=");
        StringBuilderKt.appendAll(builder, this.name, ", bytes=", bytesText, ", messageId=");
        return StringBuilderKt.appendStringAndBuild(builder, this.messageId, ")");
    }
}
