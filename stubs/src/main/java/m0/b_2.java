// Stand-in for m0.b_2, androidx.compose.foundation.layout.Arrangement.Horizontal; its static e(composer)
// is R8's placing of WindowInsetsHolder.current (the holder of the hosting view).
package m0;

public interface b_2 {
    static n0_2 e(androidx.compose.runtime.Composer composer) {
        return n0_2.of(((androidx.compose.runtime.ComposerImpl) composer).getView());
    }
}
