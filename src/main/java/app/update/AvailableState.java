/*
 * Immutable update state carrying the metadata of a newer release; equality, hashing and toString
 * all come from that single metadata value, so two instances with equal metadata compare equal.
 */
package app.update;

import com.telvinex.app.update.UpdateChecker$UpdateMetadata;

import kotlin.jvm.internal.Intrinsics;

/**
 * Update available.
 */
public final class AvailableState implements UpdateState {
    /**
     * Set once in the constructor, which does no null check; UpdateChecker builds this state only
     * from decoded metadata whose versionCode beat the installed one.
     */
    public final UpdateChecker$UpdateMetadata metadata;

    public AvailableState(UpdateChecker$UpdateMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvailableState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metadata, ((AvailableState) other).metadata)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.metadata.hashCode();
    }

    @Override
    public final String toString() {
        return "Available(metadata=" + this.metadata + ")";
    }
}
