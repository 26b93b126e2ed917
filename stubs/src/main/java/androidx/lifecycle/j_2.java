// Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory (R8 name): extends the real
// interface, its renamed d() backed by getDefaultViewModelCreationExtras().
package androidx.lifecycle;

public interface j_2 extends HasDefaultViewModelProviderFactory {
    default u2.c_2 d() {
        return new u2.c_2(getDefaultViewModelCreationExtras());
    }
}
