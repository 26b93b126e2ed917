package app.upload

import app.files.DownloadedFileStore
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Reads swarm files back from their IPFS gateway. Only the encrypted blob travels; the key and
 * nonce stay in the SwarmMetadata that the sender's message carried.
 */
class SwarmClient(private val fileStore: DownloadedFileStore) {
    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    /** The blob stored under [cid] at [gateway], or null when the gateway doesn't have it (yet). */
    fun fetch(gateway: String, cid: String): ByteArray? {
        httpClient.newCall(Request.Builder().url(gateway + cid).get().build()).execute().use { response ->
            if (response.code == 404) return null
            if (!response.isSuccessful) throw RuntimeException("gateway fetch failed (${response.code})")
            return response.body?.bytes()
        }
    }

    companion object {
        /** A CIDv0 ("Qm" and 44 base58 characters) or a base32 CIDv1 ("b…"); nothing else is fetched. */
        @JvmField
        val cidPattern = s6.k_2("^(Qm[1-9A-HJ-NP-Za-km-z]{44}|b[a-z2-7]{50,})$", 0)
    }
}
