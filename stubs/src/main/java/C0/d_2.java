// Stand-in for C0.d_2, R8's merge of Compose runtime top-level functions: Updater.set (Q),
// updateChangedFlags (U), mutableStateOf/mutableIntStateOf/mutableFloatStateOf (J/I/H),
// LaunchedEffect (e, f), DisposableEffect (c, d), SideEffect (g), CompositionLocalProvider (a),
// rememberCoroutineScope (y).
package C0;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class d_2 {
    private d_2() {
    }

    /** Updater.set: hands the value to the setter with the current layout node's object. */
    public static void Q(androidx.compose.runtime.Composer composer, Function2 setter, Object value) {
        Object payload = ((ComposerImpl) composer).currentNode().payload;
        if (payload != null) {
            setter.invoke(payload, value);
        }
    }

    /** updateChangedFlags: nothing is ever skipped, so the flags pass through. */
    public static int U(int flags) {
        return flags;
    }

    public static g0_2 J(Object value, a0_2 policy) {
        return new SnapshotMutableStateImpl(value, policy);
    }

    public static k0_2 I(int value) {
        return new SnapshotMutableStateImpl.IntState(value);
    }

    public static j0_2 H(float value) {
        return new SnapshotMutableStateImpl.FloatState(value);
    }

    /** Remembers {@code effect} in a slot while none of the keys changes. */
    private static void remember(androidx.compose.runtime.Composer composer, ComposerImpl.Observer effect, Object... keys) {
        ComposerImpl c = (ComposerImpl) composer;
        boolean changed = false;
        for (Object key : keys) {
            changed |= c.changed(key);
        }
        Object old = c.rememberedValue();
        if (changed || old == l_2.a) {
            c.updateRememberedValue(effect);
        }
    }

    /** LaunchedEffect(key): runs the suspend block in the composition's scope, again when the key changes, cancelled when it leaves. */
    public static void e(androidx.compose.runtime.Composer composer, Function2 block, Object key) {
        remember(composer, new Launched((ComposerImpl) composer, block), key);
    }

    public static void f(Object key1, Object key2, Function2 block, androidx.compose.runtime.Composer composer) {
        remember(composer, new Launched((ComposerImpl) composer, block), key1, key2);
    }

    /** DisposableEffect(key): runs the body on entering, and its result's dispose() on leaving or a key change. */
    public static void c(Object key, Function1 effect, androidx.compose.runtime.Composer composer) {
        remember(composer, new Disposable(effect), key);
    }

    public static void d(Object key1, Object key2, Function1 effect, androidx.compose.runtime.Composer composer) {
        remember(composer, new Disposable(effect), key1, key2);
    }

    /** rememberCoroutineScope's scope: a child of the composition's scope (the caller remembers it in a C0.A_2). */
    public static A6.c_2 y(androidx.compose.runtime.Composer composer) {
        CoroutineContext context = ((ComposerImpl) composer).getCoroutineScope().getCoroutineContext();
        return new A6.c_2(CoroutineScopeKt.CoroutineScope(context.plus(JobKt.Job(JobKt.getJob(context)))));
    }

    /** SideEffect: runs after every pass. */
    public static void g(Function0 effect, androidx.compose.runtime.Composer composer) {
        ((ComposerImpl) composer).sideEffect(effect);
    }

    /** CompositionLocalProvider(value) { content }. */
    public static void a(ProvidedValue value, Function2 content, androidx.compose.runtime.Composer composer, int flags) {
        ((ComposerImpl) composer).provide(new ProvidedValue[] {value}, content);
    }

    static final class Launched implements ComposerImpl.Observer {
        private final ComposerImpl composer;
        private final Function2 block;
        private Job job;

        Launched(ComposerImpl composer, Function2 block) {
            this.composer = composer;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            job = BuildersKt.launch(composer.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) job.cancel(null);
        }
    }

    static final class Disposable implements ComposerImpl.Observer {
        private final Function1 effect;
        private L_2 result;

        Disposable(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = (L_2) effect.invoke(new DisposableEffectScope());
        }

        @Override
        public void onForgotten() {
            if (result != null) result.dispose();
        }
    }
}
