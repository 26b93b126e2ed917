/*
 * Creates and configures a SurfaceViewRenderer for the given Context, attaches the captured track
 * as its sink, and records that track in a view tag. ToneAndRendererEffect later reads the tag so
 * it can swap tracks without re-adding the same one.
 */
package app.chat;

import com.telvinex.app.R;

import android.content.Context;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;


public final class VideoRendererFactory implements j6.c_2 {
    public final EglBase.Context eglContext;
    public final boolean mirror;
    public final boolean isOverlay;
    public final VideoTrack track;

    public VideoRendererFactory(EglBase.Context eglContext, boolean mirror, boolean isOverlay, VideoTrack track) {
        this.eglContext = eglContext;
        this.mirror = mirror;
        this.isOverlay = isOverlay;
        this.track = track;
    }

    @Override
    public final Object invoke(Object o) {
        VideoTrack videoTrack = track;
        Context context = (Context) o;
        SurfaceViewRenderer renderer = new SurfaceViewRenderer(context);
        renderer.init(eglContext, null);
        renderer.setEnableHardwareScaler(true);
        renderer.setMirror(mirror);
        renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        // Media-overlay z-order is set only for overlay renderers; otherwise the default ordering
        // is kept.
        if (isOverlay) {
            renderer.setZOrderMediaOverlay(true);
        }
        // A failing addSink is ignored and the tag below is still set, so later updates treat the
        // track as attached.
        try {
            videoTrack.addSink(renderer);
        } catch (Throwable e) {}
        // Remember the attached track so later updates can swap it.
        renderer.setTag(R.id.tag_attached_remote_track, videoTrack);
        return renderer;
    }
}
