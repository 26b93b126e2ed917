// Stands in for the guest and group signalling service (mailbox.example:9159, signaling.example,
// exec-signaling.example and signaling-relay.example :9162) and the desktop rendezvous
// (rendezvous.example/api/pair/push).
package stubs.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import org.json.JSONArray;
import org.json.JSONObject;

public final class Signaling {
    /** A minted group: its creator (member 0) and one message queue per member index. */
    public static final class Group {
        public final String token;
        public final String creatorPubkey;
        public final int maxMembers;
        public final boolean video;
        public final long expiresAtMs;
        final List<List<JSONObject>> queues = new ArrayList<>();
        volatile boolean ended;

        Group(String token, String creatorPubkey, int maxMembers, boolean video, long expiresAtMs) {
            this.token = token;
            this.creatorPubkey = creatorPubkey;
            this.maxMembers = maxMembers;
            this.video = video;
            this.expiresAtMs = expiresAtMs;
            for (int i = 0; i < maxMembers; i++) queues.add(new CopyOnWriteArrayList<>());
        }
    }

    /** Guest link token → signer key of the host that minted it. */
    public final Map<String, String> guestLinks = new ConcurrentHashMap<>();
    public final Map<String, Group> groups = new ConcurrentHashMap<>();
    /** Pairing pushes received at the rendezvous, in order. */
    public final List<JSONObject> pairPushes = new CopyOnWriteArrayList<>();
    /** Hands each pairing push on (the desktop companion sets it). */
    public volatile Consumer<JSONObject> pairListener;
    private final SecureRandom random = new SecureRandom();

    JSONObject guestGenerate(JSONObject req) throws Exception {
        long ts = req.getLong("timestamp_ms");
        String pub = req.getString("signer_pubkey");
        if (!LatticeServers.fresh(ts)
                || !LatticeServers.signed(pub, req.getString("signature"), "lattice-guest-link-generate-v1|" + ts)) {
            return fail("bad signature");
        }
        String token = randomToken();
        guestLinks.put(token, pub);
        return new JSONObject().put("ok", true).put("token", token)
                .put("url", "https://mailbox.example/guest/" + token)
                .put("expires_at_ms", System.currentTimeMillis() + 10 * 60_000L);
    }

    JSONObject groupGenerate(JSONObject req) throws Exception {
        long ts = req.getLong("timestamp_ms");
        int max = req.getInt("max_members");
        boolean video = req.optBoolean("video", false);
        String pub = req.getString("signer_pubkey");
        String preimage = "lattice-group-link-generate-v1|" + ts + "|" + max + "|" + (video ? 1 : 0);
        if (!LatticeServers.fresh(ts) || !LatticeServers.signed(pub, req.getString("signature"), preimage)) {
            return fail("bad signature");
        }
        if (max < 2 || max > 16) return fail("max_members out of range");
        String token = randomToken();
        long expires = System.currentTimeMillis() + 60 * 60_000L;
        Group g = new Group(token, pub.toLowerCase(), max, video, expires);
        groups.put(token, g);
        StringBuilder commitment = new StringBuilder(token);
        JSONArray invitees = new JSONArray();
        for (int idx = 1; idx < max; idx++) {
            String psk = randomB64();
            commitment.append('|').append(psk);
            invitees.put(new JSONObject().put("member_idx", idx).put("oob_psk_b64", psk)
                    .put("invitation_url", "https://signaling.example/g/" + token + "?m=" + idx)
                    .put("invitation_onion_url", "http://exec-signaling.example/g/" + token + "?m=" + idx));
        }
        byte[] digest = LatticeServers.sha256(commitment.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return new JSONObject().put("ok", true).put("group_token", token).put("exec_oob_psk_b64", randomB64())
                .put("expires_at_ms", expires).put("commitment_b64", Base64.getEncoder().encodeToString(digest))
                .put("invitees", invitees);
    }

    /** The creator's signed poll: drains member 0's queue. */
    JSONObject signalPoll(JSONObject req) throws Exception {
        Group g = authorised(req.getJSONObject("auth"), "lattice-group-signal-poll-v1|");
        if (g == null) return fail("unauthorised");
        JSONArray messages = new JSONArray();
        List<JSONObject> queue = g.queues.get(0);
        synchronized (queue) {
            queue.forEach(messages::put);
            queue.clear();
        }
        return new JSONObject().put("ok", true).put("session_ended", g.ended).put("messages", messages);
    }

    /** The creator's signed send: queues the envelope for its {@code to_idx}. */
    JSONObject signalSend(JSONObject req) throws Exception {
        Group g = authorised(req.getJSONObject("auth"), "lattice-group-signal-send-v1|");
        if (g == null) return fail("unauthorised");
        JSONObject envelope = new JSONObject(req.getJSONObject("envelope").toString()).put("from_idx", 0);
        int to = envelope.optInt("to_idx", -1);
        if (to < 1 || to >= g.maxMembers) return fail("bad to_idx");
        g.queues.get(to).add(envelope);
        return new JSONObject().put("ok", true);
    }

    /** The host's signed guest-call send: queues the message for the browser guest of that link. */
    JSONObject guestSignalSend(JSONObject req) throws Exception {
        String token = guestAuthorised(req);
        if (token == null) return fail("unauthorised");
        guestQueue(token, 1).add(req.getJSONObject("message"));
        return new JSONObject().put("ok", true);
    }

    /** The host's signed guest-call poll: drains what the browser guest sent. */
    JSONObject guestSignalPoll(JSONObject req) throws Exception {
        String token = guestAuthorised(req);
        if (token == null) return fail("unauthorised");
        JSONArray messages = new JSONArray();
        drain(guestQueue(token, 0)).forEach(messages::put);
        return new JSONObject().put("ok", true).put("messages", messages);
    }

    JSONObject pairPush(JSONObject body) throws Exception {
        pairPushes.add(body);
        Consumer<JSONObject> l = pairListener;
        if (l != null) l.accept(body);
        return new JSONObject().put("ok", true);
    }

    // ---- the guests' side (web guests are not rebuilt; a host or test speaks for them) ----

    /** The browser guest of a guest link sends a signal (answer, ice, hangup) to the host. */
    public void guestSend(String token, JSONObject message) {
        guestQueue(token, 0).add(message);
    }

    /** What the host sent to the browser guest of a guest link, drained. */
    public List<JSONObject> guestPoll(String token) {
        return drain(guestQueue(token, 1));
    }

    /** Member {@code idx} joins (or rejoins): member 0 polls a presence event. */
    public void join(String token, int idx, boolean rejoin) throws Exception {
        presence(token, idx, rejoin ? "member_rejoined" : "member_joined");
    }

    public void leave(String token, int idx) throws Exception {
        presence(token, idx, "member_left");
    }

    /** Ends the call: member 0's next poll says session_ended. */
    public void end(String token) {
        groups.get(token).ended = true;
    }

    /** Member {@code idx} sends an envelope to member 0. */
    public void sendFrom(String token, int idx, JSONObject envelope) throws Exception {
        groups.get(token).queues.get(0).add(new JSONObject(envelope.toString()).put("type", "envelope").put("from_idx", idx));
    }

    /** What was queued for member {@code idx}, drained. */
    public List<JSONObject> pollFor(String token, int idx) {
        List<JSONObject> q = groups.get(token).queues.get(idx);
        synchronized (q) {
            List<JSONObject> out = new ArrayList<>(q);
            q.clear();
            return out;
        }
    }

    private void presence(String token, int idx, String event) throws Exception {
        groups.get(token).queues.get(0).add(new JSONObject().put("type", "presence").put("event", event).put("idx", idx));
    }

    /** Guest link token → its two queues: to the host (0) and to the browser guest (1). */
    private final Map<String, List<List<JSONObject>>> guestQueues = new ConcurrentHashMap<>();

    private List<JSONObject> guestQueue(String token, int side) {
        return guestQueues.computeIfAbsent(token, t -> List.of(new CopyOnWriteArrayList<>(), new CopyOnWriteArrayList<>())).get(side);
    }

    private static List<JSONObject> drain(List<JSONObject> q) {
        synchronized (q) {
            List<JSONObject> out = new ArrayList<>(q);
            q.clear();
            return out;
        }
    }

    /** The token of a guest request signed over "nonce|token|timestamp" by the link's host, or null. */
    private String guestAuthorised(JSONObject req) throws Exception {
        String token = req.optString("token");
        String pub = guestLinks.get(token);
        long ts = req.getLong("timestamp_ms");
        if (pub == null || !pub.equalsIgnoreCase(req.getString("signer_pubkey")) || !LatticeServers.fresh(ts)
                || !LatticeServers.signed(pub, req.getString("signature"), req.getString("nonce") + "|" + token + "|" + ts)) {
            return null;
        }
        return token;
    }

    private Group authorised(JSONObject auth, String context) throws Exception {
        Group g = groups.get(auth.optString("group_token"));
        long ts = auth.getLong("timestamp_ms");
        String pub = auth.getString("signer_pubkey");
        if (g == null || !g.creatorPubkey.equalsIgnoreCase(pub) || !LatticeServers.fresh(ts)
                || !LatticeServers.signed(pub, auth.getString("signature"), context + g.token + "|" + ts)) {
            return null;
        }
        return g;
    }

    private static JSONObject fail(String error) throws Exception {
        return new JSONObject().put("ok", false).put("error", error);
    }

    private String randomToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return LatticeServers.hex(b);
    }

    private String randomB64() {
        byte[] b = new byte[32];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }
}
