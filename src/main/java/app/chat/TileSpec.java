/*
 * Value holder for one video tile that pairs an int key with a non-null WebRTC VideoTrack and a
 * mirror flag. Equality, hashing and text output all cover these three fields.
 */
package app.chat;

import org.webrtc.VideoTrack;

public final class TileSpec {

    /** Fields */
    public final int key;
    public final VideoTrack track;
    public final boolean mirror;

    /** Constructor */
    public TileSpec(int key, VideoTrack track, boolean mirror) {
        // A null track throws here, so track is non-null in every built instance.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(track, "track");
        this.key = key;
        this.track = track;
        this.mirror = mirror;
    }

    /** Equality */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TileSpec)) {
            return false;
        }
        TileSpec app = (TileSpec) obj;
        if (this.key != app.key) {
            return false;
        }
        // Tracks are compared with areEqual, which for two non-null tracks defers to
        // VideoTrack.equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.track, app.track)) {
            return false;
        }
        return this.mirror == app.mirror;
    }

    @Override
    public final int hashCode() {
        // The hash folds key, track and mirror in that order with multiplier 31, using the same
        // three fields as equals.
        int i = Integer.hashCode(this.key) * 31;
        int i2 = (this.track.hashCode() + i) * 31;
        return Boolean.hashCode(this.mirror) + i2;
    }

    @Override
    public final String toString() {
        int i = this.key;
        VideoTrack j = this.track;
        boolean mirror = this.mirror;
        return "TileSpec(key=" + i + ", track=" + j + ", mirror=" + mirror + ")";
    }
}
