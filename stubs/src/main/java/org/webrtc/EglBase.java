// Stand-in for org.webrtc.EglBase (Android WebRTC): a context handle with no EGL behind it.
package org.webrtc;

import java.util.concurrent.atomic.AtomicLong;

public interface EglBase {
    interface Context {
        long getNativeEglContext();
    }

    static EglBase create() { return new Plain(null); }

    static EglBase create(Context sharedContext) { return new Plain(sharedContext); }

    /**
     * The config attributes are ignored.
     */
    static EglBase create(Context sharedContext, int[] configAttributes) { return new Plain(sharedContext); }

    Context getEglBaseContext();

    void release();

    final class Plain implements EglBase {
        private static final AtomicLong NEXT = new AtomicLong(1);
        private final Context context;
        private volatile boolean released;

        Plain(Context shared) {
            long handle = shared != null ? shared.getNativeEglContext() : NEXT.getAndIncrement();
            context = () -> handle;
        }

        @Override public Context getEglBaseContext() {
            if (released) throw new RuntimeException("This object has been released");
            return context;
        }

        @Override public void release() { released = true; }
    }
}
