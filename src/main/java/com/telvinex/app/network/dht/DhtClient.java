/*
 * Holds DHT lookup state: a list of seed hosts, 160 bucket lists of known nodes, and a read-write
 * lock that guards the buckets. Keys come from dhtKeyFor, which hashes a lower-cased value with
 * SHA-1. findClosestNodes gathers every bucket under the read lock and orders the nodes with
 * NodeDistanceComparator against the wanted key; while no node is known, it builds nodes from the
 * first three seeds instead. verifyRecord rebuilds the text a DhtRecord claims to have signed and
 * passes it to the native ed25519Verify, reporting any failure as false. The helpers are static
 * and take the client as an explicit argument.
 */
package com.telvinex.app.network.dht;

import app.net.TorConnectionManager;

import app.chat.ProtocolLambdaMapper;

import kotlin.Lazy;
import kotlinx.serialization.json.Json;

import V5.ArraysKt;
import V5.CollectionsKt;
import V5.CollectionsKt__IterablesKt;
import V5.CollectionsKt__MutableCollectionsKt;

import Y3.LazyKt;


import android.util.Base64;

import com.telvinex.app.crypto.CryptoEngine;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;
import s6.StringsKt;
import s6.StringsKt__StringsJVMKt;

import sorting.NodeDistanceComparator;

import uniffi.lattice_core.Lattice_coreKt;

/**
 * Client for the Lattice DHT: keeps the seed nodes and a 160-bucket routing table.
 */
public final class DhtClient {
    public static final DhtClientCompanion Companion = new DhtClientCompanion();

    public final TorConnectionManager torService;
    public final CryptoEngine cryptoEngine;
    /**
     * Wrapped in a Lazy, so the value is only built on first access, not in the constructor.
     */
    public final Lazy httpClient$delegate;
    /**
     * Filled once in the constructor with the trimmed entries that are non-empty and end in
     * ".onion"; findClosestNodes reads at most its first three.
     */
    public final CopyOnWriteArrayList seedNodes;
    /**
     * 160 lists, matching the 160-bit length of the SHA-1 digest that dhtKeyFor produces; each
     * list starts empty.
     */
    public final List[] buckets;
    /**
     * findClosestNodes holds its read lock while it walks buckets, so bucket changes must go
     * through the write lock to avoid a concurrent read.
     */
    public final ReentrantReadWriteLock lock;

    static {
        Intrinsics.checkNotNullExpressionValue(Pattern.compile("^[a-zA-Z0-9_]{3,32}$"), "compile(...)");
    }

    public DhtClient(TorConnectionManager torService, CryptoEngine cryptoEngine) {
        Intrinsics.checkNotNullParameter(torService, "torService");
        Intrinsics.checkNotNullParameter(cryptoEngine, "cryptoEngine");
        this.torService = torService;
        this.cryptoEngine = cryptoEngine;
        this.httpClient$delegate = LazyKt.lazy(() -> Y3.M5_2.a(new ProtocolLambdaMapper(24)));
        Iterable parts = StringsKt.L("dht-seed.onion", new char[]{','});
        ArrayList arrayList = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            // Each entry is trimmed before filtering, so surrounding spaces in the list do not
            // make a host fail the suffix test.
            arrayList.add(StringsKt.trim((String) it.next()).toString());
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            // endsWith is called with ignoreCase false, so a host ending in ".ONION" is dropped.
            if (((String) obj).length() > 0 && StringsKt__StringsJVMKt.endsWith((String) obj, ".onion", false)) {
                arrayList2.add(obj);
            }
        }
        this.seedNodes = new CopyOnWriteArrayList(arrayList2);
        List[] listArr = new List[160];
        for (int i = 0; i < 160; i++) {
            listArr[i] = new ArrayList();
        }
        this.buckets = listArr;
        this.lock = new ReentrantReadWriteLock();
    }

    /** The JSON format of DHT messages (unknown keys ignored), built on first use. */
    public final Json getJson() {
        return (Json) this.httpClient$delegate.getValue();
    }

    /**
     * Returns up to three known nodes ordered by closeness to the key; falls back to the
     * seed nodes while the routing table is empty.
     */
    public static final List<DhtNode> findClosestNodes(DhtClient client, String key) throws NoSuchAlgorithmException {
        ReentrantReadWriteLock lock = client.lock;
        // Taken before reading buckets and released in the finally block, so an exception from
        // dhtKeyFor cannot leave the lock held.
        lock.readLock().lock();
        List result;
        try {
            List[] buckets = client.buckets;
            ArrayList allNodes = new ArrayList<>();
            for (List bucket : buckets) {
                // Flattens every bucket into one list; the bucket a node sits in plays no part in
                // the ranking.
                CollectionsKt__MutableCollectionsKt.addAll(allNodes, bucket);
            }
            // Seeds are only a fallback: a single known node in any bucket stops them from being
            // returned.
            if (allNodes.isEmpty()) {
                Iterable seeds = CollectionsKt.take(client.seedNodes, 3);
                int size = CollectionsKt__IterablesKt.collectionSizeOrDefault(seeds, 10);
                ArrayList seedList = new ArrayList<>(size);
                result = seedList;
                for (String seed : (Iterable<String>) seeds) {
                    Intrinsics.checkNotNull(seed);
                    // Seed ids are hashed with the same "lattice-dht-username:" prefix as
                    // usernames, so a seed host gets a key in the same space as other nodes.
                    String nodeId = dhtKeyFor(seed);
                    seedList.add(new DhtNode(seed, nodeId));
                }
            } else {
                // Sorts all known nodes by NodeDistanceComparator relative to key and keeps the
                // first three, so fewer than three known nodes give a shorter list.
                result = CollectionsKt.take(CollectionsKt.sortedWith(allNodes, new NodeDistanceComparator(client, key)), 3);
            }
        } finally {
            lock.readLock().unlock();
        }
        return result;
    }

    /**
     * Checks the record's Ed25519 signature over "username:LX-FINGERPRINT:timestamp".
     */
    public static final Boolean verifyRecord(DhtClient client, DhtRecord record) {
        Boolean valid;
        // Rejects a missing signature or a timestamp of zero or below before any decoding is
        // attempted.
        if (record.getSignatureB64().length() == 0 || record.getTimestamp() <= 0L) {
            valid = Boolean.FALSE;
        } else {
            try {
                // Flag 2 is Base64.NO_WRAP; malformed input makes decode throw
                // IllegalArgumentException, which the catch below turns into false.
                byte[] signature = Base64.decode(record.getSignatureB64(), 2);
                // Ed25519 signatures are 64 bytes, so any other length fails without calling the
                // verifier.
                if (signature.length != 64) {
                    valid = Boolean.FALSE;
                } else {
                    byte[] publicKey = Base64.decode(record.getClassicalExchangePubB64(), 2);
                    String username = record.getUsername();
                    Intrinsics.checkNotNull(publicKey);
                    // The fingerprint is built from the SHA-256 digest of the same public key the
                    // signature is checked against, so the key cannot be swapped without changing
                    // the signed text.
                    byte[] digest = MessageDigest.getInstance("SHA-256").digest(publicKey);
                    Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                    String fingerprint = StringsKt.Q(16, ArraysKt.u(digest, "", null, null, new ProtocolLambdaMapper(23), 30)).toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(fingerprint, "toUpperCase(...)");
                    // For username "alice" and timestamp 42 the signed bytes are the UTF-8 form of
                    // "alice:LX-" followed by the upper-cased fingerprint, then ":42".
                    byte[] message = (username + ":LX-" + fingerprint + ":" + record.getTimestamp()).getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(message, "getBytes(...)");
                    // The verifier's Boolean is returned as is; it receives the raw decoded key
                    // bytes, not the fingerprint.
                    valid = Lattice_coreKt.ed25519Verify(message, signature, publicKey);
                }
            } catch (Exception e) {
                // Every exception from decoding, hashing or verification becomes false, so callers
                // never see a verification error thrown.
                valid = Boolean.FALSE;
            }
        }
        return valid;
    }

    /**
     * XORs two hex strings digit by digit after padding them to the same length.
     */
    public static final String xorDistance(DhtClient client, String first, String second) {
        // Both inputs are prepared to the longer of the two lengths before combining.
        int max = Math.max(first.length(), second.length());
        String paddedFirst = StringsKt.E(max, first);
        String paddedSecond = StringsKt.E(max, second);
        // The loop runs over the shorter prepared string, so it never reads past the end of
        // either.
        int min = Math.min(paddedFirst.length(), paddedSecond.length());
        ArrayList digits = new ArrayList<>(min);
        for (int i = 0; i < min; i++) {
            char firstChar = paddedFirst.charAt(i);
            char secondChar = paddedSecond.charAt(i);
            int xor = kotlin.text.CharsKt.digitToInt(firstChar) ^ kotlin.text.CharsKt.digitToInt(secondChar);
            kotlin.text.CharsKt.checkRadix(16);
            // Each XOR value is written in base 16 without leading zeros; for example, 10 becomes
            // "a".
            String hex = Integer.toString(xor, 16);
            Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
            digits.add(hex);
        }
        // The per-position pieces are joined with no separator into one string.
        return CollectionsKt.y(digits, "", null, null, null, 62);
    }

    /**
     * SHA-1 of the lower-cased value with a fixed prefix, used as the DHT key.
     */
    public static String dhtKeyFor(String value) throws NoSuchAlgorithmException {
        // getInstance throws NoSuchAlgorithmException when SHA-1 is unavailable; it is not caught
        // here and reaches findClosestNodes' callers.
        MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
        // Lower-casing with Locale.ROOT means "Alice" and "alice" map to the same key whatever the
        // device locale.
        String lower = value.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
        byte[] bytes = "lattice-dht-username:".concat(lower).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // SHA-1 always yields 20 bytes, so every key has the same digest length regardless of
        // input length.
        byte[] digest = sha1.digest(bytes);
        Intrinsics.checkNotNull(digest);
        return ArraysKt.u(digest, "", null, null, new ProtocolLambdaMapper(22), 30);
    }
}
