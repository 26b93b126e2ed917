// Stand-in for i0.s0_2, androidx.compose.foundation.ScrollState: holds the scroll position.
package i0;

public final class s0_2 {
    public int a;

    public s0_2(int initial) {
        this.a = initial;
    }
}
