package app.pairing

internal class AwaitPairingStart(private val owner: PairingViewModel) {
    /**
     * Returns Nothing because collecting a state flow never completes normally, only by
     * cancellation or exception.
     */
    suspend operator fun invoke(): Nothing = owner.updateChecker.state.collect(PairingStateCollector(owner, 0))
}
