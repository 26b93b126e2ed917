// Stands in for the marker interface kotlin.Function (R8 name U5.e_2).
package U5;

public interface e_2<R> extends kotlin.Function<R> {
}
