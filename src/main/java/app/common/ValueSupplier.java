package app.common;

import app.update.DownloadingState;

/**
 * A zero-argument supplier chosen by kind; the settings screen uses kind 7, the download
 * progress (0..1) of a DownloadingState for the update section's progress bar.
 */
public final class ValueSupplier implements j6.a_2 {
    public final int kind;
    public final Object state;

    public ValueSupplier(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        return Float.valueOf(((DownloadingState) this.state).progress);
    }
}
