/*
 * Adapts WebRTC's SdpObserver callbacks for one create request. The success text is rewritten by
 * CallManager.mungeOpusFmtp on the owning manager before it reaches sink, and set callbacks
 * produce no result. variant selects a switch branch, but in each callback every branch runs the
 * same steps.
 */
package app.call;

import kotlin.jvm.internal.Intrinsics;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

// Hands the created (munged) SDP or the creation error to the waiting caller.
public final class SdpResultObserver implements SdpObserver {
    public final int variant; public final v6.q_2 sink;
    public final CallManager manager;
    public SdpResultObserver(v6.q_2 sink, CallManager m, int variant) { this.variant = variant; this.sink = sink; this.manager = m; }
    private void reset() {}
    private void release() {}
    public final void onCreateSuccess(SessionDescription sdp) {
        switch (variant) {
            // A null sdp or description throws from the Kotlin null checks before anything reaches
            // sink.
            case 0: { Intrinsics.checkNotNullParameter(sdp, "sdp"); String raw = sdp.description; Intrinsics.checkNotNullExpressionValue(raw, "description"); String munged = CallManager.mungeOpusFmtp(manager, raw); sink.Q(munged); return; }
            default: { Intrinsics.checkNotNullParameter(sdp, "sdp"); String raw = sdp.description; Intrinsics.checkNotNullExpressionValue(raw, "description"); String munged = CallManager.mungeOpusFmtp(manager, raw); sink.Q(munged); return; }
        }
    }
    public final void onCreateFailure(String e) {
        switch (variant) {
            // The error string becomes the message of a RuntimeException handed to sink.j0.
            case 0: Intrinsics.checkNotNullParameter(e, "e"); sink.j0(new RuntimeException(e)); return;
            default: Intrinsics.checkNotNullParameter(e, "e"); sink.j0(new RuntimeException(e)); return;
        }
    }
    public void onSetSuccess() {}
    /**
     * Only checks that the message is non-null; set failures are not passed on to sink.
     */
    public final void onSetFailure(String e) { switch (variant) { case 0: Intrinsics.checkNotNullParameter(e, "e"); return; default: Intrinsics.checkNotNullParameter(e, "e"); return; } }
}
