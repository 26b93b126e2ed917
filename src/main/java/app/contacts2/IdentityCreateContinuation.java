/*
 * Holds the suspended state of IdentityManager.createIdentity between resumptions, keeping the
 * identity, the mnemonic result and the raw seed bytes. On resumption it stores the incoming
 * value, sets the sign bit of label and calls createIdentity again with itself.
 */
package app.contacts2;

import com.telvinex.app.crypto.GhostIdentity;
import com.telvinex.app.crypto.SeedPhraseGenerator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IdentityCreateContinuation extends ContinuationImpl {
    public GhostIdentity identity;
    public Object result;
    public SeedPhraseGenerator.MnemonicResult seed;
    public int label;
    public IdentityManager owner;
    public byte[] rawSeed;
    public final IdentityManager manager;

    public IdentityCreateContinuation(IdentityManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object boxedResult) {
        this.result = boxedResult;
        // Step bits in label are kept; only the sign bit is added.
        this.label |= Integer.MIN_VALUE;
        return this.manager.createIdentity(this);
    }
}
