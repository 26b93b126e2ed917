// Stand-in for org.webrtc.DefaultVideoDecoderFactory (Android WebRTC): no decoders, there is no media.
package org.webrtc;

public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {}
}
