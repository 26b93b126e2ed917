// Stand-in for a3.r_2, coil3.compose.LocalAsyncImageModelEqualityDelegateKt: a = the composition local
// (default: a3.b_2.a).
package a3;

public final class r_2 {
    public static final C0.d1_2 a = new C0.d1_2(() -> b_2.a);

    private r_2() {
    }
}
