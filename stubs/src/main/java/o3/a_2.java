// Stand-in for o3.a_2, com.google.accompanist.permissions.MutablePermissionState: c = the status
// (o3.e_2) as a state, read from the Android permission state; d = the launcher that asks for it
// (attached by whoever remembers the state).
package o3;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.core.content.ContextCompat;

public final class a_2 {
    public final String a;
    public final Context b;
    public final MutableState c;
    public Z3.z_2 d;

    public a_2(String permission, Context context) {
        this.a = permission;
        this.b = context;
        this.c = new SnapshotMutableStateImpl(status(), C0.a0_2.R);
    }

    private e_2 status() {
        return ContextCompat.checkSelfPermission(b, a) == PackageManager.PERMISSION_GRANTED ? d_2.a : new e_2.Denied(false);
    }
}
