package app.desktop;

import com.telvinex.app.data.local.entity.PairedDesktopEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspended state of DesktopPairManager.ensureTombstoneHsStarted. */
public final class PairedDesktopContinuation extends ContinuationImpl {
    /**
     * These fields hold the values ensureTombstoneHsStarted needs again after a suspension point.
     */
    public DesktopPairManager manager;
    public PairedDesktopEntity desktop;
    public byte[] message;
    public long timestamp;
    public Object result;
    public int label;
    public final DesktopPairManager repository;

    public PairedDesktopContinuation(DesktopPairManager repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // This is a static call, so the manager is passed explicitly as receiver. The null
        // argument means state comes from the saved fields.
        return DesktopPairManager.ensureTombstoneHsStarted(this.repository, null, this);
    }
}
