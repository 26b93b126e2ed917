// Stand-in for Z3.K2_2, R8's name for androidx.compose.ui.internal.InlineClassHelperKt: b throws IllegalStateException.
package Z3;

public final class K2_2 {
    private K2_2() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
