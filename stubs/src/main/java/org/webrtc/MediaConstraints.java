// Stand-in for org.webrtc.MediaConstraints (Android WebRTC).
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaConstraints {
    public static class KeyValuePair {
        private final String key;
        private final String value;

        public KeyValuePair(String key, String value) { this.key = key; this.value = value; }
        public String getKey() { return key; }
        public String getValue() { return value; }
    }

    public final List<KeyValuePair> mandatory = new ArrayList<>();
    public final List<KeyValuePair> optional = new ArrayList<>();

    boolean isTrue(String key) {
        for (KeyValuePair p : mandatory) if (p.key.equals(key)) return "true".equalsIgnoreCase(p.value);
        for (KeyValuePair p : optional) if (p.key.equals(key)) return "true".equalsIgnoreCase(p.value);
        return false;
    }
}
