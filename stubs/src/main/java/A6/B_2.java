// Stands in for kotlin.NoWhenBranchMatchedException (R8 name A6.B_2): extends the real class.
package A6;

public final class B_2 extends kotlin.NoWhenBranchMatchedException {
}
