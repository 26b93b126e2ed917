/*
 * Immutable chat-list row that holds a conversation's id, last-message time, preview and unread
 * count, together with its contact's id, name, display id and verified flag. ConversationQuery
 * builds one per joined row. equals, hashCode and toString cover all eight fields, so lists of
 * these rows compare by value.
 */
package app.data.conversation;

import kotlin.jvm.internal.Intrinsics;

import app.identity.StringBuilderKt;
import com.telvinex.app.util.ErrorLogger;

public final class ConversationWithContact {
    public final String conversationId;
    public final String contactDisplayId;
    public final String contactId;
    public final String contactName;
    public final boolean contactVerified;
    public final long lastMessageAt;
    public final String lastMessagePreview;
    public final int unreadCount;

    /**
     * Parameter order differs from field order: unreadCount and lastMessageAt come first, and id
     * fills conversationId. Callers passing positional cursor values must follow this signature.
     */
    public ConversationWithContact(int unreadCount, long lastMessageAt, String id, String contactId, String lastMessagePreview, String contactName, String contactDisplayId, boolean contactVerified) {
        // Each of the five strings is checked, and a null one throws. Only the numbers and the
        // boolean escape this check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(contactId, "contactId");
        Intrinsics.checkNotNullParameter(lastMessagePreview, "lastMessagePreview");
        Intrinsics.checkNotNullParameter(contactName, "contactName");
        Intrinsics.checkNotNullParameter(contactDisplayId, "contactDisplayId");
        this.conversationId = id;
        this.contactId = contactId;
        this.lastMessageAt = lastMessageAt;
        this.lastMessagePreview = lastMessagePreview;
        this.unreadCount = unreadCount;
        this.contactName = contactName;
        this.contactDisplayId = contactDisplayId;
        this.contactVerified = contactVerified;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationWithContact)) {
            return false;
        }
        ConversationWithContact conversationWithContact = (ConversationWithContact) obj;
        // Intrinsics.areEqual compares the strings null-safely, and primitives are compared with
        // ==. Two rows that differ only in unreadCount, say 2 and 3, are unequal.
        return Intrinsics.areEqual(this.conversationId, conversationWithContact.conversationId) && Intrinsics.areEqual(this.contactId, conversationWithContact.contactId) && this.lastMessageAt == conversationWithContact.lastMessageAt && Intrinsics.areEqual(this.lastMessagePreview, conversationWithContact.lastMessagePreview) && this.unreadCount == conversationWithContact.unreadCount && Intrinsics.areEqual(this.contactName, conversationWithContact.contactName) && Intrinsics.areEqual(this.contactDisplayId, conversationWithContact.contactDisplayId) && this.contactVerified == conversationWithContact.contactVerified;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds in the same eight fields that equals compares, starting from conversationId's hash
        // times 31 and passing 31 to each step, so equal objects get equal hashes. Both field
        // lists must change together to keep that true.
        return Boolean.hashCode(this.contactVerified) + ErrorLogger.combine(this.contactDisplayId, ErrorLogger.combine(this.contactName, StringBuilderKt.combineInt(this.unreadCount, ErrorLogger.combine(this.lastMessagePreview, StringBuilderKt.combineLong(this.lastMessageAt, ErrorLogger.combine(this.contactId, this.conversationId.hashCode() * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The label is id, not conversationId, matching the constructor's parameter name.
        StringBuilder sb = new StringBuilder("ConversationWithContact(id=");
        sb.append(this.conversationId);
        sb.append(", contactId=");
        sb.append(this.contactId);
        sb.append(", lastMessageAt=");
        sb.append(this.lastMessageAt);
        sb.append(", lastMessagePreview=");
        sb.append(this.lastMessagePreview);
        sb.append(", unreadCount=");
        sb.append(this.unreadCount);
        sb.append(", contactName=");
        sb.append(this.contactName);
        sb.append(", contactDisplayId=");
        sb.append(this.contactDisplayId);
        sb.append(", contactVerified=");
        sb.append(this.contactVerified);
        sb.append(")");
        return sb.toString();
    }
}
