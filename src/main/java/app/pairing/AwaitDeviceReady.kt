/*
 * Suspends collecting the paired-desktop stream into a collector tagged 1.
 */
package app.pairing

internal class AwaitDeviceReady(private val owner: SetupViewModel) {
    suspend operator fun invoke() {
        owner.updateInstaller.observePairedDesktops().collect(PairingStateCollector(owner, 1))
    }
}
