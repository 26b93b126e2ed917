/*
 * Builds ViewModels for ViewModelCImpl. Each instance carries a fixed id, and every get() call
 * constructs a new ViewModel of the class that id selects, taking its dependencies from the
 * singleton component's providers. Ids 0 to 6 give CallViewModel, ContactViewModel, ChatViewModel,
 * OnboardingViewModel, PairedDesktopViewModel, BackupViewModel and SetupViewModel, in that order.
 */
package app.di;

import app.contacts.ContactViewModel;

import app.chat.flow.MessageDeliveryManager;

import app.chat.ChatViewModel;
import app.chat.CallViewModel;

import app.desktop.DesktopPairManager;

import app.files.DownloadedFileStore;

import app.guest.GuestCallManager;
import app.guest.TorManager;

import app.call.WebRtcCallManager;

import app.pairing.PairedDesktopViewModel;
import app.pairing.SetupViewModel;

import app.contacts2.IdentityManager;
import app.contacts2.RoomTransactionRunner;
import app.contacts2.ContactRepository;
import app.contacts2.ContactMediaRepository;
import app.contacts2.MessageSessionManager;

import app.guest.SessionStarter;
import app.net.TorConnectionManager;
import app.push.FcmTokenRegistrar;
import app.scanner.QrScanner;
import app.upload.SwarmClient;
import app.onboarding.OnboardingViewModel;
import app.backup.BackupViewModel;
import app.update.UpdateChecker;

import com.telvinex.app.crypto.CryptoEngine;
import com.telvinex.app.network.dht.DhtClient;
import com.telvinex.app.network.swarm.SwarmTransferClient;
import com.telvinex.app.security.BiometricMintGate;
import com.telvinex.app.security.KeystoreManager;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class SwitchingProvider2 implements T5.d_2 {

    /**
     * Fixed at construction and used to pick the switch case in get(); for example, id 4 yields a
     * PairedDesktopViewModel.
     */
    public final int providerId;
    /**
     * The source of every shared dependency. Its provider fields are read only when get() runs,
     * not at construction.
     */
    public final SingletonComponentImpl singletonCImpl;
    /**
     * Only case 2 reads this field, to get the SavedStateHandle.
     */
    public final ViewModelCImpl viewModelCImpl;

    public SwitchingProvider2(SingletonComponentImpl singletonComponent, ViewModelCImpl viewModelComponent, int i) {
        singletonCImpl = singletonComponent;
        viewModelCImpl = viewModelComponent;
        providerId = i;
    }

    @Override
    public final Object get() {
        // A new ViewModel object is returned on every call. Whether its dependencies are shared
        // instances depends on the singleton's providers, not on this class.
        int id = providerId;
        switch (id) {
            // CallViewModel takes eleven arguments. The last one is the application Context, taken
            // from the module held by the singleton component.
            case 0: 
                // torService gives TorConnectionManager.
                return new CallViewModel(
                    ((ContactMediaRepository)singletonCImpl.contactMediaRepositoryProvider.get()),
                    ((ContactRepository)singletonCImpl.contactRepositoryProvider.get()),
                    ((IdentityManager)singletonCImpl.identityManagerProvider.get()),
                    ((TorConnectionManager)singletonCImpl.torService.get()),
                    ((GuestCallManager)singletonCImpl.guestCallManagerProvider.get()),
                    ((TorManager)singletonCImpl.torManagerProvider.get()),
                    ((SessionStarter)singletonCImpl.sessionStarterProvider.get()),
                    ((WebRtcCallManager)singletonCImpl.webRtcCallManagerProvider.get()),
                    ((KeystoreManager)singletonCImpl.keystoreManager.get()),
                    ((BiometricMintGate)singletonCImpl.biometricMintGateProvider.get()),
                    ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
            case 1: 
                return new ContactViewModel(
                    ((ContactRepository)singletonCImpl.contactRepositoryProvider.get()), 
                    ((ContactMediaRepository)singletonCImpl.contactMediaRepositoryProvider.get()), 
                    ((IdentityManager)singletonCImpl.identityManagerProvider.get()), 
                    ((CryptoEngine)singletonCImpl.cryptoEngineProvider.get()), 
                    ((DhtClient)singletonCImpl.dhtClientProvider.get()), 
                    ((QrScanner)singletonCImpl.qrScannerProvider.get()), 
                    ((MessageDeliveryManager)singletonCImpl.messageDeliveryManagerProvider.get()));
            // ChatViewModel is the only case that reads viewModelCImpl, so it receives the handle
            // of the ViewModel being built. Its other twelve arguments come from singleton
            // providers.
            case 2: 
                return new ChatViewModel(
                    viewModelCImpl.savedStateHandle, 
                    ((ContactMediaRepository)singletonCImpl.contactMediaRepositoryProvider.get()), 
                    ((ContactRepository)singletonCImpl.contactRepositoryProvider.get()), 
                    ((RoomTransactionRunner)singletonCImpl.roomTransactionRunnerProvider.get()), 
                    ((MessageSessionManager)singletonCImpl.messageSessionManagerProvider.get()), 
                    ((CryptoEngine)singletonCImpl.cryptoEngineProvider.get()), 
                    ((IdentityManager)singletonCImpl.identityManagerProvider.get()), 
                    ((MessageDeliveryManager)singletonCImpl.messageDeliveryManagerProvider.get()), 
                    ((WebRtcCallManager)singletonCImpl.webRtcCallManagerProvider.get()), 
                    ((DownloadedFileStore)singletonCImpl.downloadedFileStoreProvider.get()), 
                    ((SwarmTransferClient)singletonCImpl.swarmTransferClientProvider.get()), 
                    ((SwarmClient)singletonCImpl.swarmClientProvider.get()), 
                    ((FcmTokenRegistrar)singletonCImpl.fcmTokenRegistrarProvider.get()));
            // Ids 3 and 5 build ViewModels whose only dependency is the IdentityManager.
            case 3:
                return new OnboardingViewModel(
                    ((IdentityManager)singletonCImpl.identityManagerProvider.get()));
            // The paired-desktop DAO comes from the static helper rather than a provider field, so
            // each build asks the database again.
            case 4: 
                return new PairedDesktopViewModel(
                    ((DesktopPairManager)singletonCImpl.desktopPairManagerProvider.get()), 
                    SingletonComponentImpl.providePairedDesktopDao(singletonCImpl));
            case 5: 
                return new BackupViewModel(
                    ((IdentityManager)singletonCImpl.identityManagerProvider.get()));
            case 6: 
                return new SetupViewModel(
                    ((IdentityManager)singletonCImpl.identityManagerProvider.get()), 
                    ((KeystoreManager)singletonCImpl.keystoreManager.get()), 
                    ((UpdateChecker)singletonCImpl.updateCheckerProvider.get()), 
                    SingletonComponentImpl.providePairedDesktopDao(singletonCImpl));
            // Any id outside 0 to 6 throws an AssertionError carrying that id. ViewModelCImpl only
            // creates ids 0 to 6.
            default:
                throw new AssertionError(id);
        }
    }
}
