/*
 * Reacts to lifecycle events on behalf of LatticeApplication. Start runs the application's start
 * hook and asks the Tor connection manager to connect. Resume hands a contact key left by a
 * notification to a one-shot TorPollTask on a new thread. Stop clears the clipboard.
 */
package app.di;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.telvinex.app.LatticeApplication;
import com.telvinex.app.security.HostileHostDefense;

import app.net.TorConnectionManager;

public final class AppLifecycleObserver implements DefaultLifecycleObserver {

    public final LatticeApplication application;

    public AppLifecycleObserver(LatticeApplication application) {
        this.application = application;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // The static key is the shared state here; without a key there is nothing to poll for.
        String pendingContactKey = LatticeApplication.pendingNotificationContactKey;
        if (pendingContactKey == null) {
            return;
        }
        // The key is cleared before the thread starts, so a later resume does not poll again for
        // the same key.
        LatticeApplication.pendingNotificationContactKey = null;
        LatticeApplication app = application;
        // Id 1 takes TorPollTask's default branch, which makes a single load-and-poll attempt
        // instead of running the repeating loop.
        TorPollTask task = new TorPollTask(app, pendingContactKey, 1);
        new Thread(task).start();
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        LatticeApplication.Companion companion = LatticeApplication.Companion;
        LatticeApplication app = application;
        app.onAppStart();
        // The catch also absorbs the exception thrown below when torService was never injected, so
        // a missing or failing Tor manager does not escape onStart.
        try {
            TorConnectionManager torService = app.torService;
            if(torService == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("torService");
                throw null;
            }
            torService.ensureConnected();
        } catch (Throwable e) {
            // errors are ignored
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        HostileHostDefense defense = application.hostileHostDefense;
        // Unlike onStart, nothing catches this, so an uninjected hostileHostDefense makes onStop
        // throw.
        if(defense == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("hostileHostDefense");
            throw null;
        }
        defense.clearClipboardNow();
    }
}
