package app.upload

import com.telvinex.app.network.swarm.SwarmMetadata
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * One attempt to take a swarm file back: fetches the blob named by [metadata] and opens it with
 * the AES-256-GCM key and nonce swarmUpload sealed it with. Null when the gateway has no blob yet.
 */
class SwarmMetadataUploadTask(private val metadata: SwarmMetadata, private val client: SwarmClient) {
    fun run(): ByteArray? {
        val sealed = client.fetch(metadata.gateway, metadata.cid) ?: return null
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(metadata.symmetricKey, "AES"), GCMParameterSpec(128, metadata.iv))
        return cipher.doFinal(sealed)
    }
}
