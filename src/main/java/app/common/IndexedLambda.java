package app.common;

import com.telvinex.app.R;

import kotlin.Unit;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

/** Kind 25: the call screen's video view release: detaches it from its track and releases the renderer. */
public final class IndexedLambda implements j6.c_2 {
    public final int kind;
    public IndexedLambda(int kind) { this.kind = kind; }
    public Object invoke(Object x) {
        SurfaceViewRenderer view = (SurfaceViewRenderer) x;
        Object attached = view.getTag(R.id.tag_attached_remote_track);
        if (attached instanceof VideoTrack) { try { ((VideoTrack) attached).removeSink(view); } catch (Throwable e) {} }
        view.release();
        return Unit.INSTANCE;
    }
}
