// Stands in for the Ivy desktop companion: shows a pairing link in the ivy-pair-v1:// form
// BeginPairingCall requires, takes the phone's push from the rendezvous, then connects to the
// phone's onion-service or LAN listener stand-in and exchanges the JSON frames the desktop code
// pushes (snapshot, lan_endpoint, call state, media) and polls (send_message, delete_conversation,
// group_call_create, group_call_hangup …).
package stubs.server;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import latticecore.LatticeCore;
import org.bouncycastle.math.ec.rfc7748.X25519;
import org.json.JSONObject;

public final class DesktopCompanion implements AutoCloseable {
    public final String deviceName;
    /** 16-byte session id the link names (hex); the push is matched to it. */
    public final String sessionIdHex;
    /** The desktop's X25519 key for this pairing; the phone's pair response answers to it. */
    public final byte[] privateKey = new byte[X25519.SCALAR_SIZE];
    public final byte[] publicKey = new byte[X25519.POINT_SIZE];
    private final BlockingQueue<JSONObject> pushes = new LinkedBlockingQueue<>();
    private final BlockingQueue<JSONObject> inbound = new LinkedBlockingQueue<>();
    private Socket socket;
    private DataOutputStream out;

    /** A companion that takes the rendezvous pushes of {@code servers}. */
    public DesktopCompanion(LatticeServers servers, String deviceName) {
        this.deviceName = deviceName;
        SecureRandom random = new SecureRandom();
        byte[] sid = new byte[16];
        random.nextBytes(sid);
        sessionIdHex = LatticeServers.hex(sid);
        X25519.generatePrivateKey(random, privateKey);
        X25519.generatePublicKey(privateKey, 0, publicKey, 0);
        servers.signaling.pairListener = push -> {
            JSONObject blob = push.optJSONObject("blob");
            if (blob != null && blob.optString("qr_url").startsWith("ivy-pair-v1://" + sessionIdHex)) pushes.add(push);
        };
    }

    /**
     * The link the desktop shows as a QR code:
     * {@code ivy-pair-v1://<session id hex>?k=<X25519 public key, base64url>&n=<name>&exp=<ms>}.
     */
    public String pairingLink() {
        return "ivy-pair-v1://" + sessionIdHex
                + "?k=" + Base64.getUrlEncoder().withoutPadding().encodeToString(publicKey)
                + "&n=" + URLEncoder.encode(deviceName, StandardCharsets.UTF_8)
                + "&exp=" + (System.currentTimeMillis() + 5 * 60_000L);
    }

    /**
     * The phone's rendezvous push for this link, or null on timeout: {"pairing_id", "blob"}, the
     * blob carrying qr_url, session_nonce, pairing_key, the phone's keys and signatures.
     */
    public JSONObject awaitPush(long timeoutMs) throws InterruptedException {
        return pushes.poll(timeoutMs, TimeUnit.MILLISECONDS);
    }

    /**
     * The six words the desktop shows for the user to compare with the phone's: SHA-256 of the
     * pushed pairing key and session nonce, cut into 11-bit indexes of the BIP39 English list.
     */
    public static List<String> sasWords(JSONObject push) throws Exception {
        JSONObject blob = push.getJSONObject("blob");
        byte[] sas = LatticeServers.sha256(Base64.getDecoder().decode(blob.getString("pairing_key")),
                LatticeServers.unhex(blob.getString("session_nonce")));
        List<String> words = new ArrayList<>();
        for (int w = 0; w < 6; w++) words.add(LatticeCore.words().get(LatticeCore.bits(sas, w * 11, 11)));
        return words;
    }

    /**
     * Connects to the phone's listener (the local address the onion service or the LAN port 9164
     * stands at; LatticeCore.resolve names the onion's). Frames both ways are a 4-byte big-endian
     * length, then the frame's UTF-8 JSON; the phone sends its snapshot first.
     */
    public void connect(String host, int port) throws IOException {
        socket = new Socket(host, port);
        out = new DataOutputStream(socket.getOutputStream());
        DataInputStream in = new DataInputStream(socket.getInputStream());
        Thread reader = new Thread(() -> {
            try {
                while (true) {
                    byte[] frame = new byte[in.readInt()];
                    in.readFully(frame);
                    try {
                        inbound.add(new JSONObject(new String(frame, StandardCharsets.UTF_8)));
                    } catch (Exception notJson) {
                        // the desktop code drops frames that are not JSON; so does the companion
                    }
                }
            } catch (IOException closed) {
                // the phone closed the connection
            }
        }, "desktop-companion-reader");
        reader.setDaemon(true);
        reader.start();
    }

    /** Sends one frame to the phone, e.g. {"type":"send_message",…}. */
    public synchronized void send(JSONObject frame) throws IOException {
        byte[] bytes = frame.toString().getBytes(StandardCharsets.UTF_8);
        out.writeInt(bytes.length);
        out.write(bytes);
        out.flush();
    }

    /** The next frame the phone pushed, or null on timeout. */
    public JSONObject receive(long timeoutMs) throws InterruptedException {
        return inbound.poll(timeoutMs, TimeUnit.MILLISECONDS);
    }

    @Override
    public void close() throws IOException {
        if (socket != null) socket.close();
    }

    /** Starts the servers and a companion, prints the link, and prints what the phone sends. */
    public static void main(String[] args) throws Exception {
        LatticeServers servers = LatticeServers.start();
        DesktopCompanion desktop = new DesktopCompanion(servers, args.length > 0 ? args[0] : "Ivy Desktop");
        System.out.println("-Dlattice.tor.map=" + servers.torMappingString());
        servers.clearnetSettings().forEach((k, v) -> System.out.println(k + "=" + v));
        System.out.println("pairing link: " + desktop.pairingLink());
        JSONObject push;
        while ((push = desktop.awaitPush(60_000L)) == null) {
            System.out.println("waiting for the phone's rendezvous push…");
        }
        System.out.println("rendezvous push: " + push);
        System.out.println("compare these words with the phone: " + sasWords(push));
        if (args.length > 2) {
            desktop.connect(args[1], Integer.parseInt(args[2]));
            while (true) {
                JSONObject frame = desktop.receive(60_000L);
                if (frame != null) System.out.println("from phone: " + frame);
            }
        }
    }
}
