// Stands in for the swarm token server (swarm-node.example:9157), the Pinata pinning API
// (api.pinata.cloud/pinning/pinFileToIPFS) and its IPFS gateway (gateway.pinata.cloud/ipfs/<cid>).
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONObject;

/**
 * Keeps pinned bytes in memory under a computed CID: handleToken mints a random upload token for a
 * fresh, signed timestamp, pin stores the multipart "file" part only when its bearer token was
 * minted here, and gateway serves those bytes back.
 */
public final class SwarmNode {
    /** CID → stored bytes. */
    private final Map<String, byte[]> blobs = new ConcurrentHashMap<>();
    /** Upload tokens handed out, good for the pinning call. */
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();
    /** Gateway base the token answer names. */
    volatile String gatewayUrl = "https://gateway.pinata.cloud/ipfs/";

    /** The blob stored under a CID, or null. */
    public byte[] blob(String cid) {
        return blobs.get(cid);
    }

    byte[] handleToken(byte[] request) throws Exception {
        JSONObject req = new JSONObject(new String(request, StandardCharsets.UTF_8));
        long now = System.currentTimeMillis();
        if (!"REQUEST_UPLOAD_TOKEN".equals(req.optString("type"))) {
            return LatticeServers.error("unknown type").getBytes(StandardCharsets.UTF_8);
        }
        long ts = req.getLong("timestamp_ms");
        if (!LatticeServers.fresh(ts)) {
            return LatticeServers.bytes(new JSONObject().put("ok", false).put("error", "clock_skew").put("server_time", now));
        }
        if (!LatticeServers.signed(req.getString("recipient_pubkey"), req.getString("timestamp_sig"), "lattice-swarm-token-v1|" + ts)) {
            return LatticeServers.bytes(new JSONObject().put("ok", false).put("error", "bad signature").put("server_time", now));
        }
        byte[] t = new byte[24];
        random.nextBytes(t);
        String jwt = Base64.getUrlEncoder().withoutPadding().encodeToString(t);
        tokens.add(jwt);
        return LatticeServers.bytes(new JSONObject().put("ok", true).put("jwt", jwt).put("gateway", gatewayUrl).put("server_time", now));
    }

    /** POST multipart with a "file" part and "Authorization: Bearer <jwt>" → {IpfsHash}. */
    void pin(HttpExchange ex) throws Exception {
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        byte[] body = ex.getRequestBody().readAllBytes();
        if (!auth.startsWith("Bearer ") || !tokens.contains(auth.substring(7))) {
            LatticeServers.reply(ex, 401, "{\"error\":\"invalid token\"}");
            return;
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int b = type.indexOf("boundary=");
        byte[] file = b < 0 ? null : filePart(body, type.substring(b + 9).replace("\"", ""));
        if (file == null) {
            LatticeServers.reply(ex, 400, "{\"error\":\"no file part\"}");
            return;
        }
        String cid = cid(file);
        blobs.put(cid, file);
        LatticeServers.reply(ex, 200, new JSONObject().put("IpfsHash", cid).put("PinSize", file.length).toString());
    }

    /** GET /ipfs/<cid> → the stored bytes, or 404. */
    void gateway(HttpExchange ex) throws Exception {
        String cid = ex.getRequestURI().getPath().substring("/ipfs/".length());
        byte[] data = blobs.get(cid);
        if (data == null) {
            LatticeServers.reply(ex, 404, "{\"error\":\"not found\"}");
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(200, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    /** The bytes of the part named "file" in a multipart/form-data body. */
    static byte[] filePart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int at = 0;
        while ((at = text.indexOf(delimiter, at)) >= 0) {
            int headersEnd = text.indexOf("\r\n\r\n", at);
            if (headersEnd < 0) return null;
            String headers = text.substring(at, headersEnd);
            int end = text.indexOf("\r\n" + delimiter, headersEnd);
            if (end < 0) return null;
            if (headers.contains("name=\"file\"")) {
                return text.substring(headersEnd + 4, end).getBytes(StandardCharsets.ISO_8859_1);
            }
            at = end + 2;
        }
        return null;
    }

    private static final String B58 = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";

    /** A CIDv0 ("Qm…"): base58btc of the sha2-256 multihash of the content. */
    static String cid(byte[] content) {
        // The CID is the sha2-256 multihash of the raw bytes, whereas IPFS and Pinata hash the
        // file's UnixFS/dag-pb encoding, so for the same file this CID differs from the one Pinata
        // returns.
        byte[] mh = new byte[34];
        mh[0] = 0x12;
        mh[1] = 0x20;
        System.arraycopy(LatticeServers.sha256(content), 0, mh, 2, 32);
        BigInteger n = new BigInteger(1, mh);
        StringBuilder s = new StringBuilder();
        BigInteger base = BigInteger.valueOf(58);
        while (n.signum() > 0) {
            BigInteger[] qr = n.divideAndRemainder(base);
            s.append(B58.charAt(qr[1].intValue()));
            n = qr[0];
        }
        return s.reverse().toString();
    }
}
