/*
 * Function used while walking a node tree. Tag 0 clears the active child of each attached
 * DropTargetNode and keeps walking, but it skips the whole subtree under a detached node.
 */
package ui.drag;

import A.k_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import l1.r0_2;

// Lambda group; tag 0 clears the active child of each attached node during traversal.
public final class DropTargetTraversal extends Lambda implements Function1 {
    public final int tag;

    public DropTargetTraversal(int tag, Object capture) {
        super(1);
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (tag) {
            case 0:
                DropTargetNode dropTargetNode = (DropTargetNode) obj;
                r0_2 action = r0_2.ContinueTraversal;
                // The descendants of a detached node are left untouched, including any active
                // child they still hold.
                if (!dropTargetNode.M.Y) {
                    return r0_2.SkipSubtreeAndContinueTraversal;
                }
                dropTargetNode.activeChild = null;
                return action;
            default:
                // never returns normally
                k_2.j(obj);
                throw null;
        }
    }
}
