/*
 * Resumable frame for the static CallManager.startOutgoingCall. invokeSuspend saves the resumed
 * value in value, sets the sign bit of label, and re-enters that method with manager first, null
 * or false for the other arguments, and this object as its continuation.
 */
package app.call;

import com.telvinex.app.crypto.GhostIdentity;
import com.telvinex.app.data.local.entity.ContactEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import org.webrtc.PeerConnection;

public final class StartCallContinuation extends ContinuationImpl {
    public final CallManager manager;
    public Object value; public int label; public CallManager owner; public String contactId; public Function1 callback; public boolean secure; public Object result; public PeerConnection peer; public ContactEntity contact; public GhostIdentity identity;
    public StartCallContinuation(CallManager m, ContinuationImpl c) { super(c); this.manager = m; }
    public Object invokeSuspend(Object r) {
        value=r; label |= Integer.MIN_VALUE; return CallManager.startOutgoingCall(manager, null, null, false, null, this);
    }
}
