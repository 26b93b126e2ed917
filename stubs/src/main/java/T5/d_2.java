// Stand-in for dagger.internal.Provider under its R8 name T5.d_2 (Dagger 2.52).
package T5;

public interface d_2<T> extends dagger.internal.Provider<T> {
}
