/*
 * Coroutine body that releases the manager's WebRTC factory resources, but only when no peer
 * connection is set. invoke builds a fresh copy through create and runs it with Unit.
 * invokeSuspend either logs and skips, or, under manager.initLock, disposes the
 * PeerConnectionFactory, drops the audio device module and releases the EglBase, nulling each
 * field.
 */
package app.call;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;

public final class DisposeFactoryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public DisposeFactoryContinuation(CallManager m, Continuation c) { super(2, c); this.manager = m; }
    public final CallManager manager;
    public Continuation create(Object o, Continuation c) { return new DisposeFactoryContinuation(manager, c); }
    public Object invoke(Object a, Object b) { return ((DisposeFactoryContinuation) create((CoroutineScope) a, (Continuation) b)).invokeSuspend(Unit.INSTANCE); }
    public Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // A non-null peerConnection leaves all three resources untouched; only a log line is
        // written.
        if (manager.peerConnection != null) {
            Log.i("LatticeWebRtc", "factory dispose skipped — Ivy↔Ivy call still active");
        } else {
            synchronized (manager.initLock) {
                PeerConnectionFactory pcf = manager.peerConnectionFactory;
                // Any Throwable from dispose is discarded and the field is still set to null, so a
                // later run finds nothing to dispose. release below follows the same pattern.
                if (pcf != null) { try { pcf.dispose(); } catch (Throwable e) {} manager.peerConnectionFactory = null; Log.i("LatticeWebRtc", "PeerConnectionFactory disposed — ADM + AudioRecord released"); }
                manager.audioDeviceModule = null;
                EglBase egl = manager.eglBase;
                if (egl != null) { try { egl.release(); } catch (Throwable e) {} manager.eglBase = null; Log.i("LatticeWebRtc", "EglBase released"); }
            }
        }
        return Unit.INSTANCE;
    }
}
