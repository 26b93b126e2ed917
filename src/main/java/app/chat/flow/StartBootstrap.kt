/*
 * Collects every contact emission from the store, cancelling the previous handler run when a new
 * list arrives.
 */
package app.chat.flow

import app.data.conversation.ContactDaoImpl
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MessageDeliveryManager.startBootstrap() {
    @Suppress("UNCHECKED_CAST")
    (this.contactStore as ContactDaoImpl).observeAll().collectLatest(ContactKeyMapLambda(this, null) as suspend (Any?) -> Unit)
}
