/*
 * Acts as the callback for offer creation. A create failure resumes the continuation with an
 * IllegalStateException. A success resumes it with a new SessionDescription of the same type whose
 * text may have been edited. The set callbacks do nothing, so only the create path ever resumes.
 */
package app.guest;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * SdpObserver that rewrites the fmtp lines of the stereo Opus payload types before resuming.
 */
public final class OpusSdpObserver implements SdpObserver {
    public final Continuation continuation;
    public final GuestCallManager opusFilter;

    public OpusSdpObserver(Continuation continuation, GuestCallManager opusFilter) {
        this.continuation = continuation;
        this.opusFilter = opusFilter;
    }

    @Override
    public final void onCreateFailure(String error) {
        this.continuation.resumeWith(kotlin.ResultKt.createFailure(new IllegalStateException("createOffer: " + error)));
    }

    @Override
    public final void onCreateSuccess(SessionDescription sdp) {
        Intrinsics.checkNotNullParameter(sdp, "sdp");
        SessionDescription.Type type = sdp.type;
        String description = sdp.description;
        // An empty description skips all editing and is passed on unchanged.
        if (description.length() != 0) {
            s6.l_2[] regexOptions = s6.l_2.$VALUES;
            // Payload types of every "opus/48000/2" rtpmap line
            Iterator matches = s6.k_2.b(new s6.k_2("(?m)^a=rtpmap:(\\d+)\\s+opus/48000/2", 0), description).iterator();
            Set payloadTypes;
            // No matches give an empty set, and one match gives a singleton. More matches go into
            // a LinkedHashSet, which keeps first-seen order and drops repeats; for example, rtpmap
            // lines for 111, 109 and 111 give {111, 109}.
            if (!matches.hasNext()) {
                payloadTypes = kotlin.collections.SetsKt.emptySet();
            } else {
                // Group 1 of each match is the run of digits right after a=rtpmap:.
                String first = (String) ((V5.C_2) ((s6.i) matches.next()).a()).get(1);
                if (!matches.hasNext()) {
                    payloadTypes = Collections.singleton(first);
                } else {
                    LinkedHashSet collected = new LinkedHashSet();
                    collected.add(first);
                    while (matches.hasNext()) {
                        collected.add((String) ((V5.C_2) ((s6.i) matches.next()).a()).get(1));
                    }
                    payloadTypes = collected;
                }
            }
            // When no payload type was found, the fmtp lines are not scanned at all.
            if (!payloadTypes.isEmpty()) {
                // Only fmtp lines pass through SdpFmtpRewriter. It receives the collected payload
                // types, so other codecs' fmtp lines can be left as they are.
                description = new s6.k_2("(?m)^a=fmtp:(\\d+)\\s+([^\\r\\n]+)$", 0).d(description, new SdpFmtpRewriter(payloadTypes, 1));
            }
        }
        // The original type is kept. The continuation always gets a fresh SessionDescription, even
        // when nothing was changed.
        this.continuation.resumeWith(new SessionDescription(type, description));
    }

    @Override
    public final void onSetFailure(String error) {
    }

    @Override
    public final void onSetSuccess() {
    }
}
