/*
 * Routes drag events down a tree of drop-target nodes, where each node forwards to the one child
 * held in activeChild. updateDragTarget picks that child from the drag position, sends enter and
 * exit as the child changes, and recurses into it, so each level tracks its own child. Started,
 * entered, exited and dropped events then follow the chain of active children. An exit and A0 both
 * clear the child, and DropTargetTraversal clears it across a subtree.
 */
package ui.drag;

import A0.y_2;

import O0.p_2;

import R0.b_2;

import Y3.F6_2;
import Y3.r6_2;

import android.view.DragEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import l1.f_2;
import l1.m_2;
import l1.s0_2;

public final class DropTargetNode extends p_2 implements s0_2, m_2 {
    public DropTargetNode activeChild;

    @Override
    public final void A0() {
        this.activeChild = null;
    }

    public final boolean dispatchDragStarted(V4.c_2 dragPayload) {
        DropTargetNode child = this.activeChild;
        // With no active child the start is not accepted and false comes back.
        return child != null && child.dispatchDragStarted(dragPayload);
    }

    public final void dispatchDragEntered(V4.c_2 dragPayload) {
        DropTargetNode child = this.activeChild;
        if (child != null) {
            child.dispatchDragEntered(dragPayload);
        }
    }

    public final void dispatchDragExited(V4.c_2 dragPayload) {
        DropTargetNode child = this.activeChild;
        if (child != null) {
            child.dispatchDragExited(dragPayload);
        }
        // The child is cleared after forwarding, so the next updateDragTarget treats any hit as a
        // fresh enter.
        this.activeChild = null;
    }

    // Picks the child under the drag position and sends enter, exit and move events as it changes.
    public final void updateDragTarget(V4.c_2 dragPayload) {
        DropTargetNode current = this.activeChild;
        DropTargetNode target;
        // The current child is kept while r6_2.a accepts it at the event's x and y; otherwise a
        // new child is searched for.
        if (current == null || !r6_2.a(current, F6_2.a(((DragEvent) dragPayload.N).getX(), ((DragEvent) dragPayload.N).getY()))) {
            boolean attached = this.M.Y;
            s0_2 found;
            // A detached node searches nothing, so its target becomes null and any current child
            // gets an exit below.
            if (!attached) {
                found = null;
            } else {
                Ref.ObjectRef match = new Ref.ObjectRef();
                f_2.z(this, new y_2(match, this, dragPayload, 3));
                found = (s0_2) match.element;
            }
            target = (DropTargetNode) found;
        } else {
            target = current;
        }
        if (target != null && current == null) {
            target.dispatchDragEntered(dragPayload);
            target.updateDragTarget(dragPayload);
        } else if (target == null && current != null) {
            current.dispatchDragExited(dragPayload);
        } else if (!Intrinsics.areEqual(target, current)) {
            if (target != null) {
                target.dispatchDragEntered(dragPayload);
                target.updateDragTarget(dragPayload);
            }
            if (current != null) {
                current.dispatchDragExited(dragPayload);
            }
        } else if (target != null) {
            target.updateDragTarget(dragPayload);
        }
        this.activeChild = target;
    }

    public final void dispatchDragDropped(V4.c_2 dragPayload) {
        DropTargetNode child = this.activeChild;
        if (child != null) {
            child.dispatchDragDropped(dragPayload);
        }
    }

    @Override
    public final Object r() {
        return b_2.a;
    }
}
