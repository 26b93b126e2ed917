// Stands in for kotlinx.coroutines.flow.StateFlow (R8 name y6.c0_2).
package y6;

public interface c0_2 extends kotlinx.coroutines.flow.StateFlow {
}
