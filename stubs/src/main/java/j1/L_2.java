// Stand-in for j1.L_2, R8's name for androidx.compose.ui.layout.ContentScale.
package j1;

public final class L_2 {
    public final String name;

    L_2(String name) {
        this.name = name;
    }
}
