// Stand-in for org.webrtc.SurfaceViewRenderer (Android WebRTC): a SurfaceView that takes frames and
// draws nothing; it reports the first frame and size changes to its RendererEvents as the real one does.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private RendererCommon.RendererEvents events;
    private boolean initialized;
    private boolean mirror;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
    private int frameWidth, frameHeight, frameRotation;
    private boolean firstFrameSeen;

    public SurfaceViewRenderer(Context context) { super(context); }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) { super(context, attrs); }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        synchronized (this) {
            if (initialized) throw new IllegalStateException("Already initialized");
            initialized = true;
            events = rendererEvents;
            firstFrameSeen = false;
        }
    }

    public void release() {
        synchronized (this) {
            initialized = false;
            events = null;
        }
    }

    /**
     * Mirror and scaling type are stored but change nothing, and the hardware scaler and
     * clearImage do nothing, since no frame is ever drawn.
     */
    public void setMirror(boolean mirror) { this.mirror = mirror; }
    public void setScalingType(RendererCommon.ScalingType scalingType) { this.scalingType = scalingType; }
    public void setEnableHardwareScaler(boolean enabled) {}
    public void clearImage() {}

    /**
     * The events fire on the thread that delivers the frame, and nothing is drawn.
     */
    @Override public void onFrame(VideoFrame frame) {
        RendererCommon.RendererEvents e;
        boolean first, changed;
        synchronized (this) {
            if (!initialized) return;
            e = events;
            first = !firstFrameSeen;
            firstFrameSeen = true;
            changed = frame.getBuffer().getWidth() != frameWidth || frame.getBuffer().getHeight() != frameHeight || frame.getRotation() != frameRotation;
            frameWidth = frame.getBuffer().getWidth();
            frameHeight = frame.getBuffer().getHeight();
            frameRotation = frame.getRotation();
        }
        if (e == null) return;
        if (first) e.onFirstFrameRendered();
        if (changed) e.onFrameResolutionChanged(frameWidth, frameHeight, frameRotation);
    }
}
