/*
 * Derives session keys for a new conversation with a contact and saves that conversation. An
 * X25519 shared secret between the local private exchange key and the contact's public key is
 * expanded with HKDF into a root key and two chain keys. Both public keys go in in a fixed order,
 * so each side gets the same values. The local identity is closed whether or not derivation
 * succeeds. The conversation is stored under a fresh random UUID, which is returned.
 */
package app.contacts

import com.telvinex.app.crypto.SessionKeys
import com.telvinex.app.data.local.entity.ContactEntity
import com.telvinex.app.data.local.entity.ConversationEntity
import uniffi.lattice_core.Lattice_coreKt.hkdfExpandRaw_jXDDuk8 as hkdfExpandRaw
import uniffi.lattice_core.Lattice_coreKt.x25519Dh
import java.util.UUID

internal class CreateSessionKeysCoroutine(

    private val owner: ContactViewModel,
    private val contact: ContactEntity
) {
    suspend operator fun invoke(): String {
        val identity = owner.identityRepository.loadPrivateIdentity()
        if (identity == null) {
            throw IllegalStateException("No local identity")
        }
        val sessionKeys = try {
            val x25519Dh = x25519Dh(identity.classicalExchangePrivateKey, this.contact.classicalExchangePublicKey)
            val classicalExchangePublicKey = identity.classicalExchangePublicKey
            val classicalExchangePublicKey2 = this.contact.classicalExchangePublicKey
            // Order both public keys by their first differing unsigned byte so both peers derive the same inputs
            val byteArrays = classicalExchangePublicKey.zip(classicalExchangePublicKey2)
            val firstByte = byteArrays.firstOrNull { it.first != it.second }
            // Bytes are masked to 0..255 because Kotlin bytes are signed. With 0x10 against 0x9F
            // the code compares 16 < 159, so the local key goes first; unmasked, it would compare
            // 16 with -97. If every zipped pair matches, the contact key goes first.
            val preferLocal = firstByte != null && (firstByte.first.toInt() and 0xFF) < (firstByte.second.toInt() and 0xFF)
            val pair = if (preferLocal) {
                Pair(classicalExchangePublicKey, classicalExchangePublicKey2)
            } else {
                Pair(classicalExchangePublicKey2, classicalExchangePublicKey)
            }
            val byteArrays2 = pair.component1()
            var byteArrays3 = pair.component2()


            val label = "lattice-x25519-v1-root".toByteArray(Charsets.UTF_8)
            val dhInput = label + byteArrays2 + byteArrays3
            // The shared secret is expanded with the root label followed by the two ordered keys,
            // with a requested length of 32.
            val rootKey = hkdfExpandRaw(x25519Dh, dhInput, 32)
            val lowChainSuffix = "lattice-x25519-v1-chain-a".toByteArray(Charsets.UTF_8)
            val highChainSuffix = "lattice-x25519-v1-chain-b".toByteArray(Charsets.UTF_8)
            val lowInput = lowChainSuffix + byteArrays2 + byteArrays3
            val lowCandidate = hkdfExpandRaw(rootKey, lowInput, 32)
            val highInput = highChainSuffix + byteArrays2 + byteArrays3
            val highCandidate = hkdfExpandRaw(rootKey, highInput, 32)
            // Wipe the raw shared secret once the keys are derived
            x25519Dh.fill(0)
            SessionKeys(
                sendingChainKey = if (preferLocal) lowCandidate else highCandidate,
                receivingChainKey = if (preferLocal) highCandidate else lowCandidate,
                rootKey = rootKey
            )
        } finally {
            identity.close()
        }
        val uuid = UUID.randomUUID().toString()
        val conversationEntity = ConversationEntity(
            id = uuid,
            contactId = this.contact.id,
            sendingChainKey = sessionKeys.sendingChainKey,
            receivingChainKey = sessionKeys.receivingChainKey,
            rootKey = sessionKeys.rootKey,
            peerOnionAddress = this.contact.onionAddress
        )
        owner.conversationRepository.insertConversation(conversationEntity)
        sessionKeys.shred()
        return uuid
    }
}
