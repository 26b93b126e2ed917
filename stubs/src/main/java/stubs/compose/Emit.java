// Part of the Compose stand-in (foundation/material3 group): how the material stand-ins emit a node
// into the screen tree and run their content lambdas with the arity each slot has.
package stubs.compose;

import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Emit {
    private Emit() {
    }

    /** Opens a node of {@code kind} under the current one; close with {@link #close}. */
    public static Node open(Object composer, String kind) {
        return ((ComposerImpl) composer).openNode(kind);
    }

    public static void close(Object composer) {
        ((ComposerImpl) composer).closeNode();
    }

    /** Opens a node of {@code kind} that {@code modifier} (an O0.q_2, or null) acts on. */
    public static Node open(Object composer, String kind, Object modifier) {
        Node n = open(composer, kind);
        if (modifier instanceof O0.q_2) ((O0.q_2) modifier).applyTo(n);
        return n;
    }

    /** A leaf node holding text (Text, labels). */
    public static Node text(Object composer, String kind, String text, Object modifier) {
        Node n = open(composer, kind, modifier);
        n.text = text;
        close(composer);
        return n;
    }

    /** Runs a slot {@code @Composable () -> Unit} (nothing when the slot is null). */
    public static void slot(Object content, Object composer) {
        Object body = content instanceof K0.b_2 ? ((K0.b_2) content).lambda : content;
        if (body instanceof Function2) ((Function2) content).invoke(composer, 0);
        else if (body != null) ((Function3) content).invoke(null, composer, 0);
    }

    /** Runs a slot {@code @Composable Scope.() -> Unit} with its scope. */
    public static void slot(Object content, Object scope, Object composer) {
        Object body = content instanceof K0.b_2 ? ((K0.b_2) content).lambda : content;
        if (body instanceof Function3) ((Function3) content).invoke(scope, composer, 0);
        else if (body != null) ((Function2) content).invoke(composer, 0);
    }

    /** The click action of a node, from the callback the code hands (Function0). */
    @SuppressWarnings("unchecked")
    public static Function0<?> action(Object onClick) {
        return (Function0<?>) onClick;
    }

    @SuppressWarnings("unchecked")
    public static Function1<Object, ?> change(Object onChange) {
        return (Function1<Object, ?>) onChange;
    }
}
