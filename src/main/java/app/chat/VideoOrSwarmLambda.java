/*
 * Composable call wrapper shared by two screens, with kind chosen by the constructor. Kind 0 calls
 * CallScreenKt.VideoRenderer and kind 1 calls ChatScreenKt.FileDownloadCard. The five generic
 * fields are reused with different meanings per kind, and in both branches changed gets its lowest
 * bit set and goes through C0.d_2.U.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.telvinex.app.network.swarm.SwarmMetadata;

import org.webrtc.EglBase;
import org.webrtc.VideoTrack;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VideoOrSwarmLambda implements Function2 {
    /**
     * kind must match the constructor that filled the fields. The casts below rely on it and throw
     * ClassCastException otherwise.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final boolean flag;
    public final boolean otherFlag;
    /**
     * Per kind 0 or 1: secondary is the EGL context or the display name, flag is mirror or
     * isDownloading, otherFlag is isOverlay or downloadFailed, and extra is the modifier or the
     * download callback.
     */
    public final Object extra;
    public final int changed;

    public VideoOrSwarmLambda(SwarmMetadata metadata, String displayName, boolean isDownloading,
            boolean downloadFailed, Function0 onDownload, int changed) {
        kind = 1;
        primary = metadata;
        secondary = displayName;
        flag = isDownloading;
        otherFlag = downloadFailed;
        extra = onDownload;
        this.changed = changed;
    }

    public VideoOrSwarmLambda(VideoTrack track, boolean mirror, EglBase.Context eglContext, boolean isOverlay,
            Modifier modifier, int changed) {
        kind = 0;
        primary = track;
        flag = mirror;
        secondary = eglContext;
        otherFlag = isOverlay;
        extra = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int updatedChanged = C0.d_2.U(changed | 1);
                    VideoTrack track = (VideoTrack) primary;
                    EglBase.Context eglContext = (EglBase.Context) secondary;
                    boolean isOverlay = otherFlag;
                    Modifier modifier = (Modifier) extra;
                    CallScreenKt.VideoRenderer(track, flag, eglContext, isOverlay, (O0.q_2) modifier, (C0.m_2) composer,
                            updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int updatedChanged = C0.d_2.U(changed | 1);
                    ChatScreenKt.FileDownloadCard((SwarmMetadata) primary, (String) secondary, flag, otherFlag,
                            (j6.a_2) extra, (C0.m_2) composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
