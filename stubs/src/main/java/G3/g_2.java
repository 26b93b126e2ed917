// Stand-in for G3.g_2, the name the code types androidx.compose.ui.graphics.Shape under: shapes only hold values.
package G3;

public interface g_2 {
    /**
     * R8 gave this name to okio's ResourceFileSystem companion too; d is its keepPath: entries
     * whose name ends in ".class" (any case) are left out.
     */
    static boolean d(okio.Path path) {
        return !kotlin.text.StringsKt.endsWith(path.name(), ".class", true);
    }
}
