package app.upload

import android.util.Log
import com.telvinex.app.network.swarm.SwarmTransferClient
import java.io.File
import java.util.UUID
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import org.json.JSONObject

/**
 * Uploads an encrypted file to Pinata IPFS.
 * Tries up to 3 times while Pinata answers 401 (JWT may not have propagated yet).
 * Returns the IPFS CID.
 */
suspend fun pinataUpload(file: File, jwt: String, swarmClient: SwarmTransferClient): String {
    val boundary = UUID.randomUUID().toString()

    // The body is read from the file on each write, so the same request can be sent again.
    val fileBody = file.asRequestBody("application/octet-stream".toMediaType())

    val multipart = MultipartBody.Builder(boundary)
        .setType(MultipartBody.FORM)
        .addFormDataPart("file", "ivy_file", fileBody)
        .build()

    val request = Request.Builder()
        .url(System.getProperty("lattice.url.pinata", "https://api.pinata.cloud/pinning/pinFileToIPFS"))
        .post(multipart)
        .addHeader("Authorization", "Bearer $jwt")
        .build()

    var response: Response? = null
    // At most 3 calls are made. Each 401 before the last is closed and followed by a 1.5 s wait, 3
    // s in all.
    for (attempt in 1..3) {
        response = swarmClient.httpClient
            .newCall(request)
            .execute()

        // The last response stays open so its body can be reported below
        if (response.code != 401 || attempt == 3) break

        response.close()
        Log.w("SwarmUpload", "Pinata 401 (JWT propagation delay), retry $attempt/3")
        delay(1500L)
    }

    // The loop runs at least once, so response is always set here.
    val resp = response!!
    if (resp.code !in 200..299) {
        // The body is read before close because it can be consumed only once.
        val errorBody = resp.body?.string() ?: ""
        resp.close()
        throw RuntimeException("Pinata upload failed (${resp.code}): $errorBody")
    }

    val body = resp.body
        ?: throw RuntimeException("Empty Pinata response")
    val json = body.string()
    resp.close()

    // JSONObject throws if the reply is not JSON or lacks IpfsHash.
    return JSONObject(json).getString("IpfsHash")
}
