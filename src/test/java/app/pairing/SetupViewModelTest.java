/*
 * Checks the key-hint rule of SetupViewModel: its state carries a software-backed warning when its
 * KeystoreManager reports software-backed keys, and a null hint when that manager created the
 * identity's key. The setup builds real parts: the native library, the crypto engine, an identity
 * manager with a created identity, an update checker and an in-memory database. The await helper
 * then idles the main looper and polls the view model's state until the status label is filled.
 */
package app.pairing;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import androidx.room.Room;
import app.contacts2.IdentityManager;
import app.net.TorConnectionManager;
import app.update.CheckingState;
import app.update.IdleState;
import app.update.UpdateChecker;
import com.telvinex.app.crypto.GhostIdentity;
import com.telvinex.app.crypto.RustCryptoEngine;
import com.telvinex.app.crypto.SeedPhraseGenerator;
import com.telvinex.app.data.local.LatticeDatabase;
import com.telvinex.app.security.KeystoreManager;
import com.telvinex.app.security.StrictDispatcherEnforcer;
import host.HostTestBase;
import java.util.function.Predicate;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The warning for keys without hardware backing, which the screen does not draw (the status on screen: app.settings.SettingsTest). */
public class SetupViewModelTest extends HostTestBase {
    @Test
    public void softwareBackedKeysGiveTheWarning() throws Exception {
        System.loadLibrary("lattice_core");
        Application context = RuntimeEnvironment.getApplication();
        RustCryptoEngine engine = new RustCryptoEngine(new StrictDispatcherEnforcer());
        KeystoreManager keystore = new KeystoreManager();
        IdentityManager identity = new IdentityManager(context, engine, new SeedPhraseGenerator(context), keystore);
        // createIdentity is a suspend function, run to completion through runBlocking so the
        // identity exists before either view model reads it.
        Pair created = (Pair) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, c) -> identity.createIdentity((Continuation) c));
        UpdateChecker checker = new UpdateChecker(new TorConnectionManager(context, engine), context);
        // Room rejects queries on the main thread unless they are allowed, as they are here.
        LatticeDatabase db = Room.inMemoryDatabaseBuilder(context, LatticeDatabase.class).allowMainThreadQueries().build();
        // A manager that generated no key in this run reports its keys as software-backed.
        SetupViewModel model = new SetupViewModel(identity, new KeystoreManager(), checker, db.pairedDesktopDao());

        // A non-empty status label is taken as the sign that the state has been loaded.
        SetupUiState state = await(model, s -> !s.statusLabel.isEmpty());
        assertTrue(state.keyHint.startsWith("Keys are software-backed on this device"));
        // the identity's key was made with hardware backing asked for: no warning
        assertNull(await(new SetupViewModel(identity, keystore, checker, db.pairedDesktopDao()), s -> !s.statusLabel.isEmpty()).keyHint);
    }

    /**
     * Polls at most 300 times with a 10 ms sleep, about 3 seconds plus idling, then fails with the
     * last state seen.
     */
    private static SetupUiState await(SetupViewModel model, Predicate<SetupUiState> done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            // Runs the work posted to the main looper so the view model can publish its next
            // state.
            shadowOf(getMainLooper()).idle();
            SetupUiState state = (SetupUiState) model.uiState.getValue();
            if (done.test(state)) return state;
            Thread.sleep(10);
        }
        throw new AssertionError("state not reached: " + model.uiState.getValue());
    }
}
