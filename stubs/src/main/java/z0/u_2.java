// Stand-in for z0.u_2, androidx.compose.material3.AppBarKt: b = TopAppBar(title, modifier,
// navigationIcon, actions (RowScope), expandedHeight, windowInsets, colors). Emits a "topbar" node.
package z0;

import androidx.compose.runtime.Composer;

import stubs.compose.Emit;

public final class u_2 {
    private u_2() {
    }

    public static void b(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, Composer composer, int changed, int defaults) {
        Emit.open(composer, "topbar", modifier);
        Emit.slot(navigationIcon, composer);
        Emit.slot(title, composer);
        Emit.slot(actions, m0.g0_2.a, composer);
        Emit.close(composer);
    }
}
