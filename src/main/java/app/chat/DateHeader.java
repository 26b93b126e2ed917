/*
 * A chat list item marking one day, holding the day number since the epoch and the label shown for
 * it. Equality and hashCode compare both fields.
 */
package app.chat;

public final class DateHeader implements ChatItem {
    public final String label;
    public final long epochDay;

    public DateHeader(long epochDay, String label) {
        this.label = label;
        this.epochDay = epochDay;
    }

    @Override
    public final String key() {
        // The key uses only epochDay, so two headers for the same day share a key even when their
        // labels differ.
        return "d:" + epochDay;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DateHeader)) {
            return false;
        }
        DateHeader other = (DateHeader) o;
        String otherLabel = other.label;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.label, otherLabel)) {
            return false;
        }
        return epochDay == other.epochDay;
    }

    @Override
    public final int hashCode() {
        int result = label.hashCode() * 31;
        return Long.hashCode(epochDay) + result;
    }

    @Override
    public final String toString() {
        return "DateHeader(label=" + label + ", epochDay=" + epochDay + ")";
    }
}
