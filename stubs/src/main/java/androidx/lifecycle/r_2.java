// Stand-in for androidx.lifecycle.LifecycleObserver (R8 name): extends the real interface.
package androidx.lifecycle;

public interface r_2 extends LifecycleEventObserver {
}
