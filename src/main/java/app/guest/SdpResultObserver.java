/*
 * Adapts the set-description callbacks to a waiter, with kind choosing how the result is
 * delivered. The create callbacks only read kind, and the log helpers have empty bodies, so
 * neither reports anything.
 */
package app.guest;

import kotlin.Unit;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * SdpObserver for set-description calls. Kinds 0 (setLocalDescription) and
 * 1 (setRemoteDescription) resume a waiting continuation; any other kind
 * completes the waiting job. Failures are delivered as exceptions.
 */
public final class SdpResultObserver implements SdpObserver {
	public final int kind;
	/**
	 * Declared as Object and cast by kind: kinds 0 and 1 need a Z5.j_2 and any other kind a
	 * v6.q_2, otherwise the cast throws ClassCastException when a callback arrives.
	 */
	public final Object continuation;

	public SdpResultObserver(int kind, Object continuation) {
		this.kind = kind;
		this.continuation = continuation;
	}

	private void logCreateError(String error) { }

	private void logSetError(String error) { }

	private void logInfo(String text) { }

	private void logOfferDesc(SessionDescription description) { }

	private void logAnswerDesc(SessionDescription description) { }

	private void logLocalDesc(SessionDescription description) { }

	@Override
	public void onCreateSuccess(SessionDescription description) {
		int currentKind = this.kind;
	}

	@Override
	public void onSetSuccess() {
		// Both set kinds resume with Unit, because a successful set carries no value.
		switch (kind) {
			case 0: {
				Unit unit = Unit.INSTANCE;
				((Z5.j_2)this.continuation).resumeWith(unit);
				break;
			}

			case 1: {
				Unit unit = Unit.INSTANCE;
				((Z5.j_2)this.continuation).resumeWith(unit);
				break;
			}

			default: {
				Unit unit = Unit.INSTANCE;
				((v6.q_2)this.continuation).Q(unit);
				break;
			}
		}
	}

	@Override
	public void onCreateFailure(String error) {
		int currentKind = this.kind;
	}

	@Override
	public void onSetFailure(String error) {
		switch (kind) {
			case 0: {
				// The message prefix names the failed call, so the waiter can tell
				// setLocalDescription failures from setRemoteDescription failures.
				Object failure = kotlin.ResultKt.createFailure(new IllegalStateException("setLocalDescription: " + error));
				((Z5.j_2)this.continuation).resumeWith(failure);
				break;
			}

			case 1: {
				Object failure = kotlin.ResultKt.createFailure(new IllegalStateException("setRemoteDescription: " + error));
				((Z5.j_2)this.continuation).resumeWith(failure);
				break;
			}

			default: {
				// Other kinds pass a RuntimeException to j0 instead of calling resumeWith, and use
				// a generic setDescription prefix.
				RuntimeException failure = new RuntimeException("setDescription failed: " + error);
				((v6.q_2)this.continuation).j0(failure);
				break;
			}
		}
	}
}
