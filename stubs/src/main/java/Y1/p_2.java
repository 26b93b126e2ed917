// Stand-in for androidx.customview.poolingcontainer.PoolingContainerListener (R8 name); the
// poolingcontainer library is not on the class path.
package Y1;

public interface p_2 {
    void onRelease();
}
