/*
 * Shared single function that turns a constraint controller into its class's simple name, for
 * example NetworkRequestConstraintController for that class.
 */
package work.constraints;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Maps a controller to its simple class name.
public final class ControllerClassNames extends Lambda implements Function1 {
    public static final ControllerClassNames INSTANCE = new ControllerClassNames(1);

    public ControllerClassNames(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        S2.e_2 constraintController = (S2.e_2) obj;
        Intrinsics.checkNotNullParameter(constraintController, "it");
        // An anonymous controller class yields an empty name here.
        return constraintController.getClass().getSimpleName();
    }
}
