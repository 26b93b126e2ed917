/*
 * Receives WebRTC peer-connection callbacks for one 1:1 call and turns them into updates on the
 * shared CallManager. ICE state changes drive the call's lifecycle: a connected state, while this
 * remote id is still the active call, applies the audio route, publishes ConnectedState and
 * cancels the signaling and session jobs. A transient disconnect starts a timeout coroutine kept
 * in sessionJob, and ICE or connection failure goes to reportCallError. Gathering completion,
 * relay candidates, incoming data channels and remote tracks are also recorded on CallManager; the
 * other callbacks only log or do nothing.
 */
package app.call;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;


import y6.e0_2;

public final class OneToOneCallObserver implements PeerConnection.Observer {
    /**
     * Shared call state that every callback reads or mutates; several observers can point at the
     * same CallManager.
     */
    public final CallManager call;
    /**
     * Peer this observer belongs to, compared against activeCallId and passed to error reports and
     * the timeout coroutine.
     */
    public final String remoteId;

    public OneToOneCallObserver(CallManager call, String remoteId) {
        this.call = call;
        this.remoteId = remoteId;
    }

    @Override
    public final void onSignalingChange(PeerConnection.SignalingState signalingState) {
        Log.i("LatticeWebRtc", "1:1 signaling state → " + signalingState);
    }

    @Override
    public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        Log.i("LatticeWebRtc", "1:1 ICE state → " + iceConnectionState);
        // A null state maps to -1, which matches no case, so the switch does nothing.
        int stateCase = iceConnectionState == null
                ? -1
                : WhenMappings.$SwitchMap$org$webrtc$PeerConnection$IceConnectionState[iceConnectionState.ordinal()];
        switch (stateCase) {
            case 1:
            case 2:
                // Only the call that is still active may be marked connected, so an observer left
                // over for another remote id cannot change the current call's state.
                if (Intrinsics.areEqual(this.call.activeCallId, this.remoteId)) {
                    this.call.applyAudioRoute();
                    e0_2 stateFlow = this.call.callState;
                    ConnectedState connectedState = new ConnectedState();
                    stateFlow.getClass();
                    stateFlow.m(null, connectedState);
                    kotlinx.coroutines.Job signalingJob = this.call.signalingJob;
                    if (signalingJob != null) {
                        signalingJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                    this.call.signalingJob = null;
                    // sessionJob may hold the timeout started on DISCONNECTED, so cancelling it
                    // here stops a recovered call from being timed out.
                    kotlinx.coroutines.Job sessionJob = this.call.sessionJob;
                    if (sessionJob != null) {
                        sessionJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                    this.call.sessionJob = null;
                    break;
                } else {
                    return;
                }
            case 4:
                Log.w("LatticeWebRtc", "1:1 ICE: transient DISCONNECTED — holding recovery window " + 35 + "s");
                // Any earlier timer is cancelled first, so repeated disconnects keep a single
                // timeout job in sessionJob rather than stacking them.
                kotlinx.coroutines.Job pendingJob = this.call.sessionJob;
                if (pendingJob != null) {
                    pendingJob.cancel((java.util.concurrent.CancellationException) null);
                }
                CallManager callManager = this.call;
                this.call.sessionJob = v6.A_2.x(callManager.scope, null, null, new IceTimeoutCoroutine(callManager, this.remoteId, null), 3);
                break;
            // ICE failure is reported at once, with no recovery window.
            case 3:
                this.call.reportCallError(this.remoteId, "ICE failed");
                break;
        }
    }

    @Override
    public final void onIceConnectionReceivingChange(boolean receiving) {
    }

    @Override
    public final void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        Log.i("LatticeWebRtc", "1:1 ICE gathering → " + iceGatheringState);
        // Only COMPLETE passes Unit to iceGatheringDone; the NEW and GATHERING states are just
        // logged.
        if (iceGatheringState == PeerConnection.IceGatheringState.COMPLETE) {
            this.call.iceGatheringDone.Q(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final void onIceCandidate(IceCandidate iceCandidate) {
        Intrinsics.checkNotNullParameter(iceCandidate, "candidate");
        ConcurrentHashMap nonceCache = SdpSecurity.nonceCache;
        String sdp = iceCandidate.sdp;
        Intrinsics.checkNotNullExpressionValue(sdp, "sdp");
        // Candidates are not forwarded from here; this only sets relayCandidateSeen, and both
        // checks on the candidate line must pass.
        if (SdpSecurity.isRelayCandidate(sdp)) {
            String candidateSdp = iceCandidate.sdp;
            Intrinsics.checkNotNullExpressionValue(candidateSdp, "sdp");
            if (s6.n_2.p(candidateSdp, "relay", true)) {
                this.call.relayCandidateSeen = true;
            }
        }
    }

    @Override
    public final void onIceCandidatesRemoved(IceCandidate[] candidates) {
    }

    @Override
    public final void onAddStream(MediaStream mediaStream) {
    }

    @Override
    public final void onRemoveStream(MediaStream mediaStream) {
    }

    @Override
    public final void onDataChannel(DataChannel dataChannel) {
        Intrinsics.checkNotNullParameter(dataChannel, "ch");
        // Keeps the channel opened by the remote side, replacing any channel stored earlier.
        this.call.dataChannel = dataChannel;
    }

    @Override
    public final void onRenegotiationNeeded() {
    }

    @Override
    public final void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] streams) {
        if (rtpReceiver == null) {
            return;
        }
        // A null streams array becomes empty, so the log line can still print a count of 0.
        if (streams == null) {
            streams = new MediaStream[0];
        }
        String id = rtpReceiver.id();
        if (id == null) {
            id = "?";
        }
        Log.i("LatticeWebRtc", "1:1 onAddTrack: receiver=" + id + " streams=" + streams.length);
        // Both track callbacks forward the receiver with a tag naming the callback, so CallManager
        // can tell which path delivered it.
        CallManager.onRemoteTrackReceived(this.call, rtpReceiver, "onAddTrack");
    }

    @Override
    public final void onTrack(RtpTransceiver rtpTransceiver) {
        if (rtpTransceiver == null) {
            return;
        }
        RtpReceiver receiver = rtpTransceiver.getReceiver();
        if (receiver == null) {
            return;
        }
        String kind = null;
        try {
            MediaStreamTrack track = receiver.track();
            if (track != null) {
                kind = track.kind();
            }
        } catch (Throwable unused) {
        }
        String mid = rtpTransceiver.getMid();
        if (mid == null) {
            mid = "?";
        }
        Log.i("LatticeWebRtc", "1:1 onTrack: mid=" + mid + " kind=" + kind + " dir=" + rtpTransceiver.getDirection());
        CallManager.onRemoteTrackReceived(this.call, receiver, "onTrack");
    }

    @Override
    public final void onConnectionChange(PeerConnection.PeerConnectionState peerConnectionState) {
        Log.i("LatticeWebRtc", "1:1 connection state → " + peerConnectionState);
        // Only FAILED is acted on; every other state is logged.
        if (peerConnectionState == PeerConnection.PeerConnectionState.FAILED) {
            this.call.reportCallError(this.remoteId, "connection failed");
        }
    }
}
