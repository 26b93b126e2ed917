// Stand-in for androidx.activity.result.ActivityResultLauncher (R8 name): extends the real class,
// a() being its renamed launch().
package Z3;

import androidx.activity.result.ActivityResultLauncher;

public abstract class z_2 extends ActivityResultLauncher<Object> {
    public void a(Object input) {
        launch(input);
    }
}
