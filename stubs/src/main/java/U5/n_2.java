// Stands in for a boxed kotlin.Result (R8 name U5.n_2): holds the outcome value of a finished suspend call.
package U5;

public final class n_2 {
    public final Object value;

    public n_2(Object value) {
        this.value = value;
    }
}
