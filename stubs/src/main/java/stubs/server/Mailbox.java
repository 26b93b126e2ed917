// Stands in for the mailbox relay (mailbox.example / mailbox-relay.example / relay.example :9152):
// DROP with proof of work, signed FETCH / ACK / REGISTER, PING.
package stubs.server;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONArray;
import org.json.JSONObject;

public final class Mailbox {
    /** Drops carry difficulty 10 (MailboxClient.DropRequest); less is refused. */
    public static final int MIN_DIFFICULTY = 10;
    /** Messages handed out per FETCH; the rest is announced with {@code more}. */
    public static final int FETCH_LIMIT = 50;

    /** One stored drop. */
    public static final class Drop {
        public final String id;
        public final String ciphertextB64;

        Drop(String id, String ciphertextB64) {
            this.id = id;
            this.ciphertextB64 = ciphertextB64;
        }
    }

    /** recipient_hash (hex SHA-256 of the recipient key) → its drops, oldest first. */
    private final Map<String, Map<String, Drop>> boxes = new ConcurrentHashMap<>();
    /** Keys that sent a signed REGISTER. */
    public final Set<String> registered = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();

    /** The drops waiting for a recipient hash. */
    public synchronized List<Drop> pending(String recipientHash) {
        return new ArrayList<>(boxes.getOrDefault(recipientHash, Map.of()).values());
    }

    byte[] handle(byte[] request) throws Exception {
        JSONObject req = new JSONObject(new String(request, StandardCharsets.UTF_8));
        switch (req.optString("type")) {
            case "PING":
                return LatticeServers.bytes(new JSONObject().put("ok", true).put("type", "PONG"));
            case "DROP":
                return LatticeServers.bytes(drop(req));
            case "FETCH":
                return LatticeServers.bytes(fetch(req));
            case "ACK":
                return LatticeServers.bytes(ack(req));
            case "REGISTER":
                return LatticeServers.bytes(register(req));
            default:
                return LatticeServers.error("unknown type").getBytes(StandardCharsets.UTF_8);
        }
    }

    private synchronized JSONObject drop(JSONObject req) throws Exception {
        String recipientHash = req.getString("recipient_hash");
        String ciphertext = req.getString("ciphertext");
        byte[] payload = Base64.getDecoder().decode(ciphertext);
        byte[] preimage = concat(("lattice-mailbox-drop-v1|" + recipientHash + "|").getBytes(StandardCharsets.UTF_8), payload);
        int difficulty = req.optInt("pow_difficulty", 0);
        if (difficulty < MIN_DIFFICULTY
                || !powValid(preimage, req.getLong("pow_nonce"), req.optString("pow_hash"), difficulty)) {
            return new JSONObject().put("ok", false).put("error", "invalid proof of work");
        }
        byte[] idBytes = new byte[16];
        random.nextBytes(idBytes);
        String id = LatticeServers.hex(idBytes);
        boxes.computeIfAbsent(recipientHash, k -> new LinkedHashMap<>()).put(id, new Drop(id, ciphertext));
        return new JSONObject().put("ok", true).put("id", id);
    }

    /**
     * The proof: SHA-256(preimage ‖ nonce as 8 bytes big-endian), as
     * LatticeCore's compute_proof_of_work makes it, equals pow_hash and starts
     * with {@code difficulty} zero bits.
     */
    static boolean powValid(byte[] preimage, long nonce, String powHashHex, int difficulty) {
        byte[] n = ByteBuffer.allocate(8).putLong(nonce).array();
        byte[] h = LatticeServers.sha256(preimage, n);
        return LatticeServers.hex(h).equalsIgnoreCase(powHashHex) && latticecore.LatticeCore.zeroBits(h) >= difficulty;
    }

    private synchronized JSONObject fetch(JSONObject req) throws Exception {
        long ts = req.getLong("timestamp_ms");
        String pub = req.getString("recipient_pubkey");
        if (!LatticeServers.fresh(ts)) {
            return new JSONObject().put("ok", false).put("error", "clock_skew").put("server_time", System.currentTimeMillis());
        }
        if (!LatticeServers.signed(pub, req.getString("timestamp_sig"), "lattice-fetch-v2|" + ts)) {
            return new JSONObject().put("error", "bad signature");
        }
        List<Drop> all = pending(recipientHash(pub));
        JSONArray messages = new JSONArray();
        for (Drop d : all.subList(0, Math.min(FETCH_LIMIT, all.size()))) {
            messages.put(new JSONObject().put("id", d.id).put("ciphertext", d.ciphertextB64));
        }
        return new JSONObject().put("messages", messages).put("more", all.size() > FETCH_LIMIT);
    }

    /**
     * Deletes the given ids from the signer's own box. The request is signed over
     * "lattice-ack-v2|ts".
     */
    private synchronized JSONObject ack(JSONObject req) throws Exception {
        long ts = req.getLong("timestamp_ms");
        String pub = req.getString("recipient_pubkey");
        String sig = req.getString("timestamp_sig");
        if (!LatticeServers.fresh(ts)
                || !LatticeServers.signed(pub, sig, "lattice-ack-v2|" + ts)) {
            return new JSONObject().put("ok", false).put("error", "bad signature");
        }
        Map<String, Drop> box = boxes.getOrDefault(recipientHash(pub), new LinkedHashMap<>());
        int deleted = 0;
        JSONArray ids = req.optJSONArray("ids");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            if (box.remove(ids.getString(i)) != null) deleted++;
        }
        return new JSONObject().put("ok", true).put("deleted", deleted);
    }

    private JSONObject register(JSONObject req) throws Exception {
        long ts = req.getLong("timestamp_ms");
        String pub = req.getString("recipient_pubkey");
        if (!LatticeServers.fresh(ts) || !LatticeServers.signed(pub, req.getString("timestamp_sig"), "lattice-register-v2|" + ts)) {
            return new JSONObject().put("ok", false).put("error", "bad signature");
        }
        registered.add(pub.toLowerCase());
        return new JSONObject().put("ok", true);
    }

    /** Drops are addressed to the hex SHA-256 of the recipient's key bytes. */
    static String recipientHash(String pubkey) {
        return LatticeServers.hex(LatticeServers.sha256(LatticeServers.decodeKey(pubkey)));
    }

    static byte[] concat(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
