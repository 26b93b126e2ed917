// Stand-in for c.i, androidx.activity.compose.ManagedActivityResultLauncher: the launcher
// rememberLauncherForActivityResult (Z3.j_2) gives; a(input) launches through the activity's result
// registry. While in the composition it holds the registry's launcher, and unregisters it on leaving.
package c;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.ComposerImpl;
import androidx.core.app.ActivityOptionsCompat;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class i extends Z3.z_2 implements ComposerImpl.Observer {
    private final ActivityResultLauncher launcher;

    public i(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract getContract() {
        return launcher.getContract();
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        launcher.unregister();
    }
}
