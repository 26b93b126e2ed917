// Stand-in for dagger.internal.Providers under its R8 name Y3.B6; hands on to the real
// asDaggerProvider and gives the result the T5.d_2 type the factories take.
package Y3;

import dagger.internal.Providers;

public final class B6 {
    private B6() {
    }

    public static <T> T5.d_2<T> a(javax.inject.Provider<T> provider) {
        dagger.internal.Provider<T> real = Providers.asDaggerProvider(provider);
        return real::get;
    }
}
