// Stands in for a boxed kotlin.UShort (R8 name U5.y_2; field M = the short data).
package U5;

public final class y_2 {
    public final short M;

    public y_2(short data) {
        this.M = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y_2 && (((y_2) other).M == M);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(M);
    }

    @Override
    public String toString() {
        return String.valueOf(M & 0xFFFF);
    }
}
