/*
 * Immutable snapshot of one conversation: contact name and display id, the verified and safety
 * flags, a safety number, a list of items, a loading flag and an optional error. copy builds a
 * changed snapshot from an existing one under a bit mask. equals, hashCode and toString compare,
 * hash and print all nine fields in declaration order.
 */
package app.chat;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationUiState {
    public final String conversationId;
    public final String contactName;
    public final String contactDisplayId;
    public final boolean contactVerified;
    public final boolean safetyAcknowledged;
    public final String safetyNumber;
    public final List items;
    public final boolean isLoading;
    public final String error;

    public ConversationUiState(String conversationId, String contactName, String contactDisplayId,
            boolean contactVerified, boolean safetyAcknowledged, String safetyNumber, List items, boolean isLoading,
            String error) {
        this.conversationId = conversationId;
        this.contactName = contactName;
        this.contactDisplayId = contactDisplayId;
        this.contactVerified = contactVerified;
        this.safetyAcknowledged = safetyAcknowledged;
        this.safetyNumber = safetyNumber;
        this.items = items;
        this.isLoading = isLoading;
        this.error = error;
    }

    // A set bit in mask keeps the current value of that field; isLoading is cleared unless its bit is set.
    public static ConversationUiState copy(ConversationUiState state, String contactName, String contactDisplayId,
            boolean contactVerified, boolean safetyAcknowledged, String safetyNumber, List items, String error,
            int mask) {
        // conversationId has no parameter and is always taken from state, and bit 0x1 is never
        // tested. Example: mask 0x1BE sets every bit from 0x2 to 0x100 except 0x40, so only items
        // comes from the arguments and isLoading keeps its old value.
        String conversationId = state.conversationId;
        String newContactName;
        if ((mask & 2) != 0) {
            newContactName = state.contactName;
        } else {
            newContactName = contactName;
        }
        String newContactDisplayId;
        if ((mask & 4) != 0) {
            newContactDisplayId = state.contactDisplayId;
        } else {
            newContactDisplayId = contactDisplayId;
        }
        boolean newContactVerified = (mask & 8) != 0 ? state.contactVerified : contactVerified;
        boolean newSafetyAcknowledged = (mask & 0x10) != 0 ? state.safetyAcknowledged : safetyAcknowledged;
        String newSafetyNumber = (mask & 0x20) != 0 ? state.safetyNumber : safetyNumber;
        List newItems;
        if ((mask & 0x40) != 0) {
            newItems = state.items;
        } else {
            newItems = items;
        }
        // isLoading has no parameter, so any mask without 0x80, such as 0x100, yields false. copy
        // can keep true but never set it.
        boolean newIsLoading = (mask & 0x80) != 0 ? state.isLoading : false;
        // With 0x100 clear, error becomes the passed value, and null is accepted there.
        String newError = (mask & 0x100) != 0 ? state.error : error;
        return new ConversationUiState(conversationId, newContactName, newContactDisplayId, newContactVerified,
                newSafetyAcknowledged, newSafetyNumber, newItems, newIsLoading, newError);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConversationUiState)) {
            return false;
        }
        ConversationUiState other = (ConversationUiState) o;
        // Reference fields go through Intrinsics.areEqual, which treats two nulls as equal. items
        // is compared with the list's own equals.
        if (!Intrinsics.areEqual(conversationId, other.conversationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(contactName, other.contactName)) {
            return false;
        }
        if (!Intrinsics.areEqual(contactDisplayId, other.contactDisplayId)) {
            return false;
        }
        if (contactVerified != other.contactVerified) {
            return false;
        }
        if (safetyAcknowledged != other.safetyAcknowledged) {
            return false;
        }
        if (!Intrinsics.areEqual(safetyNumber, other.safetyNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(items, other.items)) {
            return false;
        }
        if (isLoading != other.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash and multiplies by 31. For instance, fields hashing to 1
        // and 2 give (1*31 + 2)*31 = 1023 before the third is added.
        int result = conversationId.hashCode() * 31;
        result = (result + contactName.hashCode()) * 31;
        result = (result + contactDisplayId.hashCode()) * 31;
        result = (result + Boolean.hashCode(contactVerified)) * 31;
        result = (result + Boolean.hashCode(safetyAcknowledged)) * 31;
        // Only safetyNumber and error are null-checked. A null conversationId, contactName,
        // contactDisplayId or items makes hashCode throw NullPointerException.
        result = (result + (safetyNumber == null ? 0 : safetyNumber.hashCode())) * 31;
        result = (items.hashCode() + result) * 31;
        result = (result + Boolean.hashCode(isLoading)) * 31;
        return result + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields print in declaration order, e.g. ConversationUiState(conversationId=c1,
        // contactName=x, ...), and null fields print as null.
        return new StringBuilder("ConversationUiState(conversationId=").append(conversationId).append(", contactName=")
                .append(contactName).append(", contactDisplayId=").append(contactDisplayId)
                .append(", contactVerified=").append(contactVerified).append(", safetyAcknowledged=")
                .append(safetyAcknowledged).append(", safetyNumber=").append(safetyNumber).append(", items=")
                .append(items).append(", isLoading=").append(isLoading).append(", error=").append(error).append(")")
                .toString();
    }
}
