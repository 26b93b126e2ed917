/*
 * Holds one immutable snapshot of the contacts screen's scan, search, search result, error,
 * success and start-chat confirmation values. The static copy builds the next snapshot from an old
 * one, taking each field from its argument or, where its mask bit is set, from the old snapshot.
 * equals, hashCode and toString cover the same seven fields in the same order, so snapshots with
 * equal values compare equal and hash alike.
 */
package app.contacts;

import app.model.Contact;

/**
 * Combined operation state for contact scan/search/error handling.
 */
public final class ContactsOperationState {
    public final boolean isScanning;
    public final boolean isSearching;
    public final String searchQuery;
    public final Contact searchResult;
    public final String error;
    public final String successMessage;
    public final String startChatConfirmName;

    public ContactsOperationState(final boolean isScanning, final boolean isSearching,
                                    final String searchQuery, final Contact searchResult,
                                    final String error, final String successMessage,
                                    final String startChatConfirmName) {
        // searchQuery is the only field checked for null; the other strings and searchResult may
        // be null, and hashCode counts a null as 0.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        this.isScanning = isScanning;
        this.isSearching = isSearching;
        this.searchQuery = searchQuery;
        this.searchResult = searchResult;
        this.error = error;
        this.successMessage = successMessage;
        this.startChatConfirmName = startChatConfirmName;
    }

    /**
     * Copies the state; each set bit in the mask keeps the old value instead of the argument.
     * The scanning flag is always kept.
     */
    public static ContactsOperationState copy(final ContactsOperationState state, final boolean isSearching,
                                              final String searchQuery, final Contact searchResult,
                                              final String error, final String successMessage,
                                              final String startChatConfirmName, final int mask) {
        // isScanning has no parameter and no mask bit, so copy can never change it; a new scanning
        // value needs the constructor.
        final boolean scanning = state.isScanning;
        // Bit 1 of the mask is never read. Example: a mask of 0x14 keeps the old searchQuery and
        // error and takes isSearching, searchResult, successMessage and startChatConfirmName from
        // the arguments.
        final boolean searching = (mask & 2) != 0 ? state.isSearching : isSearching;
        final String query = (mask & 4) != 0 ? state.searchQuery : searchQuery;
        final Contact result = (mask & 8) != 0 ? state.searchResult : searchResult;
        final String errorText = (mask & 0x10) != 0 ? state.error : error;
        final String success = (mask & 0x20) != 0 ? state.successMessage : successMessage;
        final String confirmName = (mask & 0x40) != 0 ? state.startChatConfirmName : startChatConfirmName;
        // Checked after the mask is applied. With bit 4 set, the old query is used, which the
        // constructor already checked, so a null argument is harmless. With bit 4 clear, a null
        // argument throws here before any object is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "searchQuery");
        return new ContactsOperationState(scanning, searching, query, result, errorText, success, confirmName);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactsOperationState)) {
            return false;
        }
        final ContactsOperationState that = (ContactsOperationState) other;
        if (this.isScanning != that.isScanning) return false;
        if (this.isSearching != that.isSearching) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.searchQuery, that.searchQuery)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.searchResult, that.searchResult)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, that.error)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.successMessage, that.successMessage)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.startChatConfirmName, that.startChatConfirmName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field with the multiplier 31, starting from the scanning flag. Because equals
        // reads the same seven fields, snapshots that compare equal get the same hash.
        int result = Boolean.hashCode(this.isScanning);
        result = 31 * result + Boolean.hashCode(this.isSearching);
        result = 31 * result + this.searchQuery.hashCode();
        result = 31 * result + (this.searchResult == null ? 0 : this.searchResult.hashCode());
        result = 31 * result + (this.error == null ? 0 : this.error.hashCode());
        result = 31 * result + (this.successMessage == null ? 0 : this.successMessage.hashCode());
        result = 31 * result + (this.startChatConfirmName == null ? 0 : this.startChatConfirmName.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ContactsOperationState(");
        sb.append("isScanning=").append(this.isScanning);
        sb.append(", isSearching=").append(this.isSearching);
        sb.append(", searchQuery=").append(this.searchQuery);
        sb.append(", searchResult=").append(this.searchResult);
        sb.append(", error=").append(this.error);
        sb.append(", successMessage=").append(this.successMessage);
        sb.append(", startChatConfirmName=").append(this.startChatConfirmName);
        sb.append(')');
        return sb.toString();
    }
}
