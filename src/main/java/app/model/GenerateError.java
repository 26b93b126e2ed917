/*
 * Seed-phrase state carrying the message of a failed generation; two instances are equal when
 * their messages are equal, and toString renders it as GenerateError(message=...).
 */
package app.model;

import app.identity.StringBuilderKt;
import kotlin.jvm.internal.Intrinsics;

public final class GenerateError implements SeedPhraseState {
    /**
     * Must be non-null for hashCode, which calls message.hashCode with no null check; RecoverError
     * handles null instead.
     */
    public final String message;

    public GenerateError(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenerateError)) {
            return false;
        }
        GenerateError otherError = (GenerateError) other;
        if (!Intrinsics.areEqual(this.message, otherError.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderKt.appendStringAndBuild(new StringBuilder("GenerateError(message="), this.message, ")");
    }
}
