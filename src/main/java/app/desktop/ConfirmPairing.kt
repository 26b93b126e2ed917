package app.desktop

import android.util.Log
import com.telvinex.app.data.local.entity.PairedDesktopEntity
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import uniffi.lattice_core.Lattice_coreKt.desktopHsStart
import uniffi.lattice_core.Lattice_coreKt.desktopHsStop
import uniffi.lattice_core.Lattice_coreKt.desktopLanListenStart_DZ5xr6s
import uniffi.lattice_core.Lattice_coreKt.desktopLanListenStop

private const val TAG = "LatticeDesktopPair"

/**
 * Second half of the pairing handshake. We now:
 *
 * 1. Start the desktop HS and check it runs at the onion the blob advertised.
 * 2. Start the LAN fast-path listener (failure there is non-fatal).
 * 3. Insert a [PairedDesktopEntity] row holding the wrapped pairing key.
 * 4. Start the pairing's jobs and zero the in-memory pairing key.
 *
 * Any failure after the HS started stops the HS and the LAN listener again.
 */
suspend fun DesktopPairManager.confirmPairing(deviceName: String): PairedDesktopEntity {
    // Requires a pending pairing from an earlier step; without one this throws before any HS is
    // started.
    val r = cachedState
        ?: error("no pairing in progress — call beginPairing first")
    val snap = buildSnapshot()

    val onion = try {
        desktopHsStart(r.pairingId, r.pairingKey, snap)
    } catch (e: Throwable) {
        Log.w(TAG, "desktopHsStart failed at confirm: ${e.message}", e)
        throw e
    }

    val entity = try {
        // require(false) throws IllegalArgumentException, so a mismatched onion reaches the catch
        // below and tears down the HS.
        if (onion != r.phoneOnion) {
            // Defensive check: the HS must run at the onion the blob advertised.
            require(false) {
                "HS onion $onion ≠ blob onion ${r.phoneOnion}"
            }
        }
        Log.i(TAG, "desktop HS online at $onion (confirmed; matches blob)")

        // Start the LAN fast-path listener alongside the Tor HS.
        try {
            desktopLanListenStart_DZ5xr6s(r.pairingId, r.pairingKey, 9164.toShort(), snap)
            Log.i(TAG, "LAN fast-path listener up on port 9164 (fresh pair)")
        } catch (e: Throwable) {
            Log.w(TAG, "desktopLanListenStart failed at confirm (non-fatal): ${e.message}")
        }

        // Wrap pairing_key with AES-GCM under the install's wrap key so the
        // stored row doesn't hold it in the clear.
        val pairingKey = r.pairingKey
        val key: SecretKeySpec = pairingKeyWrapKey()
        // A fresh random 12-byte IV for each wrap; it is stored beside the ciphertext because
        // unwrapping needs it.
        val iv = ByteArray(12)
        SecureRandom().nextBytes(iv)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
        // The output is the ciphertext plus a 16-byte tag, so an n-byte key becomes n+16 bytes.
        val wrapped = cipher.doFinal(pairingKey)
        // The id is stored as lowercase hex, two digits per byte, so bytes 0x0A,0xFF become
        // "0aff".
        val entityToInsert = PairedDesktopEntity(
            pairingId = r.pairingId.joinToString("") { "%02x".format(it) },
            displayName = deviceName.ifBlank { "Desktop" },
            phoneOnion = r.phoneOnion,
            pairingKeyWrapped = wrapped,
            pairingKeyNonce = iv,
            sasDigest = r.sasWords.take(4).joinToString("·"),
            pairedAtMs = System.currentTimeMillis(),
            null,
            null,
        )
        pairedDesktopRepository.insertPairedDesktop(entityToInsert)
        entityToInsert
    } catch (e: Throwable) {
        // Stop both the HS and the LAN listener on any failure after the HS
        // started to avoid dangling state.
        Log.w(TAG, "confirmPairing failed after HS start — stopping HS + LAN listener: ${e.message}")
        runCatching { desktopLanListenStop(r.pairingId) }
        runCatching { desktopHsStop(r.pairingId) }
        throw e
    }

    // Start the jobs for the new pairing.
    startPairingJobs(r.pairingId.copyOf(), entity.pairingId)
    // Hand the fresh pairing id to the media bridge.
    desktopMediaBridge.setPairingId(r.pairingId.copyOf())

    // Zero out the in-memory copy of pairing_key.
    r.pairingKey.fill(0)
    // Cleared only on success, because any earlier throw skips this line and leaves the pending
    // state set.
    cachedState = null
    Log.i(TAG, "desktop paired · id=${entity.pairingId.take(8)}… name=\"$deviceName\"")
    return entity
}
