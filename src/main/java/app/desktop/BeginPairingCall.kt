/*
 * Runs the phone side of desktop pairing on the IO dispatcher. It checks the QR link, loads the
 * local identity and an ML-DSA-65 keypair, builds the pair response, waits for Tor, POSTs the
 * rendezvous push body, and only then records the in-flight state on the manager. If any step
 * throws, cachedState is left untouched and no BeginResult is returned.
 */
package app.desktop

import android.util.Log
import app.net.ConnectedState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import uniffi.lattice_core.Lattice_coreKt.buildDesktopPairResponse
import uniffi.lattice_core.Lattice_coreKt.buildRendezvousPushBody
import uniffi.lattice_core.Lattice_coreKt.mlDsa65Keypair

object BeginPairingCall {
    /**
     * Phone-side: take the QR-decoded link, build the desktop pair
     * response, wait for Tor to bootstrap and push the rendezvous
     * body.
     *
     * Returns the SAS words for the UI's confirmation step.
     */
    suspend fun begin(
        manager: DesktopPairManager,
        qrUrl: String,
    ): BeginResult = withContext(Dispatchers.IO) {
        Log.i("LatticeDesktopPair", "beginPairing enter, qrUrl.len=${qrUrl.length}")
        // A link without this exact prefix fails here with IllegalArgumentException before any
        // identity or key file is read.
        require(qrUrl.startsWith("ivy-pair-v1://")) {
            "not an Ivy pairing QR (expected prefix 'ivy-pair-v1://')"
        }
        Log.i("LatticeDesktopPair", "beginPairing: loading identity…")
        val id = manager.identityRepository.loadPrivateIdentity()
            ?: error("no local Lattice identity — cannot sign pairing blob")
        // ML-DSA-65 keypair persists across restarts in
        // `filesDir/ml-dsa-{seed,pub}.bin`; a fresh one is generated
        // and stored when the files are missing or have the wrong size.
        Log.i("LatticeDesktopPair", "beginPairing: loading ML-DSA-65 keypair…")
        val mlDsaSeedPath = File(manager.context.filesDir, "ml-dsa-seed.bin")
        val mlDsaPubPath = File(manager.context.filesDir, "ml-dsa-pub.bin")
        val mlDsaPub: ByteArray
        val mlDsaPriv: ByteArray
        // Both files must exist with exactly these byte sizes. If any check fails, for example
        // when the seed is present but the public key file is missing, a new pair is generated and
        // both files are overwritten.
        if (
            mlDsaSeedPath.exists() && mlDsaSeedPath.length() == 32L &&
            mlDsaPubPath.exists() && mlDsaPubPath.length() == 1952L
        ) {
            mlDsaPub = mlDsaPubPath.readBytes()
            mlDsaPriv = mlDsaSeedPath.readBytes()
        } else {
            val kp = mlDsa65Keypair()
            mlDsaSeedPath.writeBytes(kp.privateKey)
            mlDsaPubPath.writeBytes(kp.publicKey)
            Log.i("LatticeDesktopPair", "ml-dsa-65: generated fresh PQ keypair (pub=${kp.publicKey.size}B)")
            mlDsaPub = kp.publicKey
            mlDsaPriv = kp.privateKey
        }
        Log.i("LatticeDesktopPair", "beginPairing: ML-DSA ready (pub=${mlDsaPub.size}B)")
        val resp = try {
            buildDesktopPairResponse(
                qrUrl,
                id.classicalSigningPrivateKey.copyOfRange(0, 32),
                id.classicalSigningPublicKey,
                mlDsaPriv,
                mlDsaPub,
                "",
            )
        } catch (e: Throwable) {
            // The failure is logged and rethrown unchanged.
            Log.w("LatticeDesktopPair", "buildDesktopPairResponse failed: ${e.message}", e)
            throw e
        }
        Log.i(
            "LatticeDesktopPair",
            "pair handshake ok · sas=${resp.sasWords} session=${resp.sessionNonceHex.take(8)}… onion=${resp.phoneOnion.take(20)}…",
        )

        // Wait up to 60s for Tor to bootstrap before pushing.
        manager.torService.start()
        // Any other Tor state is ignored; after 60s the result is null.
        val bootstrap = withTimeoutOrNull(60_000L) { manager.torService.events.firstOrNull { it is ConnectedState } }
        // Null here covers both the timeout and an event flow that ends without any ConnectedState
        // event.
        if (bootstrap == null) {
            error("tor did not bootstrap in time — try again")
        }

        val pairingIdArr = resp.pairingId
        // Checked before the push body is built, so an id of the wrong size never reaches the
        // network.
        require(pairingIdArr.size == 16) { "pairing_id must be 16 B" }
        val pushBody = buildRendezvousPushBody(resp)

        // Push the rendezvous body over plain HTTPS.
        val req = Request.Builder()
            .url(System.getProperty("lattice.url.rendezvous", "https://rendezvous.example/api/pair/push"))
            .method("POST", pushBody.toRequestBody("application/json".toMediaType()))
            .header("user-agent", "Ivy-Android/1.0 (desktop-pair)")
            .build()
        // The URL can be overridden through the lattice.url.rendezvous system property. execute
        // blocks the calling thread until the response arrives, and use closes the response
        // afterwards.
        manager.localIpsLazy.value.newCall(req).execute().use { httpResp ->
            val status = httpResp.code
            val body = httpResp.body?.string().orEmpty()
            Log.i("LatticeDesktopPair", "rendezvous push → HTTP $status ${body.take(120)}")
            // Only status 200 counts as success. The log keeps the first 120 characters of the
            // body, while the thrown message carries all of it.
            if (status != 200) {
                throw IllegalArgumentException("rendezvous push failed: HTTP $status · $body")
            }
        }

        // Reached only after a push answered with 200, so a stored InFlight always matches a
        // response the rendezvous server accepted.
        manager.cachedState =
            InFlight(
                resp.blobJson,
                resp.sessionNonceHex,
                resp.sasWords,
                resp.pairingKey,
                resp.pairingId,
                resp.phoneOnion,
            )
        BeginResult(resp.sasWords)
    }
}
