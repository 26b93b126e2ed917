// Stand-in for n0.n_2, androidx.compose.foundation.lazy.LazyListScope's default contentType (O: every
// item the same type, null).
package n0;

public final class n_2 {
    public static final kotlin.jvm.functions.Function1 O = index -> null;

    private n_2() {
    }
}
