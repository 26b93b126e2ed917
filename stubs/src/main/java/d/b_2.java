// Stand-in for androidx.activity.contextaware.OnContextAvailableListener (R8 name): extends the
// real interface, its renamed a() backing onContextAvailable().
package d;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public interface b_2 extends OnContextAvailableListener {
    void a(b.n_2 context);

    @Override
    default void onContextAvailable(Context context) {
        a(context instanceof b.n_2 ? (b.n_2) context : new b.n_2(context));
    }
}
