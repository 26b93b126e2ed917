/*
 * Adapts several no-argument callbacks to j6.a_2 by storing four untyped captures and a kind that
 * b() switches on. Kind 0 logs a connected call and hands a ConnectedStatusUpdate to v6.A_2.x on
 * the manager's scope. Kinds 1 and 2 run the same body: they pass a contact id and processed text
 * to a two-argument callback, then clear a state holder. Any other kind moves a WorkManager job to
 * the foreground and notifies SystemForegroundService.
 */
package app.desktop;

import C0.g0_2;

import Y3.S6_2;

import app.model.Contact;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.model.WorkSpec;

import java.util.UUID;

/** No-argument actions sharing one class; {@code kind} selects the body. */
public final class PairingCommandAction implements j6.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public PairingCommandAction(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Convenience constructor for kind 0; its parameters land in first, third, fourth and second,
     * which is exactly where the kind-0 body reads the conversation id, manager, pairing id and
     * call info.
     */
    public PairingCommandAction(String conversationId, DesktopPairManager manager, byte[] pairingId, String callInfo) {
        this.kind = 0;
        this.first = conversationId;
        this.third = manager;
        this.fourth = pairingId;
        this.second = callInfo;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                {
                    String conversationId = (String) first;
                    Log.i("LatticeDesktopPair", "cmd-dispatch: call connected for conv=" + conversationId);
                    DesktopPairManager manager = (DesktopPairManager) third;
                    ConnectedStatusUpdate task = new ConnectedStatusUpdate(manager, (byte[]) fourth, conversationId, (String) second, null);
                    v6.A_2.x(manager.scope, null, null, task, 3);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    Contact target = (Contact) second;
                    // The value held in third is passed through s6.n_2.R before use. fourth is set
                    // to null only after the callback returns, so a throwing callback leaves it
                    // set.
                    String text = s6.n_2.R((String) ((g0_2) third).getValue()).toString();
                    ((j6.e_2) first).invoke(target.id, text);
                    ((g0_2) fourth).setValue(null);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    Contact target = (Contact) second;
                    String text = s6.n_2.R((String) ((g0_2) third).getValue()).toString();
                    ((j6.e_2) first).invoke(target.id, text);
                    ((g0_2) fourth).setValue(null);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    W2.n_2 updater = (W2.n_2) first;
                    UUID uuid = (UUID) second;
                    M2.q_2 foregroundInfo = (M2.q_2) third;
                    Context context = (Context) fourth;
                    String workSpecId = uuid.toString();
                    WorkSpec spec = ((V2.p_2) updater.c).h(workSpecId);
                    // Promotion is allowed only while the job's WorkSpec exists and has not
                    // reached a finished state; otherwise IllegalStateException is thrown before
                    // anything changes.
                    if (spec == null || spec.state.isFinished()) {
                        throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    N2.d_2 processor = updater.b;
                    // Under processor.k, the entry for the id is moved from processor.g to
                    // processor.f. Only if an entry was found is processor.a created when absent,
                    // acquired, and a foreground-service start requested.
                    synchronized (processor.k) {
                        M2.z_2.d().e(N2.d_2.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                        N2.H_2 wrapper = (N2.H_2) processor.g.remove(workSpecId);
                        if (wrapper != null) {
                            if (processor.a == null) {
                                (processor.a = W2.j_2.a(processor.b, "ProcessorForegroundLck")).acquire();
                            }
                            processor.f.put(workSpecId, wrapper);
                            Intent intent = U2.a_2.b(processor.b, S6_2.a(wrapper.a), foregroundInfo);
                            processor.b.startForegroundService(intent);
                        }
                    }
                    // The notify intent is sent whether or not an entry was moved, carrying the
                    // notification id, service type, notification and the spec's id and
                    // generation.
                    V2.g_2 generationalId = S6_2.a(spec);
                    String dispatcherValue = U2.a_2.V;
                    Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                    intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                    intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
                    intent.putExtra("KEY_GENERATION", generationalId.b);
                    context.startService(intent);
                    // Unlike the other kinds, this branch returns null rather than Unit.
                    return null;
                }
        }
    }
}
