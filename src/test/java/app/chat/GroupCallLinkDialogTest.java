/*
 * Shows the group-call invite settings, changes the member count and the video switch, then passes
 * permission results to MicPermissionHandler. The dialog content and the handler are given the
 * same two state holders, count and video, so the choices made in the dialog are what the handler
 * starts the call with. Without the microphone grant, the handler shows a toast and does not start
 * a call. With it, the start passes through the biometric mint gate and then reaches onStartCall.
 * onStartCall records what it receives into a list.
 */
package app.chat;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.biometrics.BiometricManager;

import androidx.fragment.app.FragmentActivity;

import com.telvinex.app.security.BiometricMintGate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowToast;

import stubs.compose.Node;

/** A group call's start: the invite dialog, the microphone permission and the biometric mint gate, up to onStartCall. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupCallLinkDialogTest {
    @Test
    public void chosenCountAndVideoStartTheCallOnlyWithTheMicrophone() {
        o2.q_2 activity = Robolectric.buildActivity(o2.q_2.class).setup().get();
        // The count starts at 2 and video starts off.
        C0.g0_2 count = C0.d_2.J(2, C0.a0_2.R);
        C0.g0_2 video = C0.d_2.J(false, C0.a0_2.R);
        m1.b0_2 view = new m1.b0_2(activity);
        activity.setContentView(view);
        view.setContent(new InviteSettingsContent(count, video));
        shadowOf(getMainLooper()).idle();

        // Picks 5 members.
        view.getRoot().find("5").click();
        shadowOf(getMainLooper()).idle();
        // The first switch in the tree is the video switch.
        first(view.getRoot(), "switch").toggle();
        shadowOf(getMainLooper()).idle();
        // Five members need four invite URLs, one for each member besides the caller.
        assertNotNull(view.getRoot().find("5 members \u2192 4 invite URL(s) to share."));

        List<Object> started = new ArrayList<>();
        // Robolectric's biometric shadow says nothing is enrolled: the gate lets the mint pass.
        ((ShadowBiometricManager) Shadow.extract(activity.getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        BiometricMintGate gate = new BiometricMintGate(activity);
        // mint hands the prompt and the continuation to the gate's authenticate.
        j6.e_2 mint = (prompt, cont) -> gate.authenticate((FragmentActivity) prompt, (Continuation) cont);
        // Records the member count and the video choice passed to onStartCall, in that order.
        j6.e_2 onStartCall = (n, withVideo) -> {
            started.add(n);
            started.add(withVideo);
            return Unit.INSTANCE;
        };
        A6.c_2 scope = new A6.c_2(CoroutineScopeKt.MainScope());

        // A denied RECORD_AUDIO leads only to the toast, and started stays empty.
        new MicPermissionHandler(activity, mint, scope, onStartCall, count, video).invoke(Map.of(RECORD_AUDIO, false));
        shadowOf(getMainLooper()).idle();
        assertEquals("Microphone permission required for group calls", ShadowToast.getTextOfLatestToast());
        assertTrue(started.isEmpty());

        new MicPermissionHandler(activity, mint, scope, onStartCall, count, video).invoke(Map.of(RECORD_AUDIO, true, CAMERA, true));
        shadowOf(getMainLooper()).idle();
        // Both grants start the call with the values chosen in the dialog: 5 members, with video.
        assertEquals(List.of(5, true), started);
    }

    /**
     * A depth-first, pre-order search that returns the first node of the given kind, or null if
     * the tree has none.
     */
    private static Node first(Node node, String kind) {
        if (kind.equals(node.kind)) {
            return node;
        }
        for (Node child : node.children) {
            Node found = first(child, kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
