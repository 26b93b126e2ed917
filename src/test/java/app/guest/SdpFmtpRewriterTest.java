package app.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.call.StandInOffer;

import java.util.Set;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Opus fmtp rule of group and guest calls, run on offers the WebRTC stand-in makes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdpFmtpRewriterTest {
    private String offer() throws Exception { return new StandInOffer().make(RuntimeEnvironment.getApplication()); }

    private static String rewriteFmtp(String sdp, Set<String> opus, int kind) {
        return new s6.k_2("^a=fmtp:(\\d+)\\s+(.+)$", Pattern.MULTILINE).d(sdp, new SdpFmtpRewriter(opus, kind));
    }

    @Test
    public void opusFmtpGetsConstantBitrateAndNoDtxOnly() throws Exception {
        String offer = offer();
        for (int kind : new int[]{0, 1}) {
            String rewritten = rewriteFmtp(offer, Set.of("111"), kind);
            assertTrue(rewritten.contains("\r\na=fmtp:111 minptime=10;useinbandfec=1;cbr=1;usedtx=0\r\n"));
            // The other codecs' fmtp lines (RED, RTX) and everything else stay as they were.
            assertEquals(offer, rewritten.replace(";cbr=1;usedtx=0", ""));
            // Applied twice, nothing more is appended.
            assertEquals(rewritten, rewriteFmtp(rewritten, Set.of("111"), kind));
        }
    }

    @Test
    public void wordBoundaryDecidesWhetherAParameterIsAlreadySet() throws Exception {
        String offer = offer().replace("a=fmtp:111 minptime=10;useinbandfec=1", "a=fmtp:111 minptime=10;xcbr=1;usedtx=1");
        // Kind 0 matches whole parameter names: "xcbr=" is not "cbr=", and usedtx=1 is kept as set.
        assertTrue(rewriteFmtp(offer, Set.of("111"), 0).contains("a=fmtp:111 minptime=10;xcbr=1;usedtx=1;cbr=1\r\n"));
        // Kind 1 looks for the text anywhere, so "xcbr=" counts as cbr already set.
        assertTrue(rewriteFmtp(offer, Set.of("111"), 1).contains("a=fmtp:111 minptime=10;xcbr=1;usedtx=1\r\n"));
    }
}
