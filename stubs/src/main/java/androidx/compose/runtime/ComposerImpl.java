// Stand-in for androidx.compose.runtime.ComposerImpl (with the R8 names C0.q_2 and C0.ComposerImpl
// call it by), plus the composition it drives. A plain runtime: it runs every composable body (it
// never skips), keeps remembered values in a tree of keyed groups, provides composition locals,
// runs effects once a pass is done, and runs the whole content again after a state it read is
// written. What the content emits is recorded as a stubs.compose.Node tree under getRoot().
package androidx.compose.runtime;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import stubs.compose.Node;

public abstract class ComposerImpl implements C0.ComposerImpl {
    /** Something kept in a remembered slot that wants to know when it enters and leaves the composition. */
    public interface Observer {
        void onRemembered();

        void onForgotten();
    }

    private static final Object EMPTY = C0.l_2.a;
    private static final int NODE_KEY = 125;
    private static ComposerImpl composing;

    /** inserting (O under R8's name): the current group is new in this pass. */
    public boolean O;
    public boolean inserting;
    /** compoundKeyHash (P under R8's name) of the current group. */
    public int P;
    public int compoundKeyHash;

    private final View host;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Node root = new Node("root");
    private Group rootGroup = new Group(0, null);
    private Group group;
    private final ArrayDeque<Node> nodes = new ArrayDeque<>();
    private Map<CompositionLocal, Object> locals = new HashMap<>();
    private final List<Observer> remembered = new ArrayList<>();
    private final List<Observer> forgotten = new ArrayList<>();
    private final List<Function0> sideEffects = new ArrayList<>();
    private Function2 content;
    private CoroutineScope scope;
    private boolean pending;
    private boolean disposed;

    protected ComposerImpl(View host) {
        this.host = host;
    }

    /** The composer running a pass on this thread right now, or null. */
    public static ComposerImpl current() {
        return composing;
    }

    public final View getView() {
        return host;
    }

    public final Node getRoot() {
        return root;
    }

    /** The scope effects run in: the main thread, cancelled when the composition is disposed. */
    public final CoroutineScope getCoroutineScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        }
        return scope;
    }

    // ---- the composition -------------------------------------------------------------------

    /** Sets the content (a Function2 of composer and flags) and composes it now. */
    public final void setContent(Function2 content) {
        this.content = content;
        disposed = false;
        recompose();
    }

    /** Schedules one more pass on the main thread (a state this composition read was written). */
    public final void invalidate() {
        synchronized (this) {
            if (pending || disposed) {
                return;
            }
            pending = true;
        }
        main.post(this::recompose);
    }

    /** Runs the content again from the root, then the effects it asked for. */
    public final void recompose() {
        synchronized (this) {
            pending = false;
        }
        if (disposed || content == null) {
            return;
        }
        ComposerImpl outer = composing;
        composing = this;
        try {
            root.children.clear();
            nodes.clear();
            nodes.push(root);
            locals = new HashMap<>();
            group = rootGroup;
            setHash(0);
            rootGroup.enter();
            setInserting(rootGroup.fresh);
            content.invoke(this, 0);
            endGroup();
        } finally {
            composing = outer;
        }
        applyEffects();
    }

    /** Leaves the composition: forgets every remembered value and cancels the effects' scope. */
    public final void dispose() {
        disposed = true;
        rootGroup.forget(forgotten);
        rootGroup = new Group(0, null);
        root.children.clear();
        applyEffects();
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }

    private void applyEffects() {
        List<Observer> gone = new ArrayList<>(forgotten);
        List<Observer> added = new ArrayList<>(remembered);
        List<Function0> effects = new ArrayList<>(sideEffects);
        forgotten.clear();
        remembered.clear();
        sideEffects.clear();
        for (Observer o : gone) o.onForgotten();
        for (Observer o : added) o.onRemembered();
        for (Function0 e : effects) e.invoke();
    }

    /** SideEffect: runs after the pass that asked for it. */
    public final void sideEffect(Function0 effect) {
        sideEffects.add(effect);
    }

    // ---- groups ----------------------------------------------------------------------------

    private static final class Group {
        final int key;
        final Group parent;
        final List<Object> slots = new ArrayList<>();
        /** The values changed() compared, kept apart from the remembered slots. */
        final List<Object> keys = new ArrayList<>();
        final List<Group> children = new ArrayList<>();
        boolean fresh = true;
        int slotCursor;
        int keyCursor;
        int childCursor;
        int outerHash;
        Node node;
        C0.w0_2 scope;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }

        void enter() {
            slotCursor = 0;
            keyCursor = 0;
            childCursor = 0;
        }

        void forget(List<Observer> out) {
            for (Object slot : slots) {
                if (slot instanceof Observer) out.add((Observer) slot);
            }
            for (Group child : children) child.forget(out);
        }
    }

    private void startGroup(int key) {
        Group parent = group;
        Group found = null;
        for (int i = parent.childCursor; i < parent.children.size(); i++) {
            if (parent.children.get(i).key == key) {
                found = parent.children.remove(i);
                found.fresh = false;
                break;
            }
        }
        if (found == null) {
            found = new Group(key, parent);
        }
        parent.children.add(parent.childCursor++, found);
        found.enter();
        group = found;
        found.outerHash = P;
        setInserting(found.fresh);
        setHash(31 * P + key);
    }

    private void setInserting(boolean value) {
        O = value;
        inserting = value;
    }

    private void setHash(int value) {
        P = value;
        compoundKeyHash = value;
    }

    private void endGroup() {
        Group g = group;
        while (g.children.size() > g.childCursor) {
            g.children.remove(g.childCursor).forget(forgotten);
        }
        g.keys.subList(g.keyCursor, g.keys.size()).clear();
        while (g.slots.size() > g.slotCursor) {
            Object slot = g.slots.remove(g.slotCursor);
            if (slot instanceof Observer) forgotten.add((Observer) slot);
        }
        g.fresh = false;
        if (g.parent != null) {
            group = g.parent;
            setHash(g.outerHash);
            setInserting(group.fresh);
        }
    }

    public final Composer startRestartGroup(int key) {
        startGroup(key);
        return this;
    }

    public final void S(int key) {
        startGroup(key);
    }

    public final RecomposeScopeImpl endRestartGroup() {
        return r();
    }

    public final C0.w0_2 r() {
        Group g = group;
        if (g.scope == null) g.scope = new C0.w0_2();
        endGroup();
        return g.scope;
    }

    public final void startReplaceGroup(int key) {
        startGroup(key);
    }

    public final void startReplaceableGroup(int key) {
        startGroup(key);
    }

    @Override
    public final void Q(int key) {
        startGroup(key);
    }

    public final void R(int key) {
        startGroup(key);
    }

    public final void end(boolean isNode) {
        if (isNode) nodes.pop();
        endGroup();
    }

    @Override
    public final void p(boolean isNode) {
        end(isNode);
    }

    @Override
    public final boolean getSkipping() {
        return false;
    }

    @Override
    public final boolean x() {
        return false;
    }

    /** Keeps what the current group holds without running it again. */
    @Override
    public final void skipToGroupEnd() {
        group.slotCursor = group.slots.size();
        group.keyCursor = group.keys.size();
        group.childCursor = group.children.size();
    }

    @Override
    public final void L() {
        skipToGroupEnd();
    }

    // ---- remembered values -----------------------------------------------------------------

    public final Object rememberedValue() {
        Group g = group;
        lastRead = g;
        if (g.slotCursor < g.slots.size()) {
            lastReadCursor = ++g.slotCursor;
            return g.slots.get(g.slotCursor - 1);
        }
        g.slots.add(EMPTY);
        lastReadCursor = ++g.slotCursor;
        return EMPTY;
    }

    /** The slot read last (its group and the cursor after it), which a write right after fills in. */
    private Group lastRead;
    private int lastReadCursor;

    @Override
    public final Object G() {
        return rememberedValue();
    }

    public final void updateRememberedValue(Object value) {
        Group g = group;
        // A write with no read right before it (while inserting, the read is skipped) takes a new slot.
        if (lastRead != g || lastReadCursor != g.slotCursor) {
            g.slots.add(g.slotCursor++, EMPTY);
        }
        lastRead = null;
        Object old = g.slots.set(g.slotCursor - 1, value);
        if (old instanceof Observer && old != value) forgotten.add((Observer) old);
        if (value instanceof Observer && old != value) remembered.add((Observer) value);
    }

    @Override
    public final void a0(Object value) {
        updateRememberedValue(value);
    }

    private boolean changed(Object value, boolean identity) {
        Group g = group;
        if (g.keyCursor == g.keys.size()) {
            g.keys.add(value);
            g.keyCursor++;
            return true;
        }
        Object old = g.keys.set(g.keyCursor++, value);
        return identity ? old != value : !Objects.equals(old, value);
    }

    public final boolean changed(Object value) {
        return changed(value, false);
    }

    public final boolean changed(boolean value) {
        return changed(value, false);
    }

    public final boolean changed(int value) {
        return changed(value, false);
    }

    public final boolean changed(long value) {
        return changed(value, false);
    }

    public final boolean changed(float value) {
        return changed(value, false);
    }

    public final boolean changedInstance(Object value) {
        return changed(value, true);
    }

    public final boolean f(Object value) {
        return changed(value, false);
    }

    public final boolean g(boolean value) {
        return changed(value, false);
    }

    public final boolean d(int value) {
        return changed(value, false);
    }

    public final boolean h(Object value) {
        return changed(value, true);
    }

    // ---- composition locals ----------------------------------------------------------------

    @Override
    public final Object consume(CompositionLocal local) {
        if (locals.containsKey(local)) return locals.get(local);
        return local.defaultFactory == null ? null : local.defaultFactory.invoke();
    }

    @Override
    public final Object k(CompositionLocal local) {
        return consume(local);
    }

    private static final class LocalMap implements C0.r0_2 {
        final Map<CompositionLocal, Object> values;

        LocalMap(Map<CompositionLocal, Object> values) {
            this.values = values;
        }
    }

    public final C0.r0_2 m() {
        return new LocalMap(locals);
    }

    public final C0.r0_2 getCurrentCompositionLocalMap() {
        return m();
    }

    /** CompositionLocalProvider: runs {@code content} with the given values in force. */
    public final void provide(ProvidedValue[] values, Function2 content) {
        Map<CompositionLocal, Object> outer = locals;
        locals = new HashMap<>(outer);
        for (ProvidedValue v : values) locals.put(v.local, v.value);
        try {
            content.invoke(this, 0);
        } finally {
            locals = outer;
        }
    }

    // ---- nodes -----------------------------------------------------------------------------

    public final void startReusableNode() {
        U();
    }

    public final void createNode(Function0 factory) {
        l(factory);
    }

    public final void useNode() {
    }

    /** startReusableNode: opens the layout node the compiled code emits next. */
    public final void U() {
        startGroup(NODE_KEY);
        if (group.node == null) group.node = new Node("layout");
        group.node.children.clear();
        nodes.peek().add(group.node);
        nodes.push(group.node);
    }

    /** createNode: the factory's object (a ComposeUiNode) becomes the node's payload. */
    public final void l(Function0 factory) {
        group.node.payload = factory.invoke();
    }

    /** useNode: the node made in an earlier pass is kept. */
    public final void d0() {
    }

    /** The node being filled in (the root outside any node). */
    public final Node currentNode() {
        return nodes.peek();
    }

    /** For UI stand-ins: opens a node of this kind under the current one; close it with closeNode(). */
    public final Node openNode(String kind) {
        Node node = nodes.peek().add(new Node(kind));
        nodes.push(node);
        return node;
    }

    public final void closeNode() {
        nodes.pop();
    }
}
