/*
 * Holds one provider per app-wide dependency, all created in the constructor from this component
 * plus a number, and hands out DAOs read from the shared database provider.
 * HiltLatticeApplication, MainActivityInjector and SwitchingProvider2 read these providers. The
 * builders for the retained and service components receive this instance, so lower components
 * reach the same providers.
 */
package app.di;

import Y3.A6_2;

import app.data.conversation.AppDatabase;
import app.data.conversation.ContactDao;
import app.data.conversation.ConversationDao;
import app.data.conversation.PairedDesktopDaoApi;

import com.telvinex.app.data.local.LatticeDatabase;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Collections;
import java.util.Set;

import builders.ServiceComponentBuilderImpl;

import l1.g0_2;

/**
 * Application-wide component. Each provider field is read with get() and cast where it is used.
 */
public final class SingletonComponentImpl extends AppEntryPoint {

    /**
     * Supplies the application Context. SwitchingProvider2 passes it to
     * ApplicationContextModule_ProvideContextFactory when building CallViewModel.
     */
    public final ApplicationContextModule applicationContextModule;

    /**
     * Stored in HiltLatticeApplication's worker map under the BackgroundPollWorker class name.
     */
    public final T5.d_2 backgroundPollWorkerProvider;
    public final T5.d_2 seedPhraseGeneratorProvider;
    public final T5.d_2 cryptoEngineProvider;
    public final T5.d_2 swarmClientProvider;
    public final T5.d_2 callSignalingManagerProvider;
    public final T5.d_2 roomTransactionRunnerProvider;
    public final T5.d_2 downloadedFileStoreProvider;
    public final T5.d_2 fcmTokenRegistrarProvider;
    public final T5.d_2 messageSessionManagerProvider;
    public final T5.d_2 qrScannerProvider;
    /**
     * Always equal to this. The builder methods pass it so that child components point back to
     * this instance.
     */
    public final SingletonComponentImpl selfComponent = this;

    public final T5.d_2 databaseKeyLifecycle;

    public final T5.d_2 hostileHostDefense;

    public final T5.d_2 keystoreManager;

    public final T5.d_2 networkIsolationEnforcer;

    public final T5.d_2 strictDispatcherEnforcerProvider;
    public final T5.d_2 messageDeliveryManagerProvider;
    public final T5.d_2 torService;

    public final T5.d_2 contactRepositoryProvider;
    public final T5.d_2 database;
    public final T5.d_2 contactMediaRepositoryProvider;
    public final T5.d_2 updateCheckerProvider;
    public final T5.d_2 webRtcCallManagerProvider;
    public final T5.d_2 guestCallManagerProvider;
    public final T5.d_2 torManagerProvider;
    public final T5.d_2 swarmTransferClientProvider;
    public final T5.d_2 mailboxFetcherProvider;
    public final T5.d_2 desktopMediaBridgeProvider;
    public final T5.d_2 desktopPairManagerProvider;
    public final T5.d_2 identityManagerProvider;
    public final T5.d_2 securityManager;
    public final T5.d_2 deepLinkDispatcherProvider;
    public final T5.d_2 biometricMintGateProvider;
    public final T5.d_2 sessionStarterProvider;
    public final T5.d_2 dhtClientProvider;
    /**
     * Despite its name, this field backs the UpdateWorker entry of the worker map and wraps
     * SwitchingProvider number 13.
     */
    public final T5.d_2 workerFactoryProvider;

    /**
     * Each DAO method reads the database provider, casts the result to LatticeDatabase and passes
     * it through a Kotlin null check that throws on null. It then asks the database for one DAO
     * and returns it.
     */
    public static ContactDao provideContactDao(SingletonComponentImpl component) {
        LatticeDatabase db = (LatticeDatabase)component.database.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(db, "db");
        ContactDao dao = db.contactDao();
        A6_2.b(dao);
        return dao;
    }

    public static ConversationDao provideConversationDao(SingletonComponentImpl component) {
        LatticeDatabase db = (LatticeDatabase)component.database.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(db, "db");
        ConversationDao dao = db.conversationDao();
        A6_2.b(dao);
        return dao;
    }

    /**
     * Returns whatever db.messageDao() gives, typed as AppDatabase.
     */
    public static AppDatabase provideMessageDao(SingletonComponentImpl component) {
        LatticeDatabase db = (LatticeDatabase)component.database.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(db, "db");
        AppDatabase dao = db.messageDao();
        A6_2.b(dao);
        return dao;
    }

    /**
     * SwitchingProvider2 cases 4 and 6 call this directly rather than through a provider field, so
     * every PairedDesktopViewModel or SetupViewModel build makes a fresh call here.
     */
    public static PairedDesktopDaoApi providePairedDesktopDao(SingletonComponentImpl component) {
        LatticeDatabase db = (LatticeDatabase)component.database.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(db, "db");
        PairedDesktopDaoApi dao = db.pairedDesktopDao();
        A6_2.b(dao);
        return dao;
    }

    /**
     * Each k6.i.d call pairs this component with a number; for example, torService gets 5. These
     * numbers, together with 4 and 13 for the two worker SwitchingProviders below, cover each
     * value from 0 to 34 exactly once.
     */
    public SingletonComponentImpl(ApplicationContextModule module) {
        applicationContextModule = module;

        cryptoEngineProvider = k6.i.d(this, 6);
        strictDispatcherEnforcerProvider = k6.i.d(this, 7);
        contactRepositoryProvider = k6.i.d(this, 8);
        torService = k6.i.d(this, 5);
        downloadedFileStoreProvider = k6.i.d(this, 11);
        keystoreManager = k6.i.d(this, 2);
        database = k6.i.d(this, 9);
        databaseKeyLifecycle = k6.i.d(this, 1);
        contactMediaRepositoryProvider = k6.i.d(this, 12);
        updateCheckerProvider = k6.i.d(this, 14);
        seedPhraseGeneratorProvider = k6.i.d(this, 18);
        swarmClientProvider = k6.i.d(this, 34);
        fcmTokenRegistrarProvider = k6.i.d(this, 20);
        qrScannerProvider = k6.i.d(this, 31);
        hostileHostDefense = k6.i.d(this, 3);
        messageSessionManagerProvider = k6.i.d(this, 10);
        callSignalingManagerProvider = k6.i.d(this, 19);
        webRtcCallManagerProvider = k6.i.d(this, 21);
        guestCallManagerProvider = k6.i.d(this, 28);
        torManagerProvider = k6.i.d(this, 24);
        swarmTransferClientProvider = k6.i.d(this, 33);
        networkIsolationEnforcer = k6.i.d(this, 0);
        messageDeliveryManagerProvider = k6.i.d(this, 15);
        mailboxFetcherProvider = k6.i.d(this, 16);
        roomTransactionRunnerProvider = k6.i.d(this, 32);
        desktopMediaBridgeProvider = k6.i.d(this, 22);
        desktopPairManagerProvider = k6.i.d(this, 23);
        identityManagerProvider = k6.i.d(this, 17);
        securityManager = k6.i.d(this, 27);
        deepLinkDispatcherProvider = k6.i.d(this, 26);
        biometricMintGateProvider = k6.i.d(this, 29);
        sessionStarterProvider = k6.i.d(this, 25);
        dhtClientProvider = k6.i.d(this, 30);
        // Worker factories are wrapped in a lazily initialised, cached provider
        SwitchingProvider backgroundPollSwitch = new SwitchingProvider(this, 4);
        // Both worker wrappers start with field b set to the same T5.f_2.c object, while field a
        // holds the SwitchingProvider for that worker.
        Object uninitialized = T5.f_2.c;
        T5.f_2 backgroundPollCheck = new T5.f_2();
        backgroundPollCheck.b = uninitialized;
        backgroundPollCheck.a = backgroundPollSwitch;
        backgroundPollWorkerProvider = backgroundPollCheck;
        SwitchingProvider updateWorkerSwitch = new SwitchingProvider(this, 13);
        T5.f_2 updateWorkerCheck = new T5.f_2();
        updateWorkerCheck.b = uninitialized;
        updateWorkerCheck.a = updateWorkerSwitch;
        workerFactoryProvider = updateWorkerCheck;

    }

    @Override
    public Set getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    /**
     * The retained and service builders both wrap this component, with the numbers 9 and 10.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new g0_2(selfComponent, 9);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl(selfComponent, 10);
    }


}
