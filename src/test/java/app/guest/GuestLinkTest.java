package app.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.actions.DispatchLambda;
import app.chat.CallViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

/** A browser guest link from the chat list, the call hosted for it, and its hang-up. */
public class GuestLinkTest extends CallLinkTestBase {
    private JSONObject toGuest(String token, String type) {
        List<JSONObject> got = new ArrayList<>();
        idleUntil(type + " to the guest", () -> {
            got.addAll(servers.signaling.guestPoll(token));
            return got.stream().anyMatch(m -> type.equals(m.optString("type")));
        });
        return got.stream().filter(m -> type.equals(m.optString("type"))).findFirst().get();
    }

    @Test
    public void generatesAGuestLinkThenHangsUp() throws Exception {
        launchWithIdentity();
        CallViewModel viewModel = chatListViewModel();
        // The chat list screen builds generateGuestLink and hangUpGuestCall (DispatchLambda 5, 6) and
        // hands them to ConversationsScreen, which shows no control for them: they are run as built.
        new DispatchLambda(0, viewModel, CallViewModel.class, "generateGuestLink", "generateGuestLink()V", 0, 5).b();

        String link = started(Intent.ACTION_CHOOSER).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        String token = servers.signaling.guestLinks.keySet().iterator().next();
        // The server's URL, with the 32-byte PSK (base64url, unpadded) only in the fragment.
        assertTrue(link, link.matches("https://mailbox\\.example/guest/" + token + "#[A-Za-z0-9_-]{43}"));
        String offer = toGuest(token, "offer").getString("sdp");
        assertTrue(offer.startsWith("v=0"));
        // The stereo Opus payload is sent at a constant bit rate, without silence suppression.
        assertTrue(offer, offer.contains("\r\na=fmtp:111 minptime=10;useinbandfec=1;cbr=1;usedtx=0\r\n"));
        GuestCallManager manager = viewModel.guestLinkManager;

        new DispatchLambda(0, viewModel, CallViewModel.class, "hangUpGuestCall", "hangUpGuestCall()V", 0, 6).b();
        toGuest(token, "hangup");
        idleUntil("the guest call torn down", () -> manager.getActiveSession() == null);
        assertNull(manager.getJob());
        assertEquals(CallState.Idle.INSTANCE, manager.getEvents().getValue());
    }
}
