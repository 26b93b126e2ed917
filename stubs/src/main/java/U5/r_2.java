// Stands in for a boxed kotlin.UByte (R8 name U5.r_2; field M = the byte data).
package U5;

public final class r_2 {
    public final byte M;

    public r_2(byte data) {
        this.M = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r_2 && (((r_2) other).M == M);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(M);
    }

    @Override
    public String toString() {
        return String.valueOf(M & 0xFF);
    }
}
