package app.contacts

import app.model.Contact

/**
 * Kotlin's copy with named arguments over ContactsOperationState's generated static copy; the
 * scanning flag is kept, as there.
 */
fun ContactsOperationState.copy(
    isSearching: Boolean = this.isSearching,
    searchQuery: String = this.searchQuery,
    searchResult: Contact? = this.searchResult,
    error: String? = this.error,
    successMessage: String? = this.successMessage,
    startChatConfirmName: String? = this.startChatConfirmName,
): ContactsOperationState =
    ContactsOperationState.copy(this, isSearching, searchQuery, searchResult, error, successMessage, startChatConfirmName, 0)
