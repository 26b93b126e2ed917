/*
 * Re-invokes ChatScreenKt.FileAttachment with the stored message, context and flags, bit 0 set on
 * the flags first. Both variant branches make the same call, so variant does not change the
 * result.
 */
package app.chat;

import android.content.Context;

import app.model.Message;

/** Recomposes a file attachment. */
public final class ContextComposable implements j6.e_2 {
    /**
     * Any value gives the same behaviour, since both branches are identical.
     */
    public final int variant;
    public final Message message;
    public final Context context;
    public final int changedFlags;

    public ContextComposable(Message message, Context context, int changedFlags, int variant) {
        this.variant = variant;
        this.message = message;
        this.context = context;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        C0.m_2 composer = (C0.m_2) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0: {
                int changed = C0.d_2.U(this.changedFlags | 1);
                ChatScreenKt.FileAttachment(this.message, this.context, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int changed = C0.d_2.U(this.changedFlags | 1);
                ChatScreenKt.FileAttachment(this.message, this.context, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
