/*
 * Renders CallScreen for one CallState in a fresh activity and reads back its text tree, checking
 * the status line for ringing, idle, connected and failed calls. The post-quantum label appears
 * only while connected.
 */
package app.chat;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;

import app.call.CallState;
import app.call.ConnectedState;
import app.call.FailedState;

import host.HostTestBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.robolectric.Robolectric;
import stubs.compose.Node;

/** The one-to-one call screen: its status line per call state. */
public class CallScreenTest extends HostTestBase {
    /**
     * Each call builds a new activity, so the states do not share composition state.
     */
    private Node show(CallState state) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        m1.b0_2 view = new m1.b0_2(activity);
        j6.a_2<Unit> none = () -> Unit.INSTANCE;
        view.setContent(new K0.b_2(1, (Function2<Object, Object, Object>) (composer, changed) -> {
            // The contact name is "Bob" and every callback is the same no-op lambda.
            CallScreenKt.CallScreen("Bob", state, false, false, none, none, false, none, false, null, null, null, (C0.m_2) composer, 0, 0);
            return Unit.INSTANCE;
        }, true));
        activity.setContentView(view);
        // Idling the main looper lets composition run before the tree is read.
        shadowOf(Looper.getMainLooper()).idle();
        return Node.of(activity);
    }

    @Test
    public void statusFollowsTheCallState() {
        // Ringing reads "Calling…" and Idle reads "Connecting…". Both show the elapsed seconds
        // from 0.
        assertNotNull(show(CallState.Ringing.INSTANCE).find("Calling\u2026 (0s)"));
        assertNotNull(show(CallState.Idle.INSTANCE).find("Connecting\u2026 (0s)"));
        Node connected = show(new ConnectedState());
        // A connected call shows a timer in mm:ss form.
        assertNotNull(connected.find("00:00"));
        assertNotNull(connected.find("Post-Quantum Encrypted"));
        Node failed = show(new FailedState("No answer"));
        assertNotNull(failed.find("Call failed"));
        // A failed call keeps the failure line and drops the encryption label.
        assertNull(failed.find("Post-Quantum Encrypted"));
    }
}
