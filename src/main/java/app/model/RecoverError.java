/*
 * Seed-phrase state carrying the message of a failed recovery. Unlike GenerateError, the message
 * may be null: equals treats two null messages as equal and hashCode maps null to 0, so an error
 * without a message can still serve as a map key.
 */
package app.model;

import app.identity.StringBuilderKt;
import kotlin.jvm.internal.Intrinsics;

public final class RecoverError implements SeedPhraseState {
    public final String message;

    public RecoverError(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecoverError)) {
            return false;
        }
        RecoverError otherError = (RecoverError) other;
        if (!Intrinsics.areEqual(this.message, otherError.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null message hashes to 0.
        return this.message == null ? 0 : this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderKt.appendStringAndBuild(new StringBuilder("RecoverError(message="), this.message, ")");
    }
}
