/*
 * Acts as the callback for offer creation. A create failure resumes the continuation with an
 * IllegalStateException that carries the error text. A success resumes it with the same type and
 * the description as returned by session.preferOpus. The set callbacks do nothing.
 */
package app.guest;


import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;


public final class SdpOfferObserver implements SdpObserver {
    public final Continuation continuation;
    public final GroupCallSession session;

    public SdpOfferObserver(Continuation continuation, GroupCallSession session) {
        this.continuation = continuation;
        this.session = session;
    }

    @Override
    public final void onCreateFailure(String error) {
        this.continuation.resumeWith(kotlin.ResultKt.createFailure(new IllegalStateException("createOffer: " + error)));
    }

    @Override
    public final void onCreateSuccess(SessionDescription sdp) {
        Intrinsics.checkNotNullParameter(sdp, "sdp");
        // If sdp is null, checkNotNullParameter throws before resumeWith, so the continuation is
        // not resumed by this call.
        this.continuation.resumeWith(new SessionDescription(sdp.type, this.session.preferOpus(sdp.description)));
    }

    @Override
    public final void onSetFailure(String error) {
    }

    @Override
    public final void onSetSuccess() {
    }
}
