// Stand-in for K0.b_2, androidx.compose.runtime.internal.ComposableLambdaImpl: a compiled
// composable lambda (its last two arguments the composer and the flags) under a group key.
package K0;

import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class b_2 implements Function2, Function3, Function4, Function5 {
    public final int key;
    public Object lambda;
    public final boolean tracked;

    public b_2(int key, Object lambda, boolean tracked) {
        this.key = key;
        this.lambda = lambda;
        this.tracked = tracked;
    }

    /**
     * Unlike the real ComposableLambdaImpl, which opens a restart group, registers itself for
     * recomposition and adds change bits to the flags, this opens a replace group and passes flags
     * unchanged.
     */
    private static ComposerImpl start(Object composer, int key) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceGroup(key);
        return c;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposerImpl c = start(composer, key);
        Object result = ((Function2) lambda).invoke(composer, flags);
        c.end(false);
        return result;
    }

    @Override
    public Object invoke(Object a, Object composer, Object flags) {
        ComposerImpl c = start(composer, key);
        Object result = ((Function3) lambda).invoke(a, composer, flags);
        c.end(false);
        return result;
    }

    @Override
    public Object invoke(Object a, Object b, Object composer, Object flags) {
        ComposerImpl c = start(composer, key);
        Object result = ((Function4) lambda).invoke(a, b, composer, flags);
        c.end(false);
        return result;
    }

    @Override
    public Object invoke(Object a, Object b, Object c0, Object composer, Object flags) {
        ComposerImpl c = start(composer, key);
        Object result = ((Function5) lambda).invoke(a, b, c0, composer, flags);
        c.end(false);
        return result;
    }
}
