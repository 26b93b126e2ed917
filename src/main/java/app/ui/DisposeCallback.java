package app.ui;

import android.media.ToneGenerator;

/** Kind 2: the result of the call-tone effect; leaving the state stops and releases its tone (if one plays). */
public final class DisposeCallback implements C0.L_2 {
    public final int kind; public final Object target;
    public DisposeCallback(int kind, Object target) { this.kind = kind; this.target = target; }
    public void dispose() {
        ToneGenerator tone = (ToneGenerator) target;
        if (tone == null) return;
        try { tone.stopTone(); } catch (Throwable e) {}
        try { tone.release(); } catch (Throwable e) {}
    }
}
