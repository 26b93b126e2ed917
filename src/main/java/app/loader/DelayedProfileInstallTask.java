/*
 * Choreographer frame callback that, when the next frame is drawn, posts an InstallRunnable for
 * the stored context to the main looper with a randomized delay, so the install waits until
 * rendering has begun.
 */
package app.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class DelayedProfileInstallTask implements Choreographer.FrameCallback {
    public final ProfileInstallerInitializer initializer;

    public final Context context;

    public DelayedProfileInstallTask(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.initializer = profileInstallerInitializer;
        this.context = context;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Calling getClass throws NullPointerException here if no initializer was supplied; the
        // returned class is not used.
        this.initializer.getClass();
        // createAsync gives a handler whose messages are not held back by synchronization barriers
        // on the main looper; the factory needs API 28 or later.
        Handler handler = Handler.createAsync(Looper.getMainLooper());
        Random random = new Random();
        // Math.max(1000, 1) is always 1000, and nextInt excludes its bound, so the jitter is 0 to
        // 999 ms; a draw of 250 gives a 5250 ms delay.
        int maxDelay = Math.max(1000, 1);
        int nextInt = random.nextInt(maxDelay);
        // Run the install 5 to 6 seconds after the first frame
        handler.postDelayed(new InstallRunnable(this.context, 0), nextInt + 5000);
    }
}
