// Stands in for a boxed kotlin.Result (R8 name U5.Result): holds the outcome value of a finished suspend call.
package U5;

public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
