package app.guest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;

import app.chat.CallViewModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.webrtc.audio.JavaAudioDeviceModule;

import stubs.compose.Node;
import stubs.server.Signaling;

/** A group call link, hosted against the signalling and SFU stand-ins, and its mute and hang-up, from the chat list. */
public class GroupCallTest extends CallLinkTestBase {
    /** The group call through the screens: the dialog, the microphone, the unlock prompt; returns the group's token. */
    private String hostGroupCall(String participants, boolean video) {
        launchWithIdentity();
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        await("Create call link").click();
        await(participants).click();
        for (Node n : await("Enable video").parent.parent.children) {
            if (video && "switch".equals(n.kind)) n.toggle();
        }
        await("OK").click();
        idleUntil("the unlock prompt", () -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        await("Group call \u00b7 waiting for guests\u2026");
        return servers.signaling.groups.keySet().iterator().next();
    }

    @Test
    public void createsALinkAndHostsTheCall() throws Exception {
        String token = hostGroupCall("4", false);
        Signaling.Group group = servers.signaling.groups.get(token);
        assertEquals(4, group.maxMembers);
        assertFalse(group.video);
        // The three invitations go to the share sheet.
        Intent send = started(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        String base = "https://signaling.example/g/" + token + "?m=";
        assertEquals(base + 1 + "\n" + base + 2 + "\n" + base + 3, send.getStringExtra(Intent.EXTRA_TEXT));
        // Member 0's offer went to the SFU, and the Tor service holds the call in the foreground.
        idleUntil("the SFU offer", () -> !servers.sfu.received.getOrDefault(token + "/0", List.of()).isEmpty());
        assertEquals("offer", servers.sfu.received.get(token + "/0").get(0).getString("type"));
        // Its sender encrypts with member 0's key for the epoch, held at the epoch's ring slot.
        GroupCallSession session = chatListViewModel().groupCallSessionHolder.getSession();
        int epoch = session.getEpochState().epoch;
        assertArrayEquals(session.getEpochState().deriveMediaKey(epoch, 0), session.getPeerSession().keyProvider.exportKey("0", epoch & 0xF));
        List<String> services = new ArrayList<>();
        for (Intent service; (service = Shadows.shadowOf(activity.getApplication()).getNextStartedService()) != null; ) {
            services.add(service.getAction());
        }
        assertTrue(services.toString(), services.contains("com.telvinex.app.TOR_CALL_ACTIVE"));

        // A guest joins: the card counts it, and the exec carries the epoch's media key to it.
        servers.signaling.join(token, 2, false);
        await("Group call \u00b7 1 guest(s) joined");
        JSONObject emk = queued(token, 2);
        assertEquals("envelope", emk.getString("type"));
        assertEquals(0, emk.getInt("from_idx"));

        // The exec ends the call: the next poll says so, and the card goes.
        servers.signaling.end(token);
        idleUntil("the card gone", () -> screen().find("Hang up") == null);
    }

    /** With video, the chat list's video grid shows the own camera's tile and waits for a guest's. */
    @Test
    public void videoCallShowsTheGrid() {
        String token = hostGroupCall("2", true);
        assertTrue(servers.signaling.groups.get(token).video);
        await("Waiting for a guest to enable their camera\u2026");
    }

    /** The first envelope the exec queued for member {@code idx}, waited for. */
    private JSONObject queued(String token, int idx) {
        List<JSONObject> got = new ArrayList<>();
        idleUntil("a message to member " + idx, () -> got.addAll(servers.signaling.pollFor(token, idx)) || !got.isEmpty());
        return got.get(0);
    }

    @Test
    public void muteAndHangUp() throws Exception {
        String token = hostGroupCall("3", false);
        CallViewModel viewModel = chatListViewModel();
        GroupCallSession session = viewModel.groupCallSessionHolder.getSession();

        await("Mute").click();
        await("Unmute");
        // The audio module's own flag (the stand-in keeps it as the engine would).
        Field mute = JavaAudioDeviceModule.class.getDeclaredField("microphoneMute");
        mute.setAccessible(true);
        assertTrue((Boolean) mute.get(session.getWebRtcService().audioDeviceModule));

        await("Hang up").click();
        idleUntil("the card gone", () -> screen().find("Unmute") == null);
        assertEquals(SessionState.ClosedState.INSTANCE, session.getLiveState().getValue());
        idleUntil("the session let go", () -> viewModel.groupCallSessionHolder.getSession() == null);
        // Each invited member is told through the exec.
        assertEquals("hangup", queued(token, 1).getString("type"));
        assertEquals("hangup", queued(token, 2).getString("type"));
        assertNull(screen().find("Hang up"));
    }
}
