// Stands in for the update server (updates.example:9160): update metadata and CHUNK_FETCH of a
// published update file. It signs with its own Ed25519 key, not the product's, so the app's
// signature check refuses what it serves, as it should.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import org.bouncycastle.math.ec.rfc8032.Ed25519;
import org.json.JSONArray;
import org.json.JSONObject;

public final class UpdateServer {
    private final byte[] signingKey = new byte[32];
    private volatile JSONObject metadata;
    private volatile byte[][] chunks;

    public UpdateServer() {
        new SecureRandom().nextBytes(signingKey);
    }

    /** Publishes an update file cut into chunks of {@code chunkSize} bytes. */
    public synchronized void publish(int versionCode, String versionName, byte[] apk, int chunkSize) throws Exception {
        int count = (apk.length + chunkSize - 1) / chunkSize;
        byte[][] parts = new byte[count][];
        JSONArray hashes = new JSONArray();
        for (int i = 0; i < count; i++) {
            parts[i] = Arrays.copyOfRange(apk, i * chunkSize, Math.min(apk.length, (i + 1) * chunkSize));
            hashes.put(LatticeServers.hex(LatticeServers.sha256(parts[i])));
        }
        byte[] digest = LatticeServers.sha256(apk);
        byte[] sig = new byte[64];
        Ed25519.sign(signingKey, 0, digest, 0, digest.length, sig, 0);
        chunks = parts;
        metadata = new JSONObject().put("version_code", versionCode).put("version_name", versionName)
                .put("apk_size", (long) apk.length).put("chunk_size", chunkSize).put("chunk_count", count)
                .put("signature_hex", LatticeServers.hex(sig)).put("sha256_hex", LatticeServers.hex(digest))
                .put("chunk_hashes", hashes);
    }

    /**
     * CHUNK_FETCH answers the raw chunk bytes. The app's metadata request is not in the code, so
     * any other request answers the metadata (UpdateChecker.UpdateMetadata's fields).
     */
    byte[] handle(byte[] request) throws Exception {
        JSONObject req = new JSONObject(new String(request, StandardCharsets.UTF_8));
        JSONObject meta = metadata;
        if (meta == null) return LatticeServers.error("no update published").getBytes(StandardCharsets.UTF_8);
        if ("CHUNK_FETCH".equals(req.optString("type"))) {
            int index = req.getInt("chunk_index");
            if (req.getInt("version_code") != meta.getInt("version_code") || index < 0 || index >= chunks.length) {
                return LatticeServers.error("no such chunk").getBytes(StandardCharsets.UTF_8);
            }
            return chunks[index];
        }
        return LatticeServers.bytes(meta);
    }
}
