package app.desktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import host.HostTestBase;

import java.net.ServerSocket;
import java.security.SecureRandom;

import org.json.JSONObject;
import org.junit.Test;

import stubs.server.DesktopCompanion;
import stubs.server.LatticeServers;

import uniffi.lattice_core.Lattice_coreKt;

/** Call audio reaches the paired desktop as media_audio frames, only while a call runs. */
public class DesktopMediaBridgeTest extends HostTestBase {
    @Test
    public void callAudioIsPushedToThePairedDesktopOnlyDuringACall() throws Exception {
        byte[] pairingId = new byte[16];
        new SecureRandom().nextBytes(pairingId);
        try (LatticeServers servers = LatticeServers.start();
             DesktopCompanion desktop = new DesktopCompanion(servers, "Desk")) {
            int port;
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
            // The desktop reaches the phone through its LAN listener, as on a shared network.
            Lattice_coreKt.desktopLanListenStart_DZ5xr6s(pairingId, new byte[32], (short) port, "{\"type\":\"snapshot\"}");
            desktop.connect("127.0.0.1", port);
            assertEquals("snapshot", desktop.receive(5_000).getString("type"));

            DesktopMediaBridge bridge = new DesktopMediaBridge();
            bridge.setPairingId(pairingId);
            byte[] pcm = new byte[1920];
            for (int i = 0; i < pcm.length; i += 2) pcm[i + 1] = 0x10;
            bridge.forwardAudio(16000, 1, 16, pcm);
            assertNull("no call, nothing forwarded", desktop.receive(300));

            bridge.startCall();
            bridge.forwardAudio(16000, 1, 16, pcm);
            JSONObject frame = desktop.receive(5_000);
            assertNotNull(frame);
            assertEquals("media_audio", frame.getString("type"));
            assertEquals(16000, frame.getInt("sample_rate"));
            assertEquals(pcm.length, Base64.decode(frame.getString("pcm_b64"), Base64.DEFAULT).length);

            bridge.endCall();
            bridge.forwardAudio(16000, 1, 16, pcm);
            assertNull("call ended, nothing forwarded", desktop.receive(300));
        } finally {
            Lattice_coreKt.desktopHsStop(pairingId);
        }
    }
}
