/*
 * Converts each upstream value according to caseIndex and forwards the result to the delegate.
 * Cases 0 and 1 pair message entities with fingerprints and then unwrap them, and case 2 unwraps a
 * state value or throws. Cases 3 and 4 map joined rows to Conversation models, and cases 5 to 7
 * each read one identity preference. Any other index forwards non-null values unchanged and drops
 * nulls.
 */
package app.chat

import app.contacts2.IdentityManager
import app.data.conversation.ConversationWithContact
import app.model.Conversation
import androidx.datastore.preferences.core.Preferences
import com.telvinex.app.data.local.entity.MessageEntity
import kotlinx.coroutines.flow.FlowCollector

// Several flow collectors share this class; caseIndex picks which one runs.
class MessageFlowMapper(
    private val delegate: FlowCollector<Any?>,
    private val caseIndex: Int,
) : FlowCollector<Any?> {
    /**
     * A value of the wrong type for the chosen case ends in ClassCastException, either at the cast
     * or, for generic lists, when an element is first read.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val entities = value as List<MessageEntity>
                // Each fingerprint keeps only status, timestamp, id and direction, and the
                // fingerprints stay in the same order as the entities.
                val keys = entities.map { entity ->
                    MessageFingerprint(entity.status, entity.timestamp, entity.messageId, entity.isOutgoing)
                }
                delegate.emit(keys to entities)
            }
            1 -> {
                val (_, entities) = value as Pair<List<MessageFingerprint>, List<MessageEntity>>
                delegate.emit(entities)
            }
            2 -> {
                val state = value as e2.Z_2
                // Only an e2.c_2 is forwarded. S_2 rethrows its stored error, P_2 and b0_2 raise
                // IllegalStateException, and any other type throws A6.B_2.
                if (state is e2.S_2) throw state.b
                if (state !is e2.c_2) {
                    if (state is e2.P_2 || state is e2.b0_2) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    throw A6.B_2()
                }
                delegate.emit(state.b)
            }
            3 -> {
                val rows = value as List<ConversationWithContact>
                delegate.emit(rows.map { row ->
                    Conversation(row.unreadCount, row.lastMessageAt, row.conversationId, row.contactId, row.contactName, row.contactDisplayId, row.lastMessagePreview, row.contactVerified)
                })
            }
            4 -> {
                val rows = value as List<ConversationWithContact>
                delegate.emit(rows.map { row ->
                    Conversation(row.unreadCount, row.lastMessageAt, row.conversationId, row.contactId, row.contactName, row.contactDisplayId, row.lastMessagePreview, row.contactVerified)
                })
            }
            5 -> {
                val prefs = value as Preferences
                // A missing key reads as null, which is not equal to true, so this case and case 7
                // emit false.
                val verified = prefs[IdentityManager.identityExistsKey] == true
                delegate.emit(verified)
            }
            6 -> {
                val prefs = value as Preferences
                // Unlike cases 5 and 7, a missing display id is emitted as null.
                delegate.emit(prefs[IdentityManager.displayIdKey])
            }
            7 -> {
                val prefs = value as Preferences
                val backedUp = prefs[IdentityManager.seedBackedUpKey] == true
                delegate.emit(backedUp)
            }
            else -> if (value != null) delegate.emit(value)
        }
    }
}
