package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;

import app.call.CallState;
import app.call.ConnectedState;
import app.call.FailedState;

import java.util.ArrayList;
import java.util.List;

import host.HostTestBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.robolectric.Robolectric;
import stubs.compose.Node;

/** The one-to-one call screen (J26–J28): its status line per call state and its in-call controls. */
public class CallScreenTest extends HostTestBase {
    private final List<String> actions = new ArrayList<>();

    private Node show(CallState state, boolean muted) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        m1.b0_2 view = new m1.b0_2(activity);
        j6.a_2<Unit> hangUp = () -> { actions.add("hangUp"); return Unit.INSTANCE; };
        j6.a_2<Unit> mute = () -> { actions.add("mute"); return Unit.INSTANCE; };
        j6.a_2<Unit> speaker = () -> { actions.add("speaker"); return Unit.INSTANCE; };
        view.setContent(new K0.b_2(1, (Function2<Object, Object, Object>) (composer, changed) -> {
            CallScreenKt.CallScreen("Bob", state, false, muted, hangUp, mute, false, speaker, false, null, null, null, (C0.m_2) composer, 0, 0);
            return Unit.INSTANCE;
        }, true));
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        return Node.of(activity);
    }

    @Test
    public void statusFollowsTheCallState() {
        assertNotNull(show(CallState.Ringing.INSTANCE, false).find("Calling\u2026 (0s)"));
        assertNotNull(show(CallState.Idle.INSTANCE, false).find("Connecting\u2026 (0s)"));
        Node connected = show(new ConnectedState(), false);
        assertNotNull(connected.find("00:00"));
        assertNotNull(connected.find("Post-Quantum Encrypted"));
        Node failed = show(new FailedState("No answer"), false);
        assertNotNull(failed.find("Call failed"));
        assertNull(failed.find("Post-Quantum Encrypted"));
    }

    @Test
    public void controlsMuteSpeakerAndHangUp() {
        Node screen = show(new ConnectedState(), false);
        screen.find("Mute").parent.click();
        screen.find("Speaker on").parent.click();
        screen.find("End call").parent.click();
        assertEquals(List.of("mute", "speaker", "hangUp"), actions);
        assertNotNull(show(new ConnectedState(), true).find("Unmute"));
    }
}
