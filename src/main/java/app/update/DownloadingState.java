/*
 * Update state reporting download progress as a single float, compared and hashed by value.
 */
package app.update;

/**
 * Downloading update.
 */
public final class DownloadingState implements UpdateState {
    public final float progress;

    public DownloadingState(float progress) {
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadingState)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and keeps 0.0f apart from -0.0f, which matches
        // Float.hashCode, so equal states hash alike.
        if (Float.compare(this.progress, ((DownloadingState) other).progress) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        return "Downloading(progress=" + this.progress + ")";
    }
}
