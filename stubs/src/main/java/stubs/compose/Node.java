// Stand-in for what Compose UI draws on screen: the screen tree that the Compose stand-in records.
// Each composition (ComposerImpl, hosted by a ComposeView m1.b0_2) rebuilds it on every pass under
// getRoot(). A UI stand-in emits with ((ComposerImpl) composer).openNode(kind), fills the node in,
// runs its content, then closeNode(). The layout nodes the compiled code emits itself (U()/l()/p(true))
// appear as "layout" nodes whose payload is the factory's object; while that factory runs,
// ComposerImpl.current().currentNode() is the node it belongs to.
package stubs.compose;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Node {
    /** What the node is: "root", "layout", "text", "button", "clickable", "textfield", "switch", "checkbox", "icon", "image", "dialog", "list" … */
    public String kind;
    public String text;
    public String description;
    /** Text field value, switch/checkbox state. */
    public Object value;
    public Function0<?> onClick;
    public Function1<Object, ?> onValueChange;
    /** The object a layout-node factory made (the compiled code's ComposeUiNode), if any. */
    public Object payload;
    public Node parent;
    public final List<Node> children = new ArrayList<>();

    public Node(String kind) {
        this.kind = kind;
    }

    /** The screen tree of an activity's content: the ComposeView (m1.b0_2) that setContent put first in android.R.id.content. */
    public static Node of(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((m1.b0_2) content.getChildAt(0)).getRoot();
    }

    public Node add(Node child) {
        child.parent = this;
        children.add(child);
        return child;
    }

    /** First node (depth first, this one included) whose text or description equals {@code label}, or null. */
    public Node find(String label) {
        if (label.equals(text) || label.equals(description)) {
            return this;
        }
        for (Node child : children) {
            Node found = child.find(label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Every node whose text or description contains {@code part}. */
    public List<Node> findAll(String part) {
        List<Node> out = new ArrayList<>();
        collect(part, out);
        return out;
    }

    private void collect(String part, List<Node> out) {
        if ((text != null && text.contains(part)) || (description != null && description.contains(part))) {
            out.add(this);
        }
        for (Node child : children) {
            child.collect(part, out);
        }
    }

    /** The node's own click action, or the nearest clickable ancestor's (a text inside a button). */
    public void click() {
        for (Node n = this; n != null; n = n.parent) {
            if (n.onClick != null) {
                n.onClick.invoke();
                return;
            }
        }
        throw new IllegalStateException("not clickable: " + this);
    }

    public void type(String newText) {
        change(newText);
    }

    public void toggle() {
        change(!Boolean.TRUE.equals(value));
    }

    private void change(Object newValue) {
        if (onValueChange == null) {
            throw new IllegalStateException("takes no input: " + this);
        }
        onValueChange.invoke(newValue);
    }

    /** The tree as indented lines: kind, then text, description and value when present. */
    public String print() {
        StringBuilder sb = new StringBuilder();
        print(sb, 0);
        return sb.toString();
    }

    private void print(StringBuilder sb, int depth) {
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        sb.append(this).append('\n');
        for (Node child : children) {
            child.print(sb, depth + 1);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(kind);
        if (text != null) sb.append(" \"").append(text).append('"');
        if (description != null) sb.append(" [").append(description).append(']');
        if (value != null) sb.append(" = ").append(value);
        if (onClick != null) sb.append(" (click)");
        return sb.toString();
    }
}
