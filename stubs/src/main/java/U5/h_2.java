// Stands in for kotlin.Lazy (R8 name U5.h_2).
package U5;

public interface h_2<T> extends kotlin.Lazy<T> {
}
