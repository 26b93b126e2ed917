// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons (name a6.a_2): COROUTINE_SUSPENDED is the real marker.
package a6;

public final class a_2 {
    public static final kotlin.coroutines.intrinsics.CoroutineSingletons COROUTINE_SUSPENDED =
            kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

    private a_2() {
    }
}
