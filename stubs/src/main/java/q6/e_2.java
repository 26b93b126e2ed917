// Stands in for kotlin.reflect.KProperty (R8 name q6.e_2).
package q6;

public interface e_2 extends kotlin.reflect.KProperty {
}
