package app.pairing

import app.update.UpdateState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Copies what a SetupViewModel job observes into its ui state: kind 0 takes UpdateChecker's
 * update state, kind 1 the list of paired desktops (paired when it is not empty).
 */
internal class PairingStateCollector(private val owner: SetupViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        owner.uiState.update {
            val state = it as SetupUiState
            if (kind == 0) state.copy(updateState = value as UpdateState) else state.copy(desktopPaired = (value as List<*>).isNotEmpty())
        }
    }
}
