// Stand-in for dagger.internal.Preconditions under its R8 name Y3.A6_2; hands on to the real one.
package Y3;

import dagger.internal.Preconditions;

public final class A6_2 {
    private A6_2() {
    }

    public static <T> void a(T requirement, Class<T> clazz) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    public static <T> T b(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
