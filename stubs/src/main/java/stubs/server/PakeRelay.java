// Stands in for the ZK-PAKE rendezvous relay (port 9155) that ZkPakeExchange talks to: it pairs
// the two blinded keys registered under one session id and swaps the two encrypted identities.
package stubs.server;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PakeRelay {
    /** Session id → blinded keys in the order they registered. */
    private final Map<String, List<byte[]>> keys = new ConcurrentHashMap<>();
    /** Session id → the encrypted identity waiting for its peer's, and the peer's answer. */
    private final Map<String, byte[]> waiting = new HashMap<>();
    private final Map<String, byte[]> answers = new HashMap<>();

    /**
     * "sid:participant:" + key registers a key; "sid:poll:role" answers [4-byte length][first
     * key][second key] once two keys are there (empty before); "sid:exchange:role:" + payload
     * waits for the peer's payload and answers it.
     */
    byte[] handle(byte[] request) throws Exception {
        int a = indexOf(request, 0), b = indexOf(request, a + 1);
        String sid = new String(request, 0, a, StandardCharsets.UTF_8);
        String kind = new String(request, a + 1, (b < 0 ? request.length : b) - a - 1, StandardCharsets.UTF_8);
        switch (kind) {
            case "participant": {
                List<byte[]> list = keys.computeIfAbsent(sid, k -> new CopyOnWriteArrayList<>());
                byte[] key = Arrays.copyOfRange(request, b + 1, request.length);
                if (list.stream().noneMatch(k -> Arrays.equals(k, key)) && list.size() < 2) list.add(key);
                return "OK".getBytes(StandardCharsets.UTF_8);
            }
            case "poll": {
                List<byte[]> list = keys.getOrDefault(sid, List.of());
                if (list.size() < 2) return new byte[0];
                return ByteBuffer.allocate(4 + list.get(0).length + list.get(1).length)
                        .putInt(list.get(0).length).put(list.get(0)).put(list.get(1)).array();
            }
            case "exchange":
                return swap(sid, Arrays.copyOfRange(request, indexOf(request, b + 1) + 1, request.length));
            default:
                throw new IllegalArgumentException("unknown relay message " + kind);
        }
    }

    /** The first payload of a session waits (at most a minute) for the second; each gets the other. */
    private synchronized byte[] swap(String sid, byte[] payload) throws InterruptedException {
        byte[] first = waiting.remove(sid);
        if (first != null) {
            answers.put(sid, payload);
            keys.remove(sid);
            notifyAll();
            return first;
        }
        waiting.put(sid, payload);
        long end = System.currentTimeMillis() + 60_000;
        while (!answers.containsKey(sid)) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                waiting.remove(sid);
                throw new IllegalStateException("no peer");
            }
            wait(left);
        }
        return answers.remove(sid);
    }

    private static int indexOf(byte[] data, int from) {
        for (int i = from; i < data.length; i++) {
            if (data[i] == ':') return i;
        }
        return -1;
    }
}
