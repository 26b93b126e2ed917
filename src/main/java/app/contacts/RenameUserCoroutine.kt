/*
 * Runs a contact rename as one repository transaction, then writes the outcome into the view
 * model's UI state as a success or an error message.
 */
package app.contacts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class RenameUserCoroutine(
    private val owner: ContactViewModel,
    private val oldName: String,
    private val newName: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the object be used as a suspend (CoroutineScope) block; the scope is not passed on to
     * run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val vm = owner
        try {
            vm.contactRepository.executeInTransaction(oldName, newName)
            
            vm.uiState.update { it.copy(
                successMessage = "Renamed to $newName"
            ) }
        } catch (e: Exception) {
            vm.uiState.update { it.copy(
                error = "Rename failed: ${e.message}"
            ) }
        }
    }
}
