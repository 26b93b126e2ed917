// Stand-in for m0.c_2, androidx.compose.foundation.layout.SpacerKt: a = Spacer(modifier), which shows nothing.
package m0;

public final class c_2 {
    private c_2() {
    }

    public static void a(androidx.compose.runtime.Composer composer, O0.q_2 modifier) {
    }
}
