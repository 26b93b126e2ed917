/*
 * Turns the asynchronous createAnswer callbacks into one resumption of a suspended caller. Only
 * the two create callbacks act, and each calls resumeWith once; the set callbacks are ignored.
 */
package app.guest;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * Resumes the createAnswer waiter with the created answer, its SDP rewritten
 * by GroupCallSession.preferOpus, or with the failure.
 */
public final class AnswerObserver implements SdpObserver {
	public final Z5.j_2 continuation;
	public final GroupCallSession signaler;

	public AnswerObserver(Z5.j_2 continuation, GroupCallSession signaler) {
		this.continuation = continuation;
		this.signaler = signaler;
	}

	@Override
	public void onCreateSuccess(SessionDescription sdp) {
		SessionDescription.Type type = sdp.type;
		String description = sdp.description;
		// The type is kept and only the text goes through preferOpus, so the waiter receives an
		// answer of the same type with the rewritten SDP.
		sdp = new SessionDescription(type, signaler.preferOpus(description));
		continuation.resumeWith(sdp);
	}

	@Override
	public void onSetSuccess() {
	}

	@Override
	public void onCreateFailure(String error) {
		// createFailure wraps the exception so resumeWith makes the waiter throw it; the
		// createAnswer: prefix tells this failure apart from set-description failures.
		Object failure = kotlin.ResultKt.createFailure(new IllegalStateException("createAnswer: " + error));
		continuation.resumeWith(failure);
	}

	@Override
	public void onSetFailure(String error) {
	}
}
