// Stands in for kotlin.Pair (R8 name U5.k_2; fields M = first, N = second).
package U5;

import java.util.Objects;

public final class k_2 {
    public final Object M;
    public final Object N;

    public k_2(Object first, Object second) {
        this.M = first;
        this.N = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && Objects.equals(M, ((k_2) other).M) && Objects.equals(N, ((k_2) other).N);
    }

    @Override
    public int hashCode() {
        return Objects.hash(M, N);
    }

    @Override
    public String toString() {
        return "(" + M + ", " + N + ")";
    }
}
