/*
 * Collects the update checker's channel as a StateFlow, so it never returns normally.
 */
package app.pairing

internal class AwaitPairingStart(private val owner: SetupViewModel) {
    suspend operator fun invoke(): Nothing = (owner.updateChecker.channel as kotlinx.coroutines.flow.StateFlow<Any?>).collect(PairingStateCollector(owner, 0))
}
