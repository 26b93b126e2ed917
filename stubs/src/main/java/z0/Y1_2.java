// Stand-in for z0.Y1_2, androidx.compose.material3.TextFieldDefaults: the object (a) the code names
// before building the field's colours.
package z0;

public final class Y1_2 {
    public static final Y1_2 a = new Y1_2();

    private Y1_2() {
    }
}
