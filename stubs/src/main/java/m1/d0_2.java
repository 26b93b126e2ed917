// Stand-in for m1.d0_2, androidx.compose.ui.platform's SoftwareKeyboardController implementation:
// a() = hide(). There is no soft keyboard under the stand-in, so hiding it has nothing to do.
package m1;

public final class d0_2 implements C0_2 {
    public void a() {
    }
}
