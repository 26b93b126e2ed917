/*
 * Runnable that polls for a contact key using LoadIdentityBlock and PollBlock, in one of two modes
 * chosen by id. Id 0 loops: whenever Tor reports a connection, it loads the identity and polls,
 * then sleeps. Any other id, such as the 1 used by AppLifecycleObserver, loads the identity once
 * and, if one exists, hands a PollBlock to v6.A_2.C, ignoring all errors.
 */
package app.di;

import com.telvinex.app.LatticeApplication;
import com.telvinex.app.crypto.GhostIdentity;

import uniffi.lattice_core.Lattice_coreKt;

public final class TorPollTask implements Runnable {

    public final LatticeApplication application;
    public final String contactKey;
    public final int id;

    public TorPollTask(LatticeApplication application, String s, int i) {
        id = i;
        this.application = application;
        contactKey = s;
    }

    @Override
    public final void run() {
        // The same context is passed to every v6.A_2.B call below.
        kotlin.coroutines.EmptyCoroutineContext context = Z5.i.M;
        String s = contactKey;
        LatticeApplication app = application;
        switch (id) {
            case 0:
                {
                    LatticeApplication.Companion companion = LatticeApplication.Companion;
                    // Once set to 1, this flag is never reset, so after the first successful poll
                    // the loop sleeps 600000 ms (ten minutes) per round instead of 15000 ms
                    // (fifteen seconds).
                    int succeeded = 0;
                    try {
                        while (true) {
                            try {
                                if (Lattice_coreKt.torIsConnected()) {
                                    GhostIdentity identity = (GhostIdentity) v6.A_2.B(context, new LoadIdentityBlock(app, null));
                                    // The PollBlock result is cast to Boolean and unboxed, and
                                    // only true counts as success.
                                    if (identity != null
                                            && (Boolean) v6.A_2.B(context, new PollBlock(app, identity, s, null))) {
                                        succeeded = 1;
                                    }
                                }
                            } catch (Throwable e) {
                                // errors are ignored; the next round retries
                            }
                            // poll rarely after one success, often until then
                            Thread.sleep(succeeded != 0 ? 600000L : 15000L);
                        }
                    } catch (InterruptedException e) {
                        // An InterruptedException from the sleep is the only way out of the loop,
                        // and it ends run without reaching the default branch.
                        return;
                    }
                }
            // Unlike case 0, this branch does not check torIsConnected before loading the
            // identity.
            default:
                try {
                    GhostIdentity identity = (GhostIdentity) v6.A_2.B(context, new LoadIdentityBlock(app, null));
                    if (identity != null) {
                        v6.A_2.C(new PollBlock(app, identity, s, null));
                    }
                } catch (Throwable e) {
                    // errors are ignored
                }
                return;
        }
    }
}
