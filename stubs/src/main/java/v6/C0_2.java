// Stands in for kotlinx.coroutines.Waiter (R8 name v6.C0_2): b(segment, index) is the renamed invokeOnCancellation.
package v6;

public interface C0_2 {
    void b(A6.s_2 segment, int index);
}
