package app.chat;

import z0.f2;

/** The label of a participant-count chip: the count itself. The receiver is the chip's RowScope. */
public final class CountChipLabel implements j6.f_2 {
    public final int count;

    public CountChipLabel(int count) {
        this.count = count;
    }

    @Override
    public final Object c(Object rowScope, Object composer, Object changed) {
        C0.m_2 composerArg = (C0.m_2) composer;
        C0.q_2 skippedComposer;
        if ((((Number) changed).intValue() & 0x11) == 0x10 && (skippedComposer = (C0.q_2) composerArg).x()) {
            skippedComposer.L();
        } else {
            f2.b(String.valueOf(this.count), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerArg, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
