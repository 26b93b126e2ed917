package app.loader;

import android.content.Context;
import android.os.Process;
import app.contacts2.IdentityManager;
import com.telvinex.app.LatticeApplication;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Background task picked by kind; the code starts only kind 2, the self-destruct. It wipes the
 * identity, the message database, files, preferences and Keystore keys
 * (IdentityManager.wipeLocalData), then ends the process so the app starts over empty.
 */
public final class LoaderTask implements Runnable {
    public final Context context;
    public final int kind;

    public LoaderTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        IdentityManager identityManager = ((LatticeApplication) this.context.getApplicationContext()).identityManager;
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2<CoroutineScope, Continuation<? super Object>, Object>) (scope, continuation) -> identityManager.wipeLocalData(continuation));
        } catch (InterruptedException exception) {
            Thread.currentThread().interrupt();
        }
        Process.killProcess(Process.myPid());
    }
}
