// Stand-in for org.webrtc.AudioTrack (Android WebRTC): no audio flows.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) { super(id, AUDIO_TRACK_KIND); }

    public void setVolume(double volume) { checkTrackExists(); }
}
