// Stand-in for androidx.lifecycle.ViewModelStoreOwner (R8 name): extends the real interface.
package androidx.lifecycle;

public interface k0_2 extends ViewModelStoreOwner {
}
