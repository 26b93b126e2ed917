// Stand-in for z0.B1_2, androidx.compose.material3.ScaffoldKt: a = Scaffold(modifier, topBar, bottomBar,
// snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets,
// content(PaddingValues)): a "scaffold" node with its bars and content.
package z0;

import androidx.compose.runtime.Composer;

import stubs.compose.Emit;

public final class B1_2 {
    private B1_2() {
    }

    public static void a(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int fabPosition, long containerColor, long contentColor, Object contentWindowInsets, Object content,
            Composer composer, int changed, int defaults) {
        Emit.open(composer, "scaffold", modifier);
        Emit.slot(topBar, composer);
        Emit.slot(content, new m0.a0_2(0f, 0f, 0f, 0f), composer);
        Emit.slot(bottomBar, composer);
        Emit.slot(floatingActionButton, composer);
        Emit.slot(snackbarHost, composer);
        Emit.close(composer);
    }
}
