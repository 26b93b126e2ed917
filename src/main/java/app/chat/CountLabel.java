/*
 * Row content that shows number as text through z0.f2.b; for example, 42 is shown as "42" and -3
 * as "-3".
 */
package app.chat;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CountLabel implements Function3 {

    public final int number;

    public CountLabel(int number) {
        this.number = number;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // A null RowScope receiver is rejected with an exception before anything else runs.
        Intrinsics.checkNotNullParameter(rowScope, "$this$FilledTonalButton");
        C0.q_2 skippable;
        // The mask 17 tests bits 0 and 4; only the value 16 together with a true x() skips the
        // body.
        if ((intValue & 17) == 16 && (skippable = (C0.q_2) composer).x()) {
            skippable.L();
        } else {
            String string = String.valueOf(this.number);
            z0.f2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
