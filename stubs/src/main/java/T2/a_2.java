// Stand-in for a typed androidx.work.impl.constraints.trackers.ConstraintTracker (R8 name), one
// whose state is a Boolean.
package T2;

public abstract class a_2 extends f_2 {
}
