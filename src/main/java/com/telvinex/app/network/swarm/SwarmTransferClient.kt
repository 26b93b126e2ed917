/*
 * Gets a signed upload token from the swarm node over Tor, then uploads files with it, so
 * uploadFile needs a jwt from an earlier requestToken call. requestToken signs, serializes, sends
 * and parses in one pass, throwing RuntimeException when the send fails or the reply is rejected.
 */
package com.telvinex.app.network.swarm

import app.upload.pinataUpload
import com.telvinex.app.network.swarm.`SwarmUploadClient$TokenRequest`
import com.telvinex.app.network.swarm.`SwarmUploadClient$TokenResponse`
import com.telvinex.app.crypto.GhostIdentity
import imagecompress.HashUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.net.TorConnectionManager
import okhttp3.OkHttpClient
import uniffi.lattice_core.Lattice_coreKt.ed25519Sign
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Client for the swarm node: requests upload tokens over Tor and uploads files.
 */
class SwarmTransferClient(private val torService: TorConnectionManager) {
    companion object {

    }

    private val json = HashUtils.sharedScope

    val httpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .callTimeout(5, TimeUnit.MINUTES)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /** Requests an upload token, signing a timestamped message with the identity's Ed25519 key. */
    suspend fun requestToken(identity: GhostIdentity): String {
        // The same timestamp goes into both the signed message and the request, so the signed
        // string can be rebuilt from the request fields.
        val timestamp = System.currentTimeMillis()
        val message = "lattice-swarm-token-v1|$timestamp"
        val signature = ed25519Sign(message.toByteArray(), identity.classicalSigningPrivateKey)
        val req = `SwarmUploadClient$TokenRequest`(
            timestamp,
            HashUtils.toHex(identity.classicalSigningPublicKey),
            HashUtils.toHex(signature)
        )
        val body = json.encodeToString(`SwarmUploadClient$TokenRequest`.Companion.serializer(), req).toByteArray()
        // A failed Result is rethrown as a RuntimeException that carries only the cause's message.
        val rawResponse = torService.sendRaw("swarm-node.example", 9157u, body)
            .getOrElse { throw RuntimeException("Tor send failed: ${it.message}") }
        val text = rawResponse.decodeToString()
        val resp = json.decodeFromString(`SwarmUploadClient$TokenResponse`.Companion.serializer(), text)
        // Success needs both ok and a non-null jwt; otherwise the reply's error text, or "unknown"
        // if there is none, is thrown.
        if (resp.ok && resp.jwt != null) return resp.jwt
        throw RuntimeException("Token request failed: ${resp.error ?: "unknown"}")
    }

    suspend fun uploadFile(file: File, jwt: String): String {
        // Moves the upload onto the IO dispatcher, off the caller's thread.
        return withContext(Dispatchers.IO) {
            pinataUpload(file, jwt, this@SwarmTransferClient)
        }
    }

}
