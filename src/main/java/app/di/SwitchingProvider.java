/*
 * Builds the app's singleton-scope objects. Each instance is bound to one integer id, and get()
 * constructs the object for that id, pulling its dependencies from provider fields on the shared
 * SingletonComponentImpl, so one call can set off get() on further providers. The encrypted
 * database id runs the longest path: it opens secure preferences with retries and a guarded reset,
 * restores or creates a keystore-wrapped passphrase, then builds the SQLCipher Room database. Any
 * Throwable raised while building is rethrown unchanged through sneakyThrow, so checked exceptions
 * reach the caller even though get() declares none.
 */
package app.di;

import app.chat.flow.MessageDeliveryManager;
import app.chat.flow.IndexedLambda;

import app.contacts2.ContactMediaRepository;
import app.contacts2.ContactRepository;
import app.contacts2.IdentityManager;
import app.contacts2.MessageSessionManager;
import app.contacts2.RoomTransactionRunner;

import app.desktop.DesktopMediaBridge;
import app.desktop.DesktopPairManager;

import app.guest.GuestCallManager;
import app.guest.SessionStarter;
import app.guest.TorManager;

import app.call.CallSignalingManager;
import app.call.WebRtcCallManager;

import app.identity.RoomBuilders;
import app.identity.SecurePrefsFactory;

import app.mailbox.MailboxFetcher;

import app.net.TorConnectionManager;

import app.push.FcmTokenRegistrar;

import app.update.UpdateChecker;

import app.upload.SwarmClient;

import app.scanner.QrScanner;
import app.deeplink.DeepLinkDispatcher;

import app.files.DownloadedFileStore;

import callbacks.CheckpointCallback;

import androidx.room.migration.Migration;

import android.content.SharedPreferences;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Provider;

import com.telvinex.app.crypto.CryptoEngine;
import com.telvinex.app.crypto.RustCryptoEngine;
import com.telvinex.app.crypto.SeedPhraseGenerator;
import com.telvinex.app.data.local.LatticeDatabase;
import com.telvinex.app.security.BiometricMintGate;
import com.telvinex.app.security.DatabaseKeyLifecycle;
import com.telvinex.app.security.HostileHostDefense;
import com.telvinex.app.security.KeystoreManager;
import com.telvinex.app.security.NetworkIsolationEnforcer;
import com.telvinex.app.security.StrictDispatcherEnforcer;
import com.telvinex.app.network.dht.DhtClient;
import com.telvinex.app.network.swarm.SwarmTransferClient;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.util.Arrays;

import javax.crypto.AEADBadTagException;
import javax.crypto.SecretKey;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

public final class SwitchingProvider implements Provider {

    /**
     * Shared component whose provider fields and DAO helpers supply every dependency. ProviderRef
     * reads it back through this field.
     */
    public final SingletonComponentImpl singletonComponent;

    /**
     * Selects the case in get(). Valid ids are 0 to 34, and any other value ends in an
     * AssertionError that carries the id.
     */
    public final int id;

    public SwitchingProvider(SingletonComponentImpl singletonComponent, int i) {
        this.singletonComponent = singletonComponent;
        this.id = i;
    }

    @Override
    public final Object get() {
        try {
            SingletonComponentImpl component = this.singletonComponent;
            int providerId = this.id;
            switch (providerId) {
                case 0:
                    return new NetworkIsolationEnforcer();
                case 1:
                    // The application context comes from the component's context module. get() on
                    // the keystore manager provider runs before this constructor is called.
                    return new DatabaseKeyLifecycle(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (KeystoreManager) component.keystoreManager.get());
                case 2:
                    return new KeystoreManager();
                case 3:
                    return new HostileHostDefense(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                case 4:
                    // ProviderRef with id 0 creates BackgroundPollWorker. It receives this
                    // provider so that it can reach singletonComponent when a worker is requested.
                    return new ProviderRef(this, 0);
                case 5:
                    return new TorConnectionManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (CryptoEngine) component.cryptoEngineProvider.get());
                case 6: {
                    // The dispatcher enforcer is obtained first and checked for null, because the
                    // engine is constructed with it.
                    StrictDispatcherEnforcer dispatcherEnforcer = (StrictDispatcherEnforcer) component.strictDispatcherEnforcerProvider.get();
                    Intrinsics.checkNotNullParameter(dispatcherEnforcer, "dispatcherEnforcer");
                    try {
                        // The native library must be loaded before the engine is constructed so
                        // that its native methods can bind. If the library is missing,
                        // UnsatisfiedLinkError is turned into the SecurityException below.
                        System.loadLibrary("lattice_core");
                        RustCryptoEngine engine = new RustCryptoEngine(dispatcherEnforcer);
                        Log.i("LatticeCore", "CryptoEngine: Rust native core loaded successfully");
                        return engine;
                    } catch (UnsatisfiedLinkError e) {
                        // SecurityException is unchecked, so it passes the outer catch and
                        // sneakyThrow unchanged and reaches whoever asked for the engine.
                        throw new SecurityException("FATAL: Rust cryptographic core (liblattice_core.so) failed to load. Lattice cannot operate without hardware-accelerated, memory-safe cryptography. Reinstall the app or contact support.", e);
                    } catch (Exception e) {
                        // Only Exception subclasses are wrapped here; Errors other than
                        // UnsatisfiedLinkError go straight to the outer catch.
                        throw new SecurityException("FATAL: Cryptographic core initialization failed: " + e.getMessage(), e);
                    }
                }
                case 7:
                    return new StrictDispatcherEnforcer();
                case 8:
                    // DAOs come from static helpers on the component rather than from provider
                    // fields.
                    return new ContactRepository(SingletonComponentImpl.provideContactDao(component));
                case 9: {
                    // Opens the encrypted message database in three stages: get secure
                    // preferences, obtain the 32-byte passphrase, then build Room with that
                    // passphrase.
                    Context contextProvideContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                    KeystoreManager keystoreManager = (KeystoreManager) component.keystoreManager.get();
                    DatabaseKeyLifecycle databaseKeyLifecycle = (DatabaseKeyLifecycle) component.databaseKeyLifecycle.get();
                    Intrinsics.checkNotNullParameter(contextProvideContext, "context");
                    Intrinsics.checkNotNullParameter(keystoreManager, "keystoreManager");
                    Intrinsics.checkNotNullParameter(databaseKeyLifecycle, "databaseKeyLifecycle");
                    int attempt = 1;
                    SharedPreferences securePrefs;
                    try {
                        // This is the first attempt. If it throws, the catch below retries up to
                        // three more times before it considers a reset.
                        securePrefs = SecurePrefsFactory.create(contextProvideContext);
                    } catch (Exception e) {
                        Throwable lastError = e;
                        securePrefs = null;
                        // Retry with a growing delay before falling back to a reset of the secure store
                        while (attempt < 4) {
                            try {
                                // The delay grows linearly: attempts 1, 2 and 3 sleep 200, 400 and
                                // 600 ms. At most four create calls are made over about 1.2 s of
                                // waiting before attempt reaches 4 and the loop ends.
                                Thread.sleep(attempt * 200L);
                            } catch (InterruptedException interrupted) {
                                // The interrupt flag is restored for callers and retrying stops at
                                // once. This leaves securePrefs null, so the reset path below
                                // runs.
                                Thread.currentThread().interrupt();
                                break;
                            }
                            try {
                                securePrefs = SecurePrefsFactory.create(contextProvideContext);
                                break;
                            } catch (Exception retryError) {
                                lastError = retryError;
                                attempt++;
                            }
                        }
                        if (securePrefs == null) {
                            // A reset is allowed only when no database file is present. Otherwise
                            // IllegalStateException is thrown with the last creation error as its
                            // cause.
                            if (contextProvideContext.getDatabasePath("lattice_encrypted.db").exists()) {
                                StringBuilder sb = new StringBuilder();
                                sb.append("Secure storage is unavailable (");
                                sb.append(lastError.getMessage());
                                sb.append("); refusing to reset while a message database exists");
                                throw new IllegalStateException(sb.toString(), lastError);
                            }
                            try {
                                contextProvideContext.deleteSharedPreferences("lattice_db_meta_secure");
                            } catch (Throwable deleteError) {
                                // Fallback for when deleteSharedPreferences throws anything,
                                // including an Error: the XML file is deleted directly from the
                                // shared_prefs folder beside the files directory, and the boolean
                                // result of delete is ignored.
                                new File(contextProvideContext.getFilesDir().getParent(), "shared_prefs/lattice_db_meta_secure.xml").delete();
                            }
                            try {
                                // One final create runs after the reset. If it fails too, get()
                                // ends with IllegalStateException and no database is built.
                                securePrefs = SecurePrefsFactory.create(contextProvideContext);
                            } catch (Exception e2) {
                                StringBuilder sb2 = new StringBuilder();
                                sb2.append("EncryptedSharedPreferences unavailable after reset: ");
                                sb2.append(e2.getMessage());
                                throw new IllegalStateException(sb2.toString(), e2);
                            }
                        }
                    }
                    // A missing key yields null, which skips the decrypt block and leads to a new
                    // passphrase.
                    String storedPassphrase = securePrefs.getString("encrypted_db_passphrase", null);
                    byte[] passphrase = null;
                    boolean restored = false;
                    if (storedPassphrase != null) {
                        try {
                            // Keeps the catch clause below valid for callees that do not declare this exception
                            if (false) {
                                throw (UnrecoverableKeyException) null;
                            }
                            if (false) {
                                throw (AEADBadTagException) null;
                            }
                            // Flag 2 is Base64.NO_WRAP, the same flag used when the passphrase is
                            // stored below, so the round trip matches.
                            byte[] bArrDecode = Base64.decode(storedPassphrase, 2);
                            SecretKey orCreateDatabaseKey = keystoreManager.getOrCreateDatabaseKey();
                            // Throws NullPointerException if decoding returned null.
                            Intrinsics.checkNotNull(bArrDecode);
                            passphrase = keystoreManager.decrypt(bArrDecode, orCreateDatabaseKey);
                            // restored turns true only after decrypt returns. The two caught
                            // failures below leave it false and lead to a new passphrase.
                            restored = true;
                        } catch (AEADBadTagException e) {
                            ((SharedPreferences.Editor) securePrefs.edit()).remove("encrypted_db_passphrase").commit();
                            // The stored ciphertext can no longer be opened with the keystore key,
                            // so the old passphrase is lost. Its entry is removed and the database
                            // file deleted, because a new passphrase could not open that file.
                            // Other exceptions from decrypt are not caught here and leave get().
                            contextProvideContext.deleteDatabase("lattice_encrypted.db");
                        } catch (UnrecoverableKeyException e) {
                            ((SharedPreferences.Editor) securePrefs.edit()).remove("encrypted_db_passphrase").commit();
                            // Same recovery when the keystore key itself cannot be recovered.
                            contextProvideContext.deleteDatabase("lattice_encrypted.db");
                        }
                    }
                    // No usable stored passphrase: create a new one and keep it wrapped by the keystore key
                    if (!restored) {
                        // 32 random bytes drawn from the platform's strongest SecureRandom form
                        // the database passphrase.
                        passphrase = new byte[32];
                        SecureRandom.getInstanceStrong().nextBytes(passphrase);
                        // The passphrase is encrypted with the keystore database key and
                        // Base64-encoded without line wraps before it is stored.
                        String strEncodeToString = Base64.encodeToString(keystoreManager.encrypt(passphrase, keystoreManager.getOrCreateDatabaseKey()), 2);
                        ((SharedPreferences.Editor) securePrefs.edit()).putString("encrypted_db_passphrase", strEncodeToString).commit();
                    }
                    // The raw passphrase bytes key SQLCipher through its open helper factory, and
                    // Room opens lattice_encrypted.db with it.
                    SupportOpenHelperFactory supportFactory = new SupportOpenHelperFactory(passphrase);
                    RoomDatabase.Builder builder = RoomBuilders.databaseBuilder(contextProvideContext, LatticeDatabase.class, "lattice_encrypted.db");
                    builder.openHelperFactory(supportFactory);
                    builder.setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING);
                    CheckpointCallback checkpointCallback = new CheckpointCallback();
                    builder.addCallback(checkpointCallback);
                    Migration[] migrations = LatticeDatabase.ALL_MIGRATIONS;
                    // Every migration in LatticeDatabase.ALL_MIGRATIONS is registered, passed as a
                    // copy of the static array.
                    builder.addMigrations(Arrays.copyOf(migrations, migrations.length));
                    LatticeDatabase latticeDatabase = (LatticeDatabase) builder.build();
                    // The checkpoint hook is set only after build, so databaseKeyLifecycle is
                    // handed a callback built around the finished database instance.
                    databaseKeyLifecycle.setOnDatabaseShouldCheckpoint(new IndexedLambda(18, latticeDatabase));
                    return latticeDatabase;
                }
                case 10:
                    // Java evaluates arguments left to right, so the database, crypto engine and
                    // file store providers are called in that order, and a failure in one stops
                    // the rest.
                    return new MessageSessionManager((LatticeDatabase) component.database.get(), (CryptoEngine) component.cryptoEngineProvider.get(), (DownloadedFileStore) component.downloadedFileStoreProvider.get());
                case 11: {
                    Context contextProvideContext2 = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                    Intrinsics.checkNotNullParameter(contextProvideContext2, "context");
                    return new DownloadedFileStore(contextProvideContext2);
                }
                case 12:
                    return new ContactMediaRepository(SingletonComponentImpl.provideConversationDao(component), SingletonComponentImpl.provideContactDao(component), SingletonComponentImpl.provideMessageDao(component), (DownloadedFileStore) component.downloadedFileStoreProvider.get());
                case 13:
                    // ProviderRef with id 1 creates UpdateWorker, using the update checker from
                    // the component.
                    return new ProviderRef(this, 1);
                case 14:
                    return new UpdateChecker((TorConnectionManager) component.torService.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                case 15:
                    // Eleven dependencies are fetched in argument order, and each may build its
                    // own chain first. Any one of them throwing aborts this construction.
                    return new MessageDeliveryManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (TorConnectionManager) component.torService.get(), (MailboxFetcher) component.mailboxFetcherProvider.get(), SingletonComponentImpl.provideMessageDao(component), SingletonComponentImpl.provideConversationDao(component), SingletonComponentImpl.provideContactDao(component), (IdentityManager) component.identityManagerProvider.get(), (MessageSessionManager) component.messageSessionManagerProvider.get(), (CallSignalingManager) component.callSignalingManagerProvider.get(), (FcmTokenRegistrar) component.fcmTokenRegistrarProvider.get(), (DownloadedFileStore) component.downloadedFileStoreProvider.get());
                case 16:
                    return new MailboxFetcher((TorConnectionManager) component.torService.get());
                case 17:
                    return new IdentityManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (CryptoEngine) component.cryptoEngineProvider.get(), (SeedPhraseGenerator) component.seedPhraseGeneratorProvider.get(), (KeystoreManager) component.keystoreManager.get());
                case 18:
                    return new SeedPhraseGenerator(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                case 19:
                    return new CallSignalingManager((MailboxFetcher) component.mailboxFetcherProvider.get(), (ContactRepository) component.contactRepositoryProvider.get(), (ContactMediaRepository) component.contactMediaRepositoryProvider.get(), (IdentityManager) component.identityManagerProvider.get(), (CryptoEngine) component.cryptoEngineProvider.get(), (FcmTokenRegistrar) component.fcmTokenRegistrarProvider.get());
                case 20:
                    return new FcmTokenRegistrar((TorConnectionManager) component.torService.get());
                case 21:
                    return new WebRtcCallManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (CryptoEngine) component.cryptoEngineProvider.get(), (CallSignalingManager) component.callSignalingManagerProvider.get(), (ContactRepository) component.contactRepositoryProvider.get(), (IdentityManager) component.identityManagerProvider.get(), (FcmTokenRegistrar) component.fcmTokenRegistrarProvider.get(), (DesktopMediaBridge) component.desktopMediaBridgeProvider.get());
                case 22:
                    return new DesktopMediaBridge();
                case 23:
                    // Twelve dependencies, several with their own chains such as the delivery and
                    // call managers. Any of them throwing aborts this construction.
                    return new DesktopPairManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), (IdentityManager) component.identityManagerProvider.get(), SingletonComponentImpl.providePairedDesktopDao(component), (TorConnectionManager) component.torService.get(), (ContactMediaRepository) component.contactMediaRepositoryProvider.get(), (TorManager) component.torManagerProvider.get(), (SessionStarter) component.sessionStarterProvider.get(), (MessageSessionManager) component.messageSessionManagerProvider.get(), (MessageDeliveryManager) component.messageDeliveryManagerProvider.get(), (WebRtcCallManager) component.webRtcCallManagerProvider.get(), SingletonComponentImpl.provideMessageDao(component), (DesktopMediaBridge) component.desktopMediaBridgeProvider.get());
                case 24:
                    return new TorManager((IdentityManager) component.identityManagerProvider.get(), (TorConnectionManager) component.torService.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                case 25:
                    return new SessionStarter();
                case 26:
                    return new DeepLinkDispatcher();
                case 27:
                    // Fully qualified because the simple name SecurityManager would resolve to
                    // java.lang.SecurityManager.
                    return new com.telvinex.app.security.SecurityManager();
                case 28:
                    return new GuestCallManager((IdentityManager) component.identityManagerProvider.get(), (WebRtcCallManager) component.webRtcCallManagerProvider.get());
                case 29:
                    return new BiometricMintGate(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                case 30:
                    return new DhtClient((TorConnectionManager) component.torService.get(), (CryptoEngine) component.cryptoEngineProvider.get());
                case 31:
                    return new QrScanner();
                case 32:
                    return new RoomTransactionRunner(SingletonComponentImpl.provideMessageDao(component), SingletonComponentImpl.provideConversationDao(component), (CryptoEngine) component.cryptoEngineProvider.get());
                case 33:
                    return new SwarmTransferClient((TorConnectionManager) component.torService.get());
                case 34:
                    return new SwarmClient((DownloadedFileStore) component.downloadedFileStoreProvider.get());
                default:
                    // Reached only for an id outside 0 to 34.
                    throw new AssertionError(providerId);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw statement only satisfies Java's flow rules, so
            // get() needs no return after the catch.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged from a method that cannot declare them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so thrown itself is thrown with its original type
        // and stack trace.
        throw (T) thrown;
    }
}
