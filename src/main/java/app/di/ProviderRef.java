package app.di;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.contacts2.ContactMediaRepository;
import app.contacts2.ContactRepository;
import app.contacts2.MessageSessionManager;
import app.net.TorConnectionManager;
import app.update.UpdateChecker;

import com.telvinex.app.crypto.CryptoEngine;
import com.telvinex.app.network.sync.BackgroundPollWorker;
import com.telvinex.app.update.UpdateWorker;

/**
 * Pairs a switching provider with an integer id and holds no other state.
 * The worker factories of the worker map (R8 merged the two): id 0 makes BackgroundPollWorker,
 * id 1 UpdateWorker, each with its dependencies from the singleton component.
 */
public final class ProviderRef implements WorkerAssistedFactory<ListenableWorker> {

    public final int id;

    public final SwitchingProvider switchingProvider;

    public ProviderRef(SwitchingProvider switchingProvider, int i) {
        this.id = i;
        this.switchingProvider = switchingProvider;
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters params) {
        SingletonComponentImpl component = switchingProvider.singletonComponent;
        if (id == 0) {
            return new BackgroundPollWorker(context, params, (TorConnectionManager) component.torService.get(), (ContactRepository) component.contactRepositoryProvider.get(),
                    (MessageSessionManager) component.messageSessionManagerProvider.get(), (ContactMediaRepository) component.contactMediaRepositoryProvider.get(),
                    (CryptoEngine) component.cryptoEngineProvider.get());
        }
        return new UpdateWorker(context, params, (UpdateChecker) component.updateCheckerProvider.get());
    }
}
