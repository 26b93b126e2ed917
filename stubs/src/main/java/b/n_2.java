// Stand-in for the context that androidx.activity.contextaware hands to its listeners (R8 name).
package b;

import android.content.Context;
import android.content.ContextWrapper;

public class n_2 extends ContextWrapper {
    public n_2(Context base) {
        super(base);
    }
}
