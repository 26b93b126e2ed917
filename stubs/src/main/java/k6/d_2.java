// Stands in for kotlin.jvm.internal.ClassReference, a KClass (R8 name k6.d_2).
package k6;

public interface d_2<T> extends kotlin.reflect.KClass<T> {
}
