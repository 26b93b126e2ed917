package app.contacts

import app.actions.ConversationIdHandler

internal class ResolveContactCoroutine(

    private val owner: ContactViewModel,
    private val contactName: String,
    private val onDone: ConversationIdHandler
) {
    suspend operator fun invoke() {
        owner.lookupContact(contactName, onDone)
    }
}
