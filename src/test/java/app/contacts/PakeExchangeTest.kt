package app.contacts

import com.telvinex.app.LatticeApplication
import com.telvinex.app.crypto.PublicIdentity
import com.telvinex.app.crypto.RustCryptoEngine
import com.telvinex.app.crypto.pake.ZkPakeExchange
import com.telvinex.app.security.StrictDispatcherEnforcer
import host.AppTestBase
import host.Peer
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The dormant passphrase exchange: two users with one passphrase swap identities over the rendezvous relay. */
class PakeExchangeTest : AppTestBase() {
    private fun Peer.public() = identity.let {
        PublicIdentity(it.classicalSigningPublicKey, it.classicalExchangePublicKey, it.pqPublicKey, it.fingerprint, it.displayId)
    }

    @Test
    fun samePassphraseSwapsIdentities() = runBlocking {
        val tor = (RuntimeEnvironment.getApplication() as LatticeApplication).torService
        tor.ensureConnected() // as the app does when it comes to the foreground
        idleUntil("Tor") { tor.state.value is app.net.ConnectedState }
        val engine = RustCryptoEngine(StrictDispatcherEnforcer())
        val ada = Peer(7)
        val bob = Peer(9)
        val a = async { ZkPakeExchange(tor, engine).initiateExchange("correct horse battery", "relay.example", ada.public()) }
        val b = async { ZkPakeExchange(tor, engine).respondToExchange("correct horse battery", "relay.example", bob.public()) }
        val gotByAda = a.await().getOrThrow()
        val gotByBob = b.await().getOrThrow()
        assertArrayEquals(bob.identity.classicalExchangePublicKey, gotByAda.classicalExchangePublicKey)
        assertArrayEquals(ada.identity.pqPublicKey, gotByBob.pqPublicKey)
        assertEquals(bob.identity.displayId, gotByAda.displayId)
    }
}
