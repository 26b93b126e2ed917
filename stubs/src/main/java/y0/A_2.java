// Stand-in for y0.A_2, androidx.compose.material.ripple.RippleContainer: a(host) makes the container
// for a host view; a(node) gives the node its ripple host view, one per node.
package y0;

import java.util.WeakHashMap;

public final class A_2 {
    private final WeakHashMap<a_2, t_2> views = new WeakHashMap<>();

    public static A_2 a(Object host) {
        return new A_2();
    }

    public t_2 a(a_2 node) {
        return views.computeIfAbsent(node, n -> new t_2());
    }
}
