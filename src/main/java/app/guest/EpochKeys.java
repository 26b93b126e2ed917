package app.guest;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the in-memory epoch state of an exec room:
 *  - per-member signaling AES-GCM keys used to encrypt signaling frames,
 *  - the current Epoch Master Key (EMK), 32 random bytes that are replaced on
 *    every rotation and published in a `kind: "emk"` payload.
 */
public final class EpochKeys {
    /**
     * Companion supplies hkdfSha256, which deriveMediaKey uses.
     */
    public static final EpochKeysCompanion Companion = new EpochKeysCompanion();
    /**
     * Reassigned under the lock in rotateEpoch; volatile makes the new array visible to reads that
     * skip the lock.
     */
    public volatile byte[] emk;
    /**
     * Starts at 0 and rises by one per rotateEpoch; buildEmkPayload reads it together with emk
     * under the same lock.
     */
    public volatile int epoch;
    public final HashMap<Integer, SecretKey> signalingKeys;
    public final byte[] seed;
    public final int maxMembers;
    public final boolean video;

    /** Per-(slot, member) media keys derived from the current EMK, keyed by
     *  `slot << 8 | member`. */
    public final HashMap<Long, byte[]> mediaKeyCache;

    /**
     * @param maxMembers  slot count, stamped into every emk payload.
     * @param video       whether the session enables video, also stamped into
     *                    every emk payload.
     */
    public EpochKeys(int maxMembers, boolean video, byte[] seed) {
        this.seed = seed;
        this.maxMembers = maxMembers;
        this.video = video;
        this.signalingKeys = new HashMap<>();
        // Epoch 0 already has its own random 32-byte EMK, so a payload can be built before any
        // rotation.
        byte[] init = new byte[32];
        new SecureRandom().nextBytes(init);
        this.emk = init;
        this.mediaKeyCache = new HashMap<>();
    }

    /**
     * Snapshot the current epoch + emk into a `kind: "emk"` JSON payload, UTF-8
     * encoded. The optional fields are only added when non-empty.
     */
    public synchronized byte[] buildEmkPayload(String execPubkeyB64Std,
                                               String commitmentB64,
                                               String commitmentSigB64) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("kind", "emk");
        // Read under the lock that rotateEpoch holds, so a payload never pairs a new key with the
        // old epoch number.
        o.put("epoch", epoch);
        // NO_WRAP keeps line breaks out of the JSON string; 32 bytes encode to 44 characters.
        o.put("emk", Base64.encodeToString(emk, Base64.NO_WRAP));
        o.put("max_members", maxMembers);
        o.put("video", video);
        if (execPubkeyB64Std != null && !execPubkeyB64Std.isEmpty()) {
            o.put("exec_pubkey", execPubkeyB64Std);
        }
        if (commitmentB64 != null && !commitmentB64.isEmpty()) {
            o.put("commitment", commitmentB64);
        }
        if (commitmentSigB64 != null && !commitmentSigB64.isEmpty()) {
            o.put("commitment_sig", commitmentSigB64);
        }
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Derive (or return cached) the per-(slot, member) media key for the
     *  CURRENT epoch, using the info string `lattice-media-m{member}-v1`.
     *
     *  Salt is the slot encoded as 2 little-endian bytes. Callers always get
     *  a copy, so wiping the returned buffer leaves the cache intact. */
    public synchronized byte[] deriveMediaKey(int slot, int member) {
        // Keeps only the low 16 bits of slot and the low 8 of member: slot 3, member 5 gives 0x305
        // (773), and member 261 maps to the same entry as member 5.
        final long cacheKey = ((slot & 0xFFFFL) << 8) | (member & 0xFFL);
        byte[] cached = mediaKeyCache.get(cacheKey);
        if (cached == null) {
            // Slot 258 (0x0102) gives salt {0x02, 0x01}; higher bits of slot are dropped.
            byte[] salt = new byte[]{ (byte) (slot & 0xFF), (byte) ((slot >>> 8) & 0xFF) };
            byte[] info = ("lattice-media-m" + member + "-v1")
                .getBytes(StandardCharsets.UTF_8);
            // The result depends on emk, so a cached entry only matches the epoch it was derived
            // in.
            byte[] derived = Companion.hkdfSha256(emk, salt, info);
            mediaKeyCache.put(cacheKey, derived);
            // Arrays.copyOf truncates or zero-pads to exactly 32 bytes; the cache keeps the array
            // itself.
            return Arrays.copyOf(derived, 32);
        }
        return Arrays.copyOf(cached, cached.length);
    }

    public synchronized void rotateEpoch() {
        // Runs while emk still refers to the retiring key, before the reference is replaced.
        V5.l_2.p(emk);
        byte[] fresh = new byte[32];
        new SecureRandom().nextBytes(fresh);
        emk = fresh;
        // emk and epoch change together under this lock, so synchronized readers never see one
        // without the other.
        epoch += 1;
        // Prune the media-key cache against the epoch that was just retired.
        final int expiredEpoch = epoch - 1;
        // Runs after the swap and still under the lock, so no deriveMediaKey call can run in
        // between.
        V5.s_2.m(mediaKeyCache.entrySet(), new MediaKeyCacheFilter(expiredEpoch));
    }

    /**
     * Encrypts a signaling payload under the member's AES-GCM signaling key:
     * random 12-byte nonce prepended to the ciphertext+tag, returned as a
     * single Base64 (no wrap) string.
     */
    public synchronized String encryptSignal(int memberIdx, byte[] plaintext)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
                   BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKey key = signalingKeys.get(memberIdx);
        // A member's key must be installed first; otherwise this throws rather than returning
        // null.
        if (key == null) throw new IllegalArgumentException("no signaling key for idx=" + memberIdx);
        // A fresh nonce per call; reusing a GCM nonce under one key breaks both confidentiality
        // and integrity.
        byte[] nonce = new byte[12];
        new SecureRandom().nextBytes(nonce);
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        // The 128-bit tag adds 16 bytes: 100 bytes of plaintext give 12 + 116 = 128 bytes, or 172
        // Base64 characters.
        c.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, nonce));
        byte[] ct = c.doFinal(plaintext);
        byte[] out = new byte[nonce.length + ct.length];
        System.arraycopy(nonce, 0, out, 0, nonce.length);
        System.arraycopy(ct, 0, out, nonce.length, ct.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }
}
