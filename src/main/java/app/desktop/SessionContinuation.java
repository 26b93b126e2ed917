package app.desktop;

import group.GroupExecRequest;
import group.GroupExecSession;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of DesktopPairManager.startGroupExecSession. */
public final class SessionContinuation extends ContinuationImpl {
    /**
     * session and request are saved so startGroupExecSession can continue after suspending.
     */
    public Object target;
    public GroupExecSession session;
    public GroupExecRequest request;
    public Object result;
    public int label;
    public final DesktopPairManager repository;

    public SessionContinuation(DesktopPairManager repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // The null argument means the request is not passed again on resumption, so it must come
        // from the request field.
        return this.repository.startGroupExecSession(null, this);
    }
}
