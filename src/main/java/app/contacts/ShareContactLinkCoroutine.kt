/*
 * Builds a shareable contact link from the local public identity and stores it on the owner as
 * pending pairing parameters. When no public identity loads, nothing changes.
 */
package app.contacts

import android.util.Base64
import android.util.Log

internal class ShareContactLinkCoroutine(

    private val owner: ContactViewModel
) {
    suspend operator fun invoke() {
        val loadPublicIdentity = owner.identityRepository.loadPublicIdentity()
        if (loadPublicIdentity != null) {
            // The blob joins the signing, exchange and pq keys in that order, so sizes of 32, 32
            // and 100 bytes give a 164-byte blob.
            val bytes = loadPublicIdentity.classicalSigningPublicKey + loadPublicIdentity.classicalExchangePublicKey + loadPublicIdentity.pqPublicKey
            val length = bytes.size
            val length2 = loadPublicIdentity.classicalSigningPublicKey.size
            val length3 = loadPublicIdentity.classicalExchangePublicKey.size
            val length4 = loadPublicIdentity.pqPublicKey.size
            Log.i(
                "LatticeContact",
                "publicIdentity: pkBlob=${length}B (signing=${length2}B + exchange=${length3}B + pq=${length4}B)"
            )
            // URL_SAFE uses - and _ instead of + and /, and NO_WRAP leaves out line breaks, so the
            // text fits in one query value.
            val b64 = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP)
            val displayId = loadPublicIdentity.displayId
            owner._pendingPairing.value = PairingInitiationParams("https://links.example/c/add?pk=$b64&id=$displayId")
        }
    }
}
