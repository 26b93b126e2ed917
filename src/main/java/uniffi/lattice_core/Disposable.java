package uniffi.lattice_core;

/**
 * A value that holds native resources until destroy is called.
 */
public interface Disposable {
    void destroy();
}
