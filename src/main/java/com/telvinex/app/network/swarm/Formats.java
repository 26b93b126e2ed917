package com.telvinex.app.network.swarm;

/**
 * String building shared by the swarm replies' toString: appends a long and a closing suffix, then
 * returns the whole text.
 */
final class Formats {
    private Formats() {
    }

    static final class LongFormat {
        private LongFormat() {
        }

        static String append(long value, String suffix, StringBuilder sb) {
            sb.append(value);
            sb.append(suffix);
            return sb.toString();
        }
    }
}
