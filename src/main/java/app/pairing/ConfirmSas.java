/*
 * Carries the word list of the ConfirmSas DesktopPhase; the constructor throws
 * NullPointerException when given a null list.
 */
package app.pairing;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmSas implements DesktopPhase {

    public final List words;

    public ConfirmSas(List list) {
        Intrinsics.checkNotNullParameter(list, "words");
        this.words = list;
    }

    /**
     * Equality and hash use only words, so two instances whose lists hold equal elements in the
     * same order are equal and hash alike.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmSas)) {
            return false;
        }
        ConfirmSas confirmSas = (ConfirmSas) obj;
        return Intrinsics.areEqual(this.words, confirmSas.words);
    }

    public final int hashCode() {
        return this.words.hashCode();
    }

    public final String toString() {
        return "ConfirmSas(words=" + this.words + ")";
    }
}
