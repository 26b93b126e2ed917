/*
 * Provides three independent runtime checks through an injected singleton that holds no state. One
 * is a main-thread guard that logs and then throws, one installs StrictMode thread and VM
 * policies, and one probes whether a named class can be loaded. None of the methods depends on
 * another being called first.
 */
package com.telvinex.app.security;

import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Singleton
public final class StrictDispatcherEnforcer {
    public static final int $stable = 0;
    private static final String TAG = "DispatcherEnforcer";
    public static final Companion Companion = new Companion(null);

    @Inject
    public StrictDispatcherEnforcer() {
    }

    public final void assertNotMainThread(String operationName) {
        Intrinsics.checkNotNullParameter(operationName, "operationName");
        Looper myLooper = Looper.myLooper();
        // A thread without a Looper gets null from myLooper and passes. Only the main looper's
        // thread throws, and it logs first so the message reaches logcat even if the exception is
        // caught.
        if (Intrinsics.areEqual(myLooper, Looper.getMainLooper())) {
            String msg = "CRITICAL: " + operationName + " called on main thread! This will cause ANR. Thread: " + Thread.currentThread().getName();
            Log.e(TAG, msg);
            throw new IllegalStateException(msg);
        }
    }

    public final void enableStrictModeForDebug() {
        StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().penaltyFlashScreen().build();
        // The thread policy applies only to the calling thread, while the VM policy is
        // process-wide. Both policies log their violations, and the thread policy also flashes the
        // screen.
        StrictMode.setThreadPolicy(threadPolicy);
        StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().detectLeakedClosableObjects().detectLeakedRegistrationObjects().detectActivityLeaks().penaltyLog().build();
        StrictMode.setVmPolicy(vmPolicy);
        Log.i(TAG, "StrictMode enabled \u2014 ANR and leak detection active");
    }

    // Returns false when a generated Rust callback interface is present on the classpath.
    public final boolean verifyNoRustCallbacks() {
        try {
            // Finding the class is the failure case. Only ClassNotFoundException is caught, so any
            // other error from loading or initializing the class propagates.
            Class.forName("uniffi.lattice_core.ForeignCallback");
            Log.e(TAG, "DEADLOCK RISK: Rust callback interface detected! Remove callback interfaces from lattice_core.udl");
            return false;
        } catch (ClassNotFoundException e) {
            return true;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
