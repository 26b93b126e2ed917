/*
 * Holds the arguments of one SwitchRow call so the row can be drawn again later: invoke passes the
 * stored title, subtitle, checked flag and callback on with the composer it receives. The row
 * therefore redraws with the values captured at construction, not with any newer ones.
 */
package app.chat;

import app.identity.SettingsScreensKt;

/** Recomposes the settings screen's switch row (title, subtitle, checked, onCheckedChange). */
public final class ToggleRowComposable implements j6.e_2 {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final j6.c_2 onCheckedChange;
    public final int changedFlags;

    public ToggleRowComposable(String title, String subtitle, boolean checked, j6.c_2 onCheckedChange, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The stored flags are passed on with their lowest bit set, and the second argument plays
        // no part in the call.
        SettingsScreensKt.SwitchRow(this.title, this.subtitle, this.checked, this.onCheckedChange, (C0.m_2) obj,
                C0.d_2.U(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
