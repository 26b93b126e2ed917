/*
 * Immutable summary row for one conversation: its id, the contact it belongs to, that contact's
 * name, display id and verification flag, the last message preview and time, and the unread count.
 * equals compares all eight fields, hashCode folds the same fields with multiplier 31, and
 * toString lists them in declaration order.
 */
package app.model;

import app.identity.StringBuilderKt;
import com.telvinex.app.util.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;

public final class Conversation {
    public final String id;

    public final String contactId;

    public final String contactName;

    public final String contactDisplayId;

    public final boolean contactVerified;

    public final String lastMessagePreview;

    public final long lastMessageAt;

    /**
     * The constructor accepts any int here, including negative values.
     */
    public final int unreadCount;

    /**
     * The parameter order differs from the field order: unreadCount and lastMessageAt come first
     * and contactVerified last, so call sites must be checked against this signature rather than
     * the field list.
     */
    public Conversation(int unreadCount, long lastMessageAt, String id, String contactId, String contactName, String contactDisplayId, String lastMessagePreview, boolean contactVerified) {
        // All five strings are required, lastMessagePreview included, so callers must pass a
        // non-null preview even when there is nothing to show.
        Intrinsics.checkNotNull(id, "id");
        Intrinsics.checkNotNull(contactId, "contactId");
        Intrinsics.checkNotNull(contactName, "contactName");
        Intrinsics.checkNotNull(contactDisplayId, "contactDisplayId");
        Intrinsics.checkNotNull(lastMessagePreview, "lastMessagePreview");
        this.id = id;
        this.contactId = contactId;
        this.contactName = contactName;
        this.contactDisplayId = contactDisplayId;
        this.contactVerified = contactVerified;
        this.lastMessagePreview = lastMessagePreview;
        this.lastMessageAt = lastMessageAt;
        this.unreadCount = unreadCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Conversation)) {
            return false;
        }
        Conversation otherConversation = (Conversation) other;
        if (!Intrinsics.areEqual(this.id, otherConversation.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactId, otherConversation.contactId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactName, otherConversation.contactName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactDisplayId, otherConversation.contactDisplayId)) {
            return false;
        }
        if (this.contactVerified != otherConversation.contactVerified) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastMessagePreview, otherConversation.lastMessagePreview)) {
            return false;
        }
        if (this.lastMessageAt != otherConversation.lastMessageAt) {
            return false;
        }
        if (this.unreadCount != otherConversation.unreadCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int idHash = this.id.hashCode() * 31;
        int withContactId = ErrorLogger.combine(this.contactId, idHash, 31);
        int withContactName = ErrorLogger.combine(this.contactName, withContactId, 31);
        // Integer.hashCode returns the int itself, so an unreadCount of 3 adds exactly 3 to the
        // folded hash of the other seven fields.
        return Integer.hashCode(this.unreadCount) + StringBuilderKt.combineLong(this.lastMessageAt, ErrorLogger.combine(this.lastMessagePreview, StringBuilderKt.mixBoolean(ErrorLogger.combine(this.contactDisplayId, withContactName, 31), 31, this.contactVerified), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Conversation(id=");
        builder.append(this.id);
        builder.append(", contactId=");
        builder.append(this.contactId);
        builder.append(", contactName=");
        builder.append(this.contactName);
        builder.append(", contactDisplayId=");
        builder.append(this.contactDisplayId);
        builder.append(", contactVerified=");
        builder.append(this.contactVerified);
        builder.append(", lastMessagePreview=");
        builder.append(this.lastMessagePreview);
        builder.append(", lastMessageAt=");
        builder.append(this.lastMessageAt);
        builder.append(", unreadCount=");
        // The unread count and closing parenthesis are appended by one helper call, so the text
        // ends like "unreadCount=3)".
        return ErrorLogger.appendIntAndBuild(builder, this.unreadCount, ")");
    }
}
