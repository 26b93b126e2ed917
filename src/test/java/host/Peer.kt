package host

import android.util.Base64
import com.telvinex.app.crypto.GhostIdentity
import com.telvinex.app.crypto.RustCryptoEngine
import com.telvinex.app.security.StrictDispatcherEnforcer
import kotlinx.coroutines.runBlocking

/**
 * Another user, made with the app's own crypto engine from a fixed seed: its identity, and its
 * contact link in the form the app shares (ShareContactLinkCoroutine).
 */
class Peer(seedByte: Int = 7) {
    val identity: GhostIdentity = runBlocking {
        System.loadLibrary("lattice_core")
        RustCryptoEngine(StrictDispatcherEnforcer()).generateIdentity(ByteArray(64) { (it + seedByte).toByte() })
    }

    val link: String
        get() {
            val keys = identity.classicalSigningPublicKey + identity.classicalExchangePublicKey + identity.pqPublicKey
            return "https://links.example/c/add?pk=" + Base64.encodeToString(keys, Base64.URL_SAFE or Base64.NO_WRAP) +
                "&id=" + identity.displayId
        }
}
