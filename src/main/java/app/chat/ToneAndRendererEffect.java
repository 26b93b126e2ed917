/*
 * Single-argument effect whose behavior is fixed by the constructor used. Kind 0 starts a call
 * tone and returns a DisposeCallback wrapping the generator. Kind 1 attaches a track to a
 * SurfaceViewRenderer and sets its mirroring.
 */
package app.chat;

import com.telvinex.app.R;

import android.media.AudioManager;
import android.media.ToneGenerator;

import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

import app.call.CallState;
import app.call.CallStateOutgoing;
import app.call.CallStateRinging;
import app.call.FailedState;
import app.ui.DisposeCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToneAndRendererEffect implements j6.c_2 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public ToneAndRendererEffect(VideoTrack track, boolean mirror) {
        kind = 1;
        target = track;
        flag = mirror;
    }

    public ToneAndRendererEffect(boolean isIncoming, CallState state) {
        kind = 0;
        flag = isIncoming;
        target = state;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    boolean isIncoming = flag;
                    CallState state = (CallState) target;
                    // generator stays null when no tone applies, or when creating or starting the
                    // tone throws, because it is assigned only after startTone returns.
                    ToneGenerator generator = null;
                    try {
                        ToneGenerator created;
                        // With flag set and the state outgoing or ringing, a ringtone plays on the
                        // voice-call stream at volume 80 until stopped. A FailedState instead
                        // plays a busy tone limited to 2000 ms.
                        if (isIncoming && (state instanceof CallStateOutgoing || state instanceof CallStateRinging)) {
                            created = new ToneGenerator(AudioManager.STREAM_VOICE_CALL, 80);
                            created.startTone(ToneGenerator.TONE_SUP_RINGTONE);
                            generator = created;
                        } else if (state instanceof FailedState) {
                            created = new ToneGenerator(AudioManager.STREAM_VOICE_CALL, 80);
                            created.startTone(ToneGenerator.TONE_SUP_BUSY, 2000);
                            generator = created;
                        }
                    } catch (Throwable e) {}
                    // The DisposeCallback is returned even when generator is null, and the
                    // argument o is not read in this branch.
                    return new DisposeCallback(2, generator);
                }
            default:
                {
                    SurfaceViewRenderer renderer = (SurfaceViewRenderer) o;
                    // The view tag remembers which track is currently attached to the renderer.
                    Object tag = renderer.getTag(R.id.tag_attached_remote_track);
                    VideoTrack attached;
                    if (tag instanceof VideoTrack) {
                        attached = (VideoTrack) tag;
                    } else {
                        attached = null;
                    }
                    VideoTrack track = (VideoTrack) target;
                    // Tracks are compared by identity. Only a different track removes the old sink
                    // and attaches the new one, and the tag is updated even if either call throws.
                    if (attached != track) {
                        if (attached != null) {
                            try {
                                attached.removeSink(renderer);
                            } catch (Throwable e) {}
                        }
                        try {
                            track.addSink(renderer);
                        } catch (Throwable e) {}
                        renderer.setTag(R.id.tag_attached_remote_track, track);
                    }
                    renderer.setMirror(flag);
                    return Unit.INSTANCE;
                }
        }
    }
}
