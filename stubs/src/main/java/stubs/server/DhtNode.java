// Stands in for a Lattice DHT node (port 9154): FIND_VALUE answers the stored DhtRecord or the
// closer nodes it knows; STORE keeps a record whose signature checks out.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONArray;
import org.json.JSONObject;
import org.bouncycastle.math.ec.rfc8032.Ed25519;

public final class DhtNode {
    /** The seed host the code names (DhtClient). */
    public static final String SEED = "dht-seed.onion";

    /** DHT key (hex SHA-1) → record JSON, as DhtRecord serializes. */
    private final Map<String, JSONObject> records = new ConcurrentHashMap<>();
    /** Other nodes this one hands out as closer nodes ({onionAddress, dhtKey}). */
    public final List<JSONObject> knownNodes = new CopyOnWriteArrayList<>();

    /** Stores a record under a key, as a STORE request would. */
    public boolean store(String key, JSONObject record) throws Exception {
        if (!verify(record)) return false;
        records.put(key, record);
        return true;
    }

    byte[] handle(byte[] request) throws Exception {
        JSONObject req = new JSONObject(new String(request, StandardCharsets.UTF_8));
        String key = req.getString("key");
        JSONObject resp = new JSONObject().put("key", key);
        switch (req.optString("type")) {
            case "FIND_VALUE": {
                JSONObject rec = records.get(key);
                if (rec != null && !expired(rec)) {
                    resp.put("type", "VALUE").put("record", rec);
                } else {
                    resp.put("type", "NODES").put("closerNodes", new JSONArray(new ArrayList<>(knownNodes)));
                }
                break;
            }
            case "STORE":
                resp.put("type", store(key, req.getJSONObject("record")) ? "STORED" : "REJECTED");
                break;
            default:
                resp.put("type", "ERROR");
        }
        return LatticeServers.bytes(resp);
    }

    private static boolean expired(JSONObject rec) throws Exception {
        long ttl = rec.optLong("ttlSeconds", 30L * 24 * 3600);
        return rec.getLong("timestamp") + ttl * 1000 < System.currentTimeMillis();
    }

    /** The check DhtClient.verifyRecord makes: Ed25519 over "username:LX-FINGERPRINT:timestamp". */
    static boolean verify(JSONObject rec) throws Exception {
        try {
            byte[] sig = Base64.getDecoder().decode(rec.getString("signatureB64"));
            byte[] pub = Base64.getDecoder().decode(rec.getString("classicalExchangePubB64"));
            String fingerprint = LatticeServers.hex(LatticeServers.sha256(pub)).substring(0, 16).toUpperCase();
            byte[] m = (rec.getString("username") + ":LX-" + fingerprint + ":" + rec.getLong("timestamp"))
                    .getBytes(StandardCharsets.UTF_8);
            return sig.length == 64 && pub.length == 32 && Ed25519.verify(sig, 0, pub, 0, m, 0, m.length);
        } catch (Exception e) {
            return false;
        }
    }
}
