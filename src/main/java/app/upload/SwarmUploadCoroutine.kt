/*
 * Encrypts the content behind a Uri with a fresh AES-256-GCM key and nonce into a cache file. It
 * then gets a token for the identity from the transfer client and uploads the encrypted file with
 * it. It returns metadata holding the CID, gateway URL, copies of the key and nonce, the measured
 * size, title and description. The upload needs both the finished ciphertext and the token, so the
 * steps run in that order. The temp file is deleted in finally whether or not a step fails.
 */
package app.upload

import V5.l_2
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import com.telvinex.app.crypto.GhostIdentity
import com.telvinex.app.network.swarm.SwarmMetadata
import com.telvinex.app.network.swarm.SwarmTransferClient
import java.io.File
import java.security.SecureRandom
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

suspend fun swarmUpload(
    uri: Uri,
    context: Context,
    swarmClient: SwarmTransferClient,
    ghostIdentity: GhostIdentity,
    title: String,
    description: String,
): SwarmMetadata {
    // 1. Check file size from ContentResolver; 0 if it cannot be determined
    val fileSize = try {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            // A null path becomes File(""), which does not exist, so its length is 0.
            File(uri.path ?: "").length()
        } else {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getLong(0) else 0L
            } ?: 0L
        }
    } catch (e: Throwable) {
        // An unreadable size becomes 0, which passes the limit check below, so such files are not
        // rejected here.
        0L
    }
    // The limit is 104,857,600 bytes; a 150 MiB file is reported as "150MB".
    if (fileSize > 100L * 1024 * 1024) {
        throw IllegalArgumentException("File too large: ${fileSize / 1024 / 1024}MB (max 100MB)")
    }

    // 2. Generate a one-time AES-256-GCM key
    val aesKey = ByteArray(32).also { SecureRandom().nextBytes(it) }
    val gcmNonce = ByteArray(12).also { SecureRandom().nextBytes(it) }

    val tempFile = File(context.cacheDir, "upload_${UUID.randomUUID()}.enc")
    try {
        // 3. Encrypt · streaming, never via ByteArray
        val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
            // The 128-bit tag is written when the stream closes, so the temp file ends 16 bytes
            // longer than the plaintext.
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(aesKey, "AES"), GCMParameterSpec(128, gcmNonce))
        }
        // A null stream from the resolver throws here, and the finally block still runs.
        context.contentResolver.openInputStream(uri)!!.use { input ->
            CipherOutputStream(tempFile.outputStream(), cipher).use { output ->
                val buf = ByteArray(65_536)
                var n: Int
                // Only the n bytes actually read are written, so a short final chunk adds no stale
                // buffer bytes.
                while (input.read(buf).also { n = it } != -1) {
                    output.write(buf, 0, n)
                }
            }
        }
        Log.i("SwarmUpload", "encrypted ${tempFile.length()} bytes to temp file")

        // 4. Get an ephemeral Pinata JWT
        val jwt = swarmClient.requestToken(ghostIdentity)
        Log.i("SwarmUpload", "acquired ephemeral Pinata token")

        // 5. Upload encrypted blob to IPFS
        val cid = swarmClient.uploadFile(tempFile, jwt)
        Log.i("SwarmUpload", "uploaded to IPFS, CID=$cid")

        // The metadata gets copies, so it does not share the aesKey array that the finally block
        // passes on.
        return SwarmMetadata(
            cid,
            System.getProperty("lattice.url.gateway", "https://gateway.pinata.cloud/ipfs/"),
            aesKey.copyOf(),
            gcmNonce.copyOf(),
            fileSize,
            description,
            title,
        )
    } finally {
        tempFile.delete()
        l_2.p(aesKey)
    }
}
