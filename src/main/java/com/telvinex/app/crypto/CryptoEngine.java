/*
 * Declares the operations a crypto engine must provide. Most return Object and take a trailing
 * Continuation, which is how Kotlin suspend functions look from Java, so their real results come
 * back through the coroutine. extractPublicIdentity and secureZero are plain synchronous calls.
 */
package com.telvinex.app.crypto;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface CryptoEngine {
    Object argon2Hash(byte[] password, byte[] salt, Continuation continuation);

    Object decrypt(EncryptedPayload payload, byte[] key, Continuation continuation);

    Object encrypt(byte[] plaintext, byte[] key, byte[] associatedData, Continuation continuation);

    PublicIdentity extractPublicIdentity(GhostIdentity identity);

    Object generateIdentity(byte[] seed, Continuation continuation);

    Object performPQXDH(GhostIdentity localIdentity, PublicIdentity remoteIdentity, Continuation continuation);

    Object ratchet(byte[] chainKey, Continuation continuation);

    void secureZero(byte[] data);

    Object shamirRecombine(List<ShamirShard> shards, Continuation continuation);

    Object shamirSplit(byte[] secret, int shardCount, int threshold, Continuation continuation);
}
