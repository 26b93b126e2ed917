/*
 * Uploads a file from a content Uri with the caller's identity and the view model's upload client,
 * returning the media upload result.
 */
package app.chat

import android.content.Context
import android.net.Uri
import app.upload.SwarmUploadCoroutine
import com.telvinex.app.crypto.GhostIdentity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class FileUploader(
  private val viewModel: ChatViewModel,
  private val context: Context,
  private val identity: GhostIdentity,
  private val uri: Uri,
  private val fileName: String,
  private val mimeType: String,
) {
  /**
   * This switches to Dispatchers.IO for the upload, and the caller suspends until the result comes
   * back.
   */
  suspend fun upload(): MediaUploadResult = withContext(Dispatchers.IO) {
    SwarmUploadCoroutine(
      uri = uri,
      context = context,
      client = viewModel.swarmUploadClient,
      identity = identity,
      fileName = fileName,
      mimeType = mimeType,
    )
  }
}
