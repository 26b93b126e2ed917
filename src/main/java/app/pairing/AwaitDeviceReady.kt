package app.pairing

internal class AwaitDeviceReady(private val owner: PairingViewModel) {
    suspend operator fun invoke() {
        // Unlike AwaitPairingStart, this returns if the desktop flow completes; the collector
        // takes 1 instead of 0.
        owner.desktopRepository.observePairedDesktops().collect(PairingStateCollector(owner, 1))
    }
}
