package app.di;

/**
 * Pairs a switching provider with an integer id and holds no other state.
 */
public final class ProviderRef implements androidx.hilt.work.WorkerAssistedFactory {

    public final int id;

    public final SwitchingProvider switchingProvider;

    public ProviderRef(SwitchingProvider switchingProvider, int i) {
        this.id = i;
        this.switchingProvider = switchingProvider;
    }

    /** The worker map's assisted factory (r2.b_2 calls it): id 0 makes the background poll worker. */
    @Override
    public androidx.work.ListenableWorker create(android.content.Context appContext, androidx.work.WorkerParameters params) {
        SingletonComponentImpl c = switchingProvider.singletonComponent;
        if (id == 0) {
            return new com.telvinex.app.network.sync.BackgroundPollWorker(appContext, params,
                    (app.net.TorConnectionManager) c.torService.get(), (app.contacts2.ContactRepository) c.contactRepositoryProvider.get(),
                    (app.contacts2.MessageSessionManager) c.messageSessionManagerProvider.get(),
                    (app.contacts2.ContactMediaRepository) c.contactMediaRepositoryProvider.get(),
                    (com.telvinex.app.crypto.CryptoEngine) c.cryptoEngineProvider.get());
        }
        throw new IllegalStateException("no worker for id " + id);
    }
}
