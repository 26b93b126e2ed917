/*
 * Serves as the continuation frame for `DesktopPairManager.buildSnapshot`. The public fields keep
 * its locals alive across a suspension. On resume, `invokeSuspend` stores the value and re-enters
 * `buildSnapshot` with this same frame.
 */
package app.desktop;

import app.model.Conversation;

import java.util.Iterator;

import org.json.JSONArray;

public final class LanIpsContinuation extends b6.ContinuationImpl {
    public Conversation address;
    public JSONArray array;
    public int flags;
    public DesktopPairManager function;
    public Iterator iterator;
    public JSONArray ips;
    public final DesktopPairManager manager;
    public Object result;

    public LanIpsContinuation(DesktopPairManager desktopPairManager, b6.ContinuationImpl continuation) {
        super(continuation);
        this.manager = desktopPairManager;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The set sign bit lets `buildSnapshot` recognise this frame as a resumption and reuse it
        // instead of wrapping a new one.
        this.flags |= Integer.MIN_VALUE;
        return this.manager.buildSnapshot(this);
    }
}
