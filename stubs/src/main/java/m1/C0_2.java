// Stand-in for m1.C0_2, androidx.compose.ui.platform.SoftwareKeyboardController.
package m1;

public interface C0_2 {
}
