// Stands in for kotlinx.coroutines.selects.SelectInstance (R8 name D6.f_2).
package D6;

public interface f_2 extends kotlinx.coroutines.selects.SelectInstance {
}
