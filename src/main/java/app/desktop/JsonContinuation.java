package app.desktop;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONObject;

/** Suspended state of DesktopPairManager.handleCommandBridge. */
public final class JsonContinuation extends ContinuationImpl {
    /**
     * This JSON object is kept across a suspension in handleCommandBridge.
     */
    public JSONObject json;
    public Object result;
    public int label;
    public final DesktopPairManager repository;

    public JsonContinuation(DesktopPairManager repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // This is a static call with an explicit receiver. Both remaining arguments are null, so
        // resumption depends on json and label.
        return DesktopPairManager.handleCommandBridge(this.repository, null, null, this);
    }
}
