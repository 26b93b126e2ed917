/*
 * Asks the view model's conversation repository to delete the media for name.
 */
package app.chat

internal class ServiceStarter(private val service: ChatListViewModel, private val name: String) {
    suspend operator fun invoke() {
        service.conversationRepository.deleteMediaForKey(name)
    }
}
