package app.chat;

import android.util.Log;
import app.call.CallState;
import kotlin.jvm.functions.Function1;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

/**
 * Kind 0: the call screen's DisposableEffect on (callState, isIncoming), which logs the screen
 * shown and hidden. Kind 1: the video view's update, which moves the view to another track (the
 * tag the factory set names the attached one) and applies the mirroring.
 */
public final class CallScreenCallbacks implements j6.c_2 {
    public final int kind; public final boolean flag; public final CallState callState; public final VideoTrack videoTrack;
    public CallScreenCallbacks(boolean isIncoming, CallState callState) { this.kind = 0; this.flag = isIncoming; this.callState = callState; this.videoTrack = null; }
    public CallScreenCallbacks(VideoTrack videoTrack, boolean mirror) { this.kind = 1; this.flag = mirror; this.callState = null; this.videoTrack = videoTrack; }
    public Object invoke(Object x) {
        if (kind == 0) {
            Log.i("LatticeWebRtc", "call screen shown: " + callState + (flag ? " (incoming)" : ""));
            return (C0.L_2) () -> Log.i("LatticeWebRtc", "call screen left: " + callState);
        }
        SurfaceViewRenderer view = (SurfaceViewRenderer) x;
        Object attached = view.getTag(2131361912);
        if (attached != videoTrack) {
            if (attached instanceof VideoTrack) { try { ((VideoTrack) attached).removeSink(view); } catch (Throwable e) {} }
            try { videoTrack.addSink(view); } catch (Throwable e) {}
            view.setTag(2131361912, videoTrack);
        }
        view.setMirror(flag);
        return kotlin.Unit.INSTANCE;
    }
}
