// Stands in for the servers the app talks to (mailbox, DHT node, PAKE rendezvous relay, swarm
// token server with the Pinata upload and its IPFS gateway, FCM relay, update server, guest/group
// signalling, desktop rendezvous) plus the group-call SFU: one program, state in memory, loopback
// ports.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bouncycastle.math.ec.rfc8032.Ed25519;
import org.json.JSONObject;

/**
 * Starts every server on 127.0.0.1. Raw services take one request per connection (the bytes the
 * app's tor_send_raw passes, ended by the client closing its side or by a complete JSON value)
 * and answer with the response bytes, then close. HTTP services take the raw HTTP/1.1 request
 * that tor_send_http passes (or a clear-net OkHttp call) and answer one response, then close.
 */
public final class LatticeServers implements AutoCloseable {
    /** Allowed distance between a signed timestamp and the server clock. */
    static final long MAX_SKEW_MS = 5 * 60_000L;

    public final Mailbox mailbox = new Mailbox();
    public final DhtNode dht = new DhtNode();
    public final PakeRelay pake = new PakeRelay();
    public final SwarmNode swarm = new SwarmNode();
    public final FcmRelay fcm = new FcmRelay();
    public final UpdateServer updates = new UpdateServer();
    public final Signaling signaling = new Signaling();
    public final Sfu sfu = new Sfu();

    /** Host:port the code names → local address that serves it. */
    private final Map<String, String> torMap = new LinkedHashMap<>();
    /** Clear-net setting name → local base URL. */
    private final Map<String, String> clearnet = new LinkedHashMap<>();
    private final List<AutoCloseable> open = new ArrayList<>();

    /** A raw service: request bytes → response bytes. */
    interface Raw {
        byte[] apply(byte[] request) throws Exception;
    }

    /** A JSON-over-HTTP service: request body → response body. */
    interface Json {
        JSONObject apply(JSONObject request) throws Exception;
    }

    /** A plain HTTP service. */
    interface Http {
        void handle(HttpExchange ex) throws Exception;
    }

    /** Starts all servers on free loopback ports. */
    public static LatticeServers start() throws IOException {
        return start(new LinkedHashMap<>());
    }

    /** Starts all servers; {@code ports} may fix a port per service name (see {@link #main}). */
    public static LatticeServers start(Map<String, Integer> ports) throws IOException {
        LatticeServers s = new LatticeServers();
        int mailboxPort = s.raw(ports.getOrDefault("mailbox", 0), s.mailbox::handle);
        s.map("mailbox.example:9152", mailboxPort);
        s.map("mailbox-relay.example:9152", mailboxPort);
        s.map("relay.example:9152", mailboxPort);
        s.map(DhtNode.SEED + ":9154", s.raw(ports.getOrDefault("dht", 0), s.dht::handle));
        s.map("relay.example:9155", s.raw(ports.getOrDefault("pake", 0), s.pake::handle));
        s.map("swarm-node.example:9157", s.raw(ports.getOrDefault("swarm", 0), s.swarm::handleToken));
        s.map("fcm-relay.example:9158", s.raw(ports.getOrDefault("fcm", 0), s.fcm::handle));
        s.map("updates.example:9160", s.raw(ports.getOrDefault("updates", 0), s.updates::handle));

        HttpServer sig = s.http(ports.getOrDefault("signaling", 0));
        sig.createContext("/api/guest/generate", json(s.signaling::guestGenerate));
        sig.createContext("/api/guest/signal-send", json(s.signaling::guestSignalSend));
        sig.createContext("/api/guest/signal-poll", json(s.signaling::guestSignalPoll));
        sig.createContext("/api/group/generate", json(s.signaling::groupGenerate));
        sig.createContext("/api/group/signal-poll", json(s.signaling::signalPoll));
        sig.createContext("/api/group/signal-send", json(s.signaling::signalSend));
        sig.createContext("/healthz", ex -> reply(ex, 200, "{\"ok\":true}"));
        int sigPort = sig.getAddress().getPort();
        s.map("mailbox.example:9159", sigPort);
        s.map("signaling.example:9162", sigPort);
        s.map("exec-signaling.example:9162", sigPort);
        s.map("signaling-relay.example:9162", sigPort);

        HttpServer web = s.http(ports.getOrDefault("web", 0));
        web.createContext("/pinning/pinFileToIPFS", http(s.swarm::pin));
        web.createContext("/ipfs/", http(s.swarm::gateway));
        web.createContext("/api/pair/push", json(s.signaling::pairPush));
        String base = "http://127.0.0.1:" + web.getAddress().getPort();
        s.clearnet.put("lattice.url.pinata", base + "/pinning/pinFileToIPFS");
        s.clearnet.put("lattice.url.gateway", base + "/ipfs/");
        s.clearnet.put("lattice.url.rendezvous", base + "/api/pair/push");
        s.swarm.gatewayUrl = base + "/ipfs/";

        int sfuPort = s.sfu.listen(ports.getOrDefault("sfu", 0));
        s.open.add(s.sfu);
        s.clearnet.put("lattice.url.sfu", "ws://127.0.0.1:" + sfuPort + "/sfu/");
        return s;
    }

    /**
     * Points this process at the servers: the Tor setting LatticeCore reads
     * ({@code lattice.tor.map}) and the clear-net settings.
     */
    public LatticeServers install() {
        System.setProperty("lattice.tor.map", torMappingString());
        clearnet.forEach(System::setProperty);
        return this;
    }

    /** host:port pairs of the code → 127.0.0.1:port, for the Tor setting. */
    public Map<String, String> torMapping() {
        return torMap;
    }

    /** The Tor mapping as one "host:port=127.0.0.1:port,…" string. */
    public String torMappingString() {
        StringBuilder b = new StringBuilder();
        torMap.forEach((k, v) -> b.append(b.length() == 0 ? "" : ",").append(k).append('=').append(v));
        return b.toString();
    }

    /** Clear-net setting names → local URLs (Pinata, gateway, rendezvous, SFU). */
    public Map<String, String> clearnetSettings() {
        return clearnet;
    }

    private void map(String hostPort, int port) {
        torMap.put(hostPort, "127.0.0.1:" + port);
    }

    private int raw(int port, Raw handler) throws IOException {
        ServerSocket ss = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        open.add(ss);
        Thread t = new Thread(() -> {
            while (!ss.isClosed()) {
                try {
                    Socket c = ss.accept();
                    Thread conn = new Thread(() -> serveRaw(c, handler), "raw-" + ss.getLocalPort());
                    conn.setDaemon(true);
                    conn.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "accept-" + ss.getLocalPort());
        t.setDaemon(true);
        t.start();
        return ss.getLocalPort();
    }

    private static void serveRaw(Socket c, Raw handler) {
        try (c) {
            byte[] req = readRequest(c);
            byte[] resp;
            try {
                resp = handler.apply(req);
            } catch (Exception e) {
                resp = error("bad request: " + e.getMessage()).getBytes(StandardCharsets.UTF_8);
            }
            OutputStream out = c.getOutputStream();
            out.write(resp);
            out.flush();
            c.shutdownOutput();
        } catch (IOException ignored) {
            // the client went away; nothing to answer
        }
    }

    /** Reads until the client half-closes, or until a complete JSON object has arrived. */
    static byte[] readRequest(Socket c) throws IOException {
        c.setSoTimeout(30_000);
        InputStream in = c.getInputStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        while (true) {
            int n;
            try {
                n = in.read(chunk);
            } catch (SocketTimeoutException e) {
                break;
            }
            if (n < 0) break;
            buf.write(chunk, 0, n);
            if (jsonComplete(buf.toByteArray())) break;
        }
        return buf.toByteArray();
    }

    private static boolean jsonComplete(byte[] b) {
        int depth = 0;
        boolean inString = false;
        boolean escaped = false;
        int i = 0;
        while (i < b.length && Character.isWhitespace(b[i])) i++;
        if (i == b.length || b[i] != '{') return false;
        for (; i < b.length; i++) {
            char ch = (char) b[i];
            if (inString) {
                if (escaped) escaped = false;
                else if (ch == '\\') escaped = true;
                else if (ch == '"') inString = false;
            } else if (ch == '"') inString = true;
            else if (ch == '{' || ch == '[') depth++;
            else if ((ch == '}' || ch == ']') && --depth == 0) return true;
        }
        return false;
    }

    private HttpServer http(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "http-" + port);
            t.setDaemon(true);
            return t;
        }));
        server.start();
        open.add(() -> server.stop(0));
        return server;
    }

    /** An HTTP handler that reads a JSON body and answers the handler's JSON with status 200. */
    private static HttpHandler json(Json handler) {
        return ex -> {
            String answer;
            try {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                answer = handler.apply(body.isBlank() ? new JSONObject() : new JSONObject(body)).toString();
            } catch (Exception e) {
                answer = error("bad request: " + e.getMessage());
            }
            reply(ex, 200, answer);
        };
    }

    private static HttpHandler http(Http handler) {
        return ex -> {
            try {
                handler.handle(ex);
            } catch (Exception e) {
                reply(ex, 500, error("server error: " + e.getMessage()));
            }
        };
    }

    static void reply(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        for (AutoCloseable c : open) {
            try {
                c.close();
            } catch (Exception ignored) {
                // already closed
            }
        }
    }

    // ---- helpers shared by the services ----

    static String error(String message) {
        return "{\"ok\":false,\"error\":" + JSONObject.quote(message) + "}";
    }

    static byte[] bytes(JSONObject o) {
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }

    static byte[] sha256(byte[]... parts) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            for (byte[] p : parts) md.update(p);
            return md.digest();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static byte[] unhex(String s) {
        if (s.length() % 2 != 0) throw new IllegalArgumentException("odd hex length");
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    /** Decodes a key or signature sent as hex or as Base64 (standard or URL-safe). */
    static byte[] decodeKey(String s) {
        if (s.matches("[0-9a-fA-F]+") && s.length() % 2 == 0) return unhex(s);
        return java.util.Base64.getDecoder().decode(s.replace('-', '+').replace('_', '/'));
    }

    /** Ed25519 check of {@code context + timestamp}, the way every signed request here is built. */
    static boolean signed(String pubkey, String sig, String message) {
        try {
            byte[] pk = decodeKey(pubkey);
            byte[] sg = decodeKey(sig);
            byte[] m = message.getBytes(StandardCharsets.UTF_8);
            return pk.length == 32 && sg.length == 64 && Ed25519.verify(sg, 0, pk, 0, m, 0, m.length);
        } catch (RuntimeException e) {
            return false;
        }
    }

    static boolean fresh(long timestampMs) {
        return Math.abs(System.currentTimeMillis() - timestampMs) <= MAX_SKEW_MS;
    }

    /**
     * Runs the servers until killed. Arguments {@code name=port} fix ports (names: mailbox, dht, pake,
     * swarm, fcm, updates, signaling, web, sfu); prints the Tor mapping and clear-net settings.
     */
    public static void main(String[] args) throws Exception {
        Map<String, Integer> ports = new LinkedHashMap<>();
        for (String a : args) {
            String[] kv = a.split("=", 2);
            ports.put(kv[0], Integer.parseInt(kv[1]));
        }
        LatticeServers s = start(ports);
        System.out.println("-Dlattice.tor.map=" + s.torMappingString());
        s.clearnetSettings().forEach((k, v) -> System.out.println(k + "=" + v));
        Thread.currentThread().join();
    }
}
