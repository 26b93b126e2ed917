/*
 * Emits the content of a text button whose label and color depend on the muted flag: "Unmute" when
 * it is true and "Mute" when it is false.
 */
package app.chat;

import z0.f2;

public final class MuteButton implements j6.f_2 {
    public final boolean muted;

    public MuteButton(boolean muted) {
        this.muted = muted;
    }

    @Override
    public final Object c(Object scope, Object composer, Object changed) {
        m0.g0_2 rowScope = (m0.g0_2) scope;
        C0.m_2 composer2 = (C0.m_2) composer;
        int intValue = ((Number) changed).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        C0.q_2 composerImpl;
        // When the masked flags equal 16 and x() returns true, only L() runs and no label is
        // emitted.
        if ((intValue & 0x11) == 16 && (composerImpl = (C0.q_2) composer2).x()) {
            composerImpl.L();
            return kotlin.Unit.INSTANCE;
        }
        String text = muted ? "Unmute" : "Mute";
        boolean isMuted = muted;

        // When muted, the color is the ARGB constant 0xFFFFB300 converted by V0.G_2.d; when not
        // muted, it is V0.r_2.c.
        long color = isMuted
                ? V0.G_2.d(0xFFFFB300L)
                : V0.r_2.c;

        // Only the text and the color vary between calls; the remaining arguments are fixed.
        f2.b(
                text,
                null,
                color,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer2,
                0,
                0,
                131066
        );
        return kotlin.Unit.INSTANCE;
    }
}
