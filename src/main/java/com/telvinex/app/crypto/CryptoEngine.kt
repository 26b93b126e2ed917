/*
 * Declares the operations a crypto engine must provide. Most are suspend functions, which Java
 * sees as returning Object and taking a trailing Continuation, so their real results come back
 * through the coroutine. extractPublicIdentity and secureZero are plain synchronous calls.
 */
package com.telvinex.app.crypto

interface CryptoEngine {
    suspend fun argon2Hash(password: ByteArray, salt: ByteArray): ByteArray

    suspend fun decrypt(payload: EncryptedPayload, key: ByteArray): ByteArray

    suspend fun encrypt(plaintext: ByteArray, key: ByteArray, associatedData: ByteArray): EncryptedPayload

    fun extractPublicIdentity(identity: GhostIdentity): PublicIdentity

    suspend fun generateIdentity(seed: ByteArray): GhostIdentity

    suspend fun performPQXDH(localIdentity: GhostIdentity, remoteIdentity: PublicIdentity): SessionKeys

    suspend fun ratchet(chainKey: ByteArray): RatchetOutput

    fun secureZero(data: ByteArray)

    suspend fun shamirRecombine(shards: List<ShamirShard>): ByteArray

    suspend fun shamirSplit(secret: ByteArray, threshold: Int, shardCount: Int): List<ShamirShard>
}
