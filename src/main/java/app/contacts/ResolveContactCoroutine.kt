/*
 * Resolves a contact name by handing it and onDone to the owner's lookupContact; the scope passed
 * to invoke is ignored.
 */
package app.contacts

import kotlinx.coroutines.CoroutineScope
import app.actions.ConversationIdHandler

internal class ResolveContactCoroutine(

    private val owner: ContactViewModel,
    private val contactName: String,
    private val onDone: ConversationIdHandler
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        owner.lookupContact(contactName, onDone)
    }
}
