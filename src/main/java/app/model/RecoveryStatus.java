/*
 * Records whether the paper key has been backed up; instances with the same flag are equal.
 */
package app.model;

public final class RecoveryStatus {
    public final boolean paperKeyBackedUp;

    public RecoveryStatus(boolean paperKeyBackedUp) {
        this.paperKeyBackedUp = paperKeyBackedUp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecoveryStatus)) {
            return false;
        }
        if (this.paperKeyBackedUp != ((RecoveryStatus) other).paperKeyBackedUp) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so only two hash values ever
        // occur.
        return Boolean.hashCode(this.paperKeyBackedUp);
    }

    @Override
    public final String toString() {
        return "RecoveryStatus(paperKeyBackedUp=" + this.paperKeyBackedUp + ")";
    }
}
