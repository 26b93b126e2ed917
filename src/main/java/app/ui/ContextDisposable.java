package app.ui;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * DisposableEffect body of the incoming-call screen (kind 2): on entering it rings the default
 * ringtone and vibrates in a repeating pattern; the result stops both on leaving (as
 * ResourceDisposer's case 0 does; that class stays out of the build with the library cases R8
 * merged into it). Either part that can't be had (no ringtone, no vibrator) is skipped.
 */
public final class ContextDisposable implements j6.c_2 {
    public final int kind;
    public final Context context;

    public ContextDisposable(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
        Ringtone ringtone = null;
        try {
            ringtone = RingtoneManager.getRingtone(this.context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            if (ringtone != null) {
                ringtone.play();
            }
        } catch (Throwable ignored) {
        }
        Vibrator vibrator = null;
        try {
            vibrator = this.context.getSystemService(Vibrator.class);
            if (vibrator != null) {
                // 1 s on, 1 s off, repeated from the start until disposed.
                vibrator.vibrate(VibrationEffect.createWaveform(new long[]{0, 1000, 1000}, 0));
            }
        } catch (Throwable ignored) {
        }
        Ringtone playing = ringtone;
        Vibrator buzzing = vibrator;
        return (C0.L_2) () -> {
            // Each stop has its own try, so a ringtone failure does not skip the vibrator.
            try {
                if (playing != null) playing.stop();
            } catch (Throwable ignored) {
            }
            try {
                if (buzzing != null) buzzing.cancel();
            } catch (Throwable ignored) {
            }
        };
    }
}
