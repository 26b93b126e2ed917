// Stand-in for org.webrtc.DefaultVideoEncoderFactory (Android WebRTC): no encoders, there is no media.
package org.webrtc;

public class DefaultVideoEncoderFactory implements VideoEncoderFactory {
    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {}
}
