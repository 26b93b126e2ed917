// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons (name a6.CoroutineSingletons): COROUTINE_SUSPENDED is the real marker.
package a6;

public final class CoroutineSingletons {
    public static final kotlin.coroutines.intrinsics.CoroutineSingletons COROUTINE_SUSPENDED =
            kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineSingletons() {
    }
}
