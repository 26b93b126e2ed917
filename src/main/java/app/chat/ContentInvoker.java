/*
 * Stores the arguments of an image attachment so that it can be composed again later. Whatever the
 * kind, invoke renders ChatScreenKt.ImageAttachment with these arguments and the composer it
 * receives.
 */
package app.chat;

import android.content.Context;

import androidx.compose.runtime.Composer;

import app.model.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final int kind;
    public final Message session;
    public final Context context;
    public final boolean enabled;
    public final int changedFlags;

    public ContentInvoker(Message session, Context context, boolean enabled, int changedFlags, int kind) {
        this.kind = kind;
        this.session = session;
        this.context = context;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    /**
     * The second argument is ignored. Both branches do the same work: bit 0 is set in changedFlags
     * (for example 6 becomes 7), the result goes through C0.d_2.U, and it is passed on with the
     * composer cast to C0.m_2.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        final int flags2 = this.kind;
        Composer composer2 = (Composer) composer;
        switch (flags2) {
            case 0:
                int c = C0.d_2.U(this.changedFlags | 1);
                ChatScreenKt.ImageAttachment(this.session, this.context, this.enabled, (C0.m_2) composer2, c);
                return Unit.INSTANCE;
            default:
                int c2 = C0.d_2.U(this.changedFlags | 1);
                ChatScreenKt.ImageAttachment(this.session, this.context, this.enabled, (C0.m_2) composer2, c2);
                return Unit.INSTANCE;
        }
    }
}
