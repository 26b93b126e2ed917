/*
 * Disposal callback that releases one pair of resources, with caseIndex choosing how the two
 * untyped fields are cast and released. Cases cover stopping a Ringtone and cancelling a Vibrator,
 * removing observers or listeners from their owners, unregistering component callbacks from the
 * application context, and a reference-counted teardown on a View. Each case casts firstResource
 * and secondResource to its own types, so the caseIndex fixed at construction must match what was
 * stored.
 */
package app.chat;

import android.content.Context;
import android.media.Ringtone;
import android.os.Vibrator;
import android.view.View;

import java.util.List;

public final class ResourceDisposer implements C0.L_2 {
    public final int caseIndex;
    public final Object firstResource;
    public final Object secondResource;

    /**
     * The constructor takes firstResource, caseIndex and then secondResource.
     */
    public ResourceDisposer(Object firstResource, int caseIndex, Object secondResource) {
        this.caseIndex = caseIndex;
        this.firstResource = firstResource;
        this.secondResource = secondResource;
    }

    @Override
    public final void dispose() {
        Object secondResource = this.secondResource;
        Object firstResource = this.firstResource;
        switch (caseIndex) {
            case 0:
                // Each resource may be null and is released in its own try block, so a failing or
                // absent Ringtone still lets the Vibrator be cancelled.
                try {
                    Ringtone innerObj = (Ringtone) firstResource;
                    if (innerObj != null) innerObj.stop();
                } catch (Throwable ignored) {}
                try {
                    Vibrator innerObj = (Vibrator) secondResource;
                    if (innerObj != null) innerObj.cancel();
                } catch (Throwable ignored) {}
                return;

            case 1: {
                h0.K_2 owner = (h0.K_2) firstResource;
                h0.H_2 observer = (h0.H_2) secondResource;
                owner.a.o(observer);
                return;
            }

            case 2: {
                h0.x0 nodesField = (h0.x0) firstResource;
                h0.x0 node = (h0.x0) secondResource;
                // Removes the second node from the j collection of the first node.
                nodesField.j.remove(node);
                return;
            }

            case 3: {
                h0.x0 node = (h0.x0) firstResource;
                h0.r0_2 depsRef = (h0.r0_2) secondResource;
                // The controller is read from depsRef.b; when it is null, nothing is removed.
                h0.q0_2 controller = (h0.q0_2) depsRef.b.getValue();
                if (controller != null) {
                    h0.u0_2 listener = controller.M;
                    node.i.remove(listener);
                }
                return;
            }

            case 4:
                ((h0.x0) firstResource).i.remove((h0.u0_2) secondResource);
                return;

            case 5: {
                m0.n0_2 holder = (m0.n0_2) firstResource;
                // The counter t is decremented first, and the teardown runs only when it reaches
                // 0; with t at 2, the first dispose only lowers it to 1 and the second clears the
                // view.
                if (--holder.t == 0) {
                    Y1.p_2 observer = Y1.x.a;
                    View view = (View) secondResource;
                    // Clears two values on the view by passing null, then detaches holder.u as an
                    // attach-state listener.
                    Y1.s_2.g(view, null);
                    Y1.x.c(view, null);
                    view.removeOnAttachStateChangeListener(holder.u);
                }
                return;
            }

            case 6:
                ((Context) firstResource).getApplicationContext().unregisterComponentCallbacks((m1.K_2) secondResource);
                return;

            case 7:
                ((Context) firstResource).getApplicationContext().unregisterComponentCallbacks((m1.L_2) secondResource);
                return;

            // Case 8 adds secondResource to the c collection rather than removing anything.
            case 8:
                ((o0.L_2) firstResource).c.add(secondResource);
                return;

            case 9:
                ((androidx.lifecycle.v_2) firstResource).f((androidx.lifecycle.r_2) secondResource);
                return;

            case 10: {
                C0.g0_2 stateRef = (C0.g0_2) firstResource;
                // When a value is stored, an l0.k_2 built from it is passed to scopeRef.b if
                // scopeRef is non-null, and the state is then reset to null; a null state does
                // nothing.
                l0.l_2 pressVal = (l0.l_2) stateRef.getValue();
                if (pressVal != null) {
                    l0.k_2 cancelVal = new l0.k_2(pressVal);
                    l0.j_2 scopeRef = (l0.j_2) secondResource;
                    if (scopeRef != null) scopeRef.b(cancelVal);
                    stateRef.setValue(null);
                }
                return;
            }

            case 11:
                ((y2.l_2) firstResource).T.f((z2.m_2) secondResource);
                return;

            // Any caseIndex outside 0 to 11 lands here; each y2.l_2 in the list held by
            // consumerList is passed in turn to b() then b on the second resource.
            default: {
                C0.c1_2 consumerList = (C0.c1_2) firstResource;
                Object defaultVal = secondResource;
                for (y2.l_2 item : (List<y2.l_2>) consumerList.getValue()) {
                    ((z2.i) defaultVal).b().b(item);
                }
                return;
            }
        }
    }
}
