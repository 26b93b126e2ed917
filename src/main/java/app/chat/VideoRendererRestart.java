/*
 * Captures the six arguments of one VideoRenderer call so it can run again with a composer
 * supplied later. The fields are fixed at construction, so each re-run draws the same track,
 * mirroring, overlay choice and modifier.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.webrtc.EglBase;
import org.webrtc.VideoTrack;

/** Restart entry of CallScreenKt.VideoRenderer: re-runs it with the same arguments. */
public final class VideoRendererRestart implements Function2 {
    public final VideoTrack videoTrack; public final boolean mirror, isOverlay; public final EglBase.Context eglContext; public final O0.q_2 modifier; public final int changed;
    public VideoRendererRestart(VideoTrack videoTrack, boolean mirror, EglBase.Context eglContext, boolean isOverlay, O0.q_2 modifier, int changed) {
        this.videoTrack = videoTrack; this.mirror = mirror; this.eglContext = eglContext; this.isOverlay = isOverlay; this.modifier = modifier; this.changed = changed;
    }
    public Object invoke(Object composer, Object ignored) {
        // The argument order differs from the constructor's, with eglContext third and before
        // isOverlay; changed goes on with its lowest bit set.
        CallScreenKt.VideoRenderer(videoTrack, mirror, eglContext, isOverlay, modifier, (C0.m_2) composer, C0.d_2.U(changed | 1));
        return Unit.INSTANCE;
    }
}
