/*
 * Wraps a list of SAS words as a value type, so `equals`, `hashCode` and `toString` all delegate
 * to that single list.
 */
package app.desktop;

import java.util.List;

public final class BeginResult {
    public final List sasWords;

    public BeginResult(List list) {
        this.sasWords = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeginResult)) {
            return false;
        }
        // `areEqual` counts two null lists as equal and otherwise uses the list's own `equals`, so
        // element order matters.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.sasWords, ((BeginResult) obj).sasWords);
    }

    @Override
    public final int hashCode() {
        return this.sasWords.hashCode();
    }

    @Override
    public final String toString() {
        return "BeginResult(sasWords=" + this.sasWords + ")";
    }
}
