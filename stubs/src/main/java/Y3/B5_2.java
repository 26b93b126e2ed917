// Stand-in for Y3.B5_2, a static composable that the code calls with a string inside a sheet; it shows the string.
package Y3;

import androidx.compose.runtime.ComposerImpl;

public final class B5_2 {
    private B5_2() {
    }

    public static void c(String text, Object composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.openNode("text").text = text;
        c.closeNode();
    }
}
