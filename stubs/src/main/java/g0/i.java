// Stand-in for g0.i, androidx.compose.animation's SizeTransform default: N = the size animation spec
// function, a spring for any pair of sizes.
package g0;

public final class i {
    public static final kotlin.jvm.functions.Function2 N = (initialSize, targetSize) -> h0.e_2.o(1f, 400f, null, 4);

    private i() {
    }
}
