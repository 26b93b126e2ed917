// Stand-in for the datatransport runtime's dagger Provider (R8 name): extends javax.inject.Provider.
package s3;

public interface r_2<T> extends javax.inject.Provider<T> {
}
