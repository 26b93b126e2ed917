package app.guest;

import static org.junit.Assert.assertEquals;

import java.util.Set;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * Group-call Opus is forced to constant bitrate without DTX: each fmtp line of an Opus payload type gets
 * cbr=1 and usedtx=0 unless it sets them already; other payload types keep their line. The lines are
 * rewritten as GroupCallSession does, by a multi-line fmtp regex whose matches the rewriter replaces.
 */
public class SdpFmtpRewriterTest {
    private static final String SDP = "v=0\r\n"
            + "a=fmtp:111 minptime=10;useinbandfec=1\r\n"
            + "a=fmtp:112 cbr=0;xusedtx=5\r\n"
            + "a=fmtp:96 apt=100\r\n";

    private static String rewrite(int kind) {
        return new s6.k_2("^a=fmtp:(\\d+)\\s+(.+)$", Pattern.MULTILINE)
                .d(SDP, new SdpFmtpRewriter(Set.of("111", "112"), kind));
    }

    @Test
    public void opusLinesGetConstantBitrateWithoutDtx() {
        assertEquals("v=0\r\n"
                + "a=fmtp:111 minptime=10;useinbandfec=1;cbr=1;usedtx=0\r\n"
                + "a=fmtp:112 cbr=0;xusedtx=5;usedtx=0\r\n"
                + "a=fmtp:96 apt=100\r\n", rewrite(0));
    }

    @Test
    public void plainSearchCountsLongerParameterNames() {
        // Kind 1 looks for the text anywhere, so "xusedtx=" already counts as usedtx.
        assertEquals("v=0\r\n"
                + "a=fmtp:111 minptime=10;useinbandfec=1;cbr=1;usedtx=0\r\n"
                + "a=fmtp:112 cbr=0;xusedtx=5\r\n"
                + "a=fmtp:96 apt=100\r\n", rewrite(1));
    }
}
