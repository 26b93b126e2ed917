// Stand-in for org.webrtc.AudioSource (Android WebRTC): records nothing.
package org.webrtc;

public class AudioSource extends MediaSource {
    AudioSource() {}
}
