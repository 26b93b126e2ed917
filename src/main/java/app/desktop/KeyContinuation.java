package app.desktop;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of DesktopPairManager.ensureLanListenerStarted. */
public final class KeyContinuation extends ContinuationImpl {
    public byte[] key;
    public byte[] payload;
    public Object result;
    public int label;
    public final DesktopPairManager repository;

    /**
     * The parent is the caller's continuation, which resumes once the method completes.
     */
    public KeyContinuation(DesktopPairManager repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null, so anything needed after resuming must already be held in key,
        // payload and label.
        return this.repository.ensureLanListenerStarted(null, null, this);
    }
}
