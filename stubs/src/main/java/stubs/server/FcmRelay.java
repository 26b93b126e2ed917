// Stands in for the FCM relay (fcm-relay.example:9158): REGISTER keeps the FCM token of a signed
// key, TICKLE records a wake for a recipient hash. Google's delivery itself is not rebuilt.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONObject;

public final class FcmRelay {
    /** Signing key (lower-case hex) → FCM token. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Tickles received, in order: {recipient_hash, event}. */
    public final List<JSONObject> tickles = new CopyOnWriteArrayList<>();

    byte[] handle(byte[] request) throws Exception {
        JSONObject req = new JSONObject(new String(request, StandardCharsets.UTF_8));
        switch (req.optString("type")) {
            case "REGISTER": {
                long ts = req.getLong("timestamp_ms");
                String pub = req.getString("recipient_pubkey");
                if (!LatticeServers.fresh(ts)
                        || !LatticeServers.signed(pub, req.getString("timestamp_sig"), "lattice-fcm-register-v1|" + ts)) {
                    return LatticeServers.error("bad signature").getBytes(StandardCharsets.UTF_8);
                }
                tokens.put(pub.toLowerCase(), req.getString("fcm_token"));
                return LatticeServers.bytes(new JSONObject().put("ok", true));
            }
            case "TICKLE":
                tickles.add(new JSONObject().put("recipient_hash", req.getString("recipient_hash")).put("event", req.optString("event")));
                return LatticeServers.bytes(new JSONObject().put("ok", true));
            default:
                return LatticeServers.error("unknown type").getBytes(StandardCharsets.UTF_8);
        }
    }
}
