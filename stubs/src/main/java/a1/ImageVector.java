// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under the obfuscated package a1 (the name some
// callers use): an icon, known here by its name.
package a1;

public class ImageVector {
    public final String name;

    public ImageVector(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
