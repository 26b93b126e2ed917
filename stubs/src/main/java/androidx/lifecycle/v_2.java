// Stand-in for androidx.lifecycle.LifecycleRegistry (R8 name): extends the real class, f() being
// its renamed removeObserver().
package androidx.lifecycle;

public class v_2 extends LifecycleRegistry {
    public v_2(LifecycleOwner owner) {
        super(owner);
    }

    public void f(r_2 observer) {
        removeObserver(observer);
    }
}
