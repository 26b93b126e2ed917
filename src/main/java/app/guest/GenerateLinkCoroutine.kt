/*
 * Mints a group link by signing a request, sending it as raw HTTP over Tor, and parsing the reply
 * into a GroupLinkBatch. The same preimage is signed with Ed25519 and, when possible, ML-DSA-65.
 * Thrown errors, including JSON parse errors, are caught by runCatching and logged. The early
 * `return Result.failure` exits skip that onFailure log, because runCatching is inline and the
 * return leaves the whole function.
 */
package app.guest

import android.util.Log
import app.guest.TorManager.Companion.toHex
import org.json.JSONObject
import uniffi.lattice_core.Lattice_coreKt.ed25519Sign
import uniffi.lattice_core.Lattice_coreKt.mlDsa65Sign
import uniffi.lattice_core.Lattice_coreKt.torSendHttpIso_Yuhug_o

/**
 * Generate a fresh N-party group link over Tor.
 *
 * The request carries an Ed25519 signature and, when signing succeeds,
 * an ML-DSA-65 signature over a domain-separated preimage.
 */
internal suspend fun TorManager.generateGroupLink(
    maxMembers: Int,
    video: Boolean,
): Result<GroupLinkBatch> = runCatching {
    val identity = identityRepository.loadPrivateIdentity()
        ?: return Result.failure(IllegalStateException("no local identity"))

    // The same timestamp goes into the signed preimage and into timestamp_ms, so the signature can
    // only be checked against that exact value.
    val bodyTs = System.currentTimeMillis()
    val videoFlag = if (video) 1 else 0
    // For example, maxMembers 4 with video on gives "lattice-group-link-generate-v1|<bodyTs>|4|1",
    // which mirrors the max_members and video JSON fields.
    val authPreimage =
        "lattice-group-link-generate-v1|$bodyTs|$maxMembers|$videoFlag"

    val signerPubHex = toHex(identity.classicalSigningPublicKey)
    val classicalSigHex = toHex(
        ed25519Sign(
            authPreimage.toByteArray(Charsets.UTF_8),
            identity.classicalSigningPrivateKey,
        ),
    )

    val (pqPubBytes, pqPrivBytes) = loadOrCreatePqKeypair()
    // A signing failure turns into null rather than failing the mint. The request is then sent
    // with both ml_dsa fields left out.
    val pqSigBytes = runCatching {
        mlDsa65Sign(authPreimage.toByteArray(Charsets.UTF_8), pqPrivBytes)
    }.getOrElse { e ->
        Log.w("LatticeGroup", "ml-dsa-65 sign failed, falling back to Ed25519-only mint: ${e.message}")
        null
    }

    val json = JSONObject().apply {
        put("signer_pubkey", signerPubHex)
        put("timestamp_ms", bodyTs)
        put("signature", classicalSigHex)
        put("max_members", maxMembers)
        put("video", video)
        if (pqSigBytes != null) {
            put("ml_dsa_signer_pubkey", toHex(pqPubBytes))
            put("ml_dsa_signature", toHex(pqSigBytes))
        }
    }.toString()
    // Content-Length counts the UTF-8 bytes of the JSON, because Kotlin's default toByteArray
    // charset is UTF-8. This matches the bytes that are sent.
    val header = "POST /api/group/generate HTTP/1.1\r\n" +
        "Host: relay.example\r\n" +
        "Content-Type: application/json\r\n" +
        "Content-Length: ${json.toByteArray().size}\r\n" +
        "Connection: close\r\n" +
        "\r\n"
    val raw = torSendHttpIso_Yuhug_o(
        "signaling.example",
        9162,
        (header + json).toByteArray(Charsets.UTF_8),
        "signaling",
    )
    // Body is everything after the header block.
    val body = String(raw).substringAfter("\r\n\r\n", "")
    val response = JSONObject(body)

    // A reply with no "ok" field counts as a failure, and its "error" text is used when present.
    if (!response.optBoolean("ok", false)) {
        val err = response.optString("error", "generate failed")
        return Result.failure(IllegalStateException(err))
    }

    val groupToken       = response.getString("group_token")
    val execOobPskB64    = response.getString("exec_oob_psk_b64")
    val expiresAtMs      = response.getLong("expires_at_ms")
    // Optional; empty when the response has no commitment.
    val commitmentB64    = response.optString("commitment_b64", "")
    // Slots keep the server's array order, and member_idx is taken from each entry rather than
    // from its position.
    val invitees         = response.getJSONArray("invitees").let { arr ->
        buildList {
            for (i in 0 until arr.length()) {
                val obj = arr.getJSONObject(i)
                add(
                    InviteeSlot(
                        obj.getString("oob_psk_b64"),
                        obj.getString("invitation_url"),
                        obj.getInt("member_idx"),
                        obj.optString(
                            "invitation_onion_url",
                            obj.getString("invitation_url"), // falls back to invitation_url
                        ),
                    ),
                )
            }
        }
    }

    Log.i("LatticeGroup", "generateGroupLink: token=${groupToken.take(8)}… max=$maxMembers invitees=${invitees.size}")
    GroupLinkBatch(
        groupToken,
        execOobPskB64,
        ArrayList(invitees),
        expiresAtMs,
        maxMembers,
        video,
        commitmentB64,
    )
}.onFailure { e ->
    Log.w("LatticeGroup", "generateGroupLink failed: ${e.message}")
}
