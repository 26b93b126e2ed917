/*
 * Seed-phrase state that shows a list of words; two instances are equal when their lists are equal
 * under List.equals, element by element in order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ShowSeedPhrase implements SeedPhraseState {
    /**
     * The constructor keeps the caller's list itself, so changing that list afterwards changes
     * this state's equality and hash; the same words in another order compare unequal.
     */
    public final List words;

    public ShowSeedPhrase(List words) {
        Intrinsics.checkNotNull(words, "words");
        this.words = words;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowSeedPhrase)) {
            return false;
        }
        ShowSeedPhrase otherState = (ShowSeedPhrase) other;
        if (!Intrinsics.areEqual(this.words, otherState.words)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.words.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowSeedPhrase(words=" + this.words + ")";
    }
}
