/*
 * Downloads an update APK in numbered chunks over the host's Tor service, checks each chunk and
 * then the whole file against SHA-256 hashes from the metadata, and finally checks an Ed25519
 * signature over the file hash. Progress and outcome are published through host.scope.value,
 * moving from DownloadingState through VerifyingState to ReadyToInstallState or ErrorState. Chunks
 * are appended in index order, so the file hash is only compared after every chunk has been
 * written and the stream closed.
 */
package app.update

import android.util.Log
import uniffi.lattice_core.Lattice_coreKt.ed25519Verify
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest

private const val TAG = "IvyUpdate"

/**
 * APK download over Tor with SHA-256 verification and Ed25519 signature check.
 *
 * Downloads chunks individually, checking each chunk's SHA-256, assembles the
 * APK, computes SHA-256, then verifies the Ed25519 signature against a
 * hardcoded public key.
 */
internal class ApkDownloader(
    private val host: UpdateChecker,
    private val metadata: com.telvinex.app.update.`UpdateChecker$UpdateMetadata`
) {
    /**
     * Returns the verified file, or null; every null return first sets host.scope.value to an
     * ErrorState that says why.
     */
    suspend fun download(): File? {
        val DISTRIBUTION_ONION = "updates.example"
        val DISTRIBUTION_PORT = 9160

        val versionCode = metadata.versionCode
        val versionName = metadata.versionName
        val expectedSha256 = metadata.sha256Hex
        val signatureHex = metadata.signatureHex
        val chunkHashes = metadata.chunkHashes
        val chunkCount = metadata.chunkCount

        try {
            val updateDir = File(host.context.cacheDir, "updates")
            updateDir.mkdirs()
            val apkFile = File(updateDir, "ivy-update-$versionCode.apk")

            // Clean old downloads
            updateDir.listFiles()?.forEach { it.delete() }

            host.scope.value = DownloadingState(0f)

            // Download chunks
            val fos = FileOutputStream(apkFile)
            try {
            for (i in 0 until chunkCount) {
                val req = """{"type":"CHUNK_FETCH","version_code":$versionCode,"chunk_index":$i}"""
                var chunkData: ByteArray? = null
                var attempts = 0

                // Each chunk gets three attempts in total, and hash mismatches and thrown
                // exceptions both use up the same budget.
                while (chunkData == null && attempts < 3) {
                    try {
                        val response = host.torService.sendRaw(
                            DISTRIBUTION_ONION, DISTRIBUTION_PORT.toUInt(),
                            req.toByteArray(Charsets.UTF_8)
                        ).getOrThrow()
                        // Verify chunk hash
                        val chunkDigest = MessageDigest.getInstance("SHA-256").digest(response)
                        // Gives two lowercase hex digits per byte, so a 32-byte digest becomes 64
                        // characters; the match against chunkHashes[i] is exact and
                        // case-sensitive.
                        val chunkHash = chunkDigest.joinToString("") { "%02x".format(it) }
                        if (chunkHash == chunkHashes[i]) {
                            chunkData = response
                        } else {
                            Log.w(TAG, "chunk $i hash mismatch (expected=${chunkHashes[i].take(16)}, got=${chunkHash.take(16)})")
                            attempts++
                        }
                    } catch (e: Exception) {
                        attempts++
                        Log.w(TAG, "chunk $i fetch failed (attempt $attempts): ${e.message}")
                    }
                }

                // Reached only after all three attempts fail; the partial file is removed so no
                // incomplete APK is left behind.
                if (chunkData == null) {
                    fos.close()
                    apkFile.delete()
                    host.scope.value = ErrorState("Download failed at chunk $i after 3 retries")
                    return null
                }

                fos.write(chunkData)
                // Progress is the share of chunks done, for example with chunkCount 4, finishing
                // index 1 gives 2 / 4 = 0.5.
                host.scope.value = DownloadingState((i + 1).toFloat() / chunkCount)
            }
            } finally {
                fos.close()
            }

            // Verify full-file SHA-256
            host.scope.value = VerifyingState.INSTANCE
            // Runs after the finally block has closed the stream, so the hash covers every written
            // byte.
            val fileHash = UpdateChecker.computeSha256(host, apkFile)
            if (fileHash != expectedSha256) {
                Log.e(TAG, "SECURITY: APK SHA-256 mismatch (expected=${expectedSha256.take(16)}, got=${fileHash.take(16)})")
                apkFile.delete()
                host.scope.value = ErrorState("Integrity check failed")
                return null
            }

            // Verify Ed25519 signature
            val sigBytes = UpdateChecker.hexToBytes(host, signatureHex)
            val pubKeyBytes = UpdateChecker.hexToBytes(host, "4b8266498e813b8dec0c446d26ef5af0b4255da38533a38504099d9cf88c0fe3")
            val apkHashBytes = UpdateChecker.hexToBytes(host, fileHash)
            // A throwing verifier counts as an invalid signature, so it reaches the specific
            // signature ErrorState rather than the generic catch below.
            val sigValid = try {
                // The signature is checked over the raw bytes of the file hash, not over the APK
                // contents.
                ed25519Verify(apkHashBytes, sigBytes, pubKeyBytes)
            } catch (e: Exception) {
                Log.e(TAG, "SECURITY: Ed25519 verify threw: ${e.message}")
                false
            }

            if (!sigValid) {
                Log.e(TAG, "SECURITY: Update signature verification FAILED — possible supply chain attack")
                apkFile.delete()
                host.scope.value = ErrorState("Signature verification failed")
                return null
            }

            Log.i(TAG, "update verified: v$versionName, ${apkFile.length()} bytes")
            host.scope.value = ReadyToInstallState(versionName)
            return apkFile
        } catch (e: Exception) {
            // Catches any other failure, such as file I/O or hex parsing, and reports it with its
            // message.
            Log.e(TAG, "download/verify failed: ${e.message}")
            host.scope.value = ErrorState("Download failed: ${e.message}")
            return null
        }
    }

}
