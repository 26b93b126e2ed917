package app.call;

import org.webrtc.PeerConnection;

// The ordinal table of OneToOneCallObserver's `when` over the ICE state: 1 and 2 are the connected
// states, 3 failed, 4 disconnected; every other state maps to 0 and matches no case.
public final class WhenMappings {
    public static final int[] $SwitchMap$org$webrtc$PeerConnection$IceConnectionState;

    static {
        int[] map = new int[PeerConnection.IceConnectionState.values().length];
        map[PeerConnection.IceConnectionState.CONNECTED.ordinal()] = 1;
        map[PeerConnection.IceConnectionState.COMPLETED.ordinal()] = 2;
        map[PeerConnection.IceConnectionState.FAILED.ordinal()] = 3;
        map[PeerConnection.IceConnectionState.DISCONNECTED.ordinal()] = 4;
        $SwitchMap$org$webrtc$PeerConnection$IceConnectionState = map;
    }
}
