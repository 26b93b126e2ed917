package app.contacts2

import app.data.conversation.ContactDao
import app.data.conversation.ConversationDao
import app.data.conversation.ConversationWithContact
import app.data.conversation.AppDatabase
import app.desktop.ConversationDeletedEvent
import app.files.DownloadedFileStore
import com.telvinex.app.data.local.entity.ConversationEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map

/**
 * Removes a contact's messages and stored media files, and exposes conversation
 * lookups and updates.
 */
class ContactMediaRepository(
    val conversationDao: ConversationDao,
    contactDao: ContactDao,
    private val messageDao: AppDatabase,
    private val secureMediaStore: DownloadedFileStore,
) {
    /**
     * With no replay, keys emitted while nobody collects are dropped. The buffer of 16 lets emit
     * return at once until slow collectors fall 16 keys behind.
     */
    private val pendingDeletes = MutableSharedFlow<String>(extraBufferCapacity = 16)

    val pendingDeletesFlow: SharedFlow<String> = pendingDeletes.asSharedFlow()

    /** The same deletions for the desktops; none here comes from a desktop's tombstone, so none has an origin. */
    val deleted: Flow<ConversationDeletedEvent> = pendingDeletesFlow.map { ConversationDeletedEvent(it, null) }

    suspend fun deleteMediaForKey(contactKey: String) {
        // Collectors are told before any rows or files are removed.
        pendingDeletes.emit(contactKey)
        // Media ids are collected before the messages go; a failed lookup just leaves no files to delete.
        val ids = try {
            messageDao.getMessageIds(contactKey)
        } catch (e: Throwable) {
            emptyList()
        }
        messageDao.softDeleteConversation(contactKey)
        // If the soft delete or this call throws, the loop never runs and no files are deleted.
        conversationDao.runUpdate()
        for (id in ids) {
            secureMediaStore.delete(id)
        }
    }

    /**
     * Only removes files. Messages and the conversation row stay, and a failed id lookup deletes
     * nothing.
     */
    suspend fun deleteMediaFiles(id: String) {
        val ids = try {
            messageDao.getMessageIds(id)
        } catch (e: Throwable) {
            emptyList()
        }
        for (mid in ids) {
            secureMediaStore.delete(mid)
        }
    }

    suspend fun deleteConversationById(contactId: String): ConversationEntity? = conversationDao.getByContactId(contactId)

    suspend fun loadConversation(contactId: String) = conversationDao.getById(contactId)

    suspend fun insertConversation(conversation: ConversationEntity) = conversationDao.insertConversation(conversation)

    suspend fun updateConversation(contactId: String) = conversationDao.deleteByContactId(contactId)

    fun observeConversations(): Flow<List<ConversationWithContact>> = conversationDao.getAllWithMessages()

    fun searchConversations(query: String): Flow<List<ConversationWithContact>> = conversationDao.searchWithMessages(query)
}
