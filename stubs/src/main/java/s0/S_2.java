// Stand-in for s0.S_2, androidx.compose.foundation.text.KeyboardOptions: holds autoCorrectEnabled, keyboard
// type and IME action, as the $default constructor takes them.
package s0;

public final class S_2 {
    public final Object a;
    public final int b;
    public final int c;

    public S_2(Object autoCorrectEnabled, int keyboardType, int imeAction, int defaults) {
        this.a = autoCorrectEnabled;
        this.b = keyboardType;
        this.c = imeAction;
    }
}
