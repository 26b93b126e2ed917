// Stand-in for com.google.android.datatransport.runtime.dagger.internal.Factory (R8 name):
// extends javax.inject.Provider, as the real one does.
package u3;

public interface b_2<T> extends javax.inject.Provider<T> {
}
