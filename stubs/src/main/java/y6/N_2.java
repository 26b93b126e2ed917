// Stands in for kotlinx.coroutines.flow.StateFlow (R8 name y6.N_2).
package y6;

public interface N_2 extends kotlinx.coroutines.flow.StateFlow {
}
