// Stands in for kotlinx.coroutines.selects.OnTimeout, the timeout select clause (R8 name D6.b_2): a = timeMillis.
package D6;

public final class b_2 {
    public final long a;

    public b_2(long timeMillis) {
        this.a = timeMillis;
    }
}
