// Stand-in for a1.e_2, R8's name for androidx.compose.ui.graphics.vector.ImageVector; it is an a1.ImageVector
// so an icon typed a1.e_2 passes under both names.
package a1;

public class e_2 extends ImageVector {
    public e_2(String name) {
        super(name);
    }
}
