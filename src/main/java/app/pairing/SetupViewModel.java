/*
 * Hilt view model that owns the setup screen's SetupUiState. The constructor stores its four
 * dependencies and seeds uiState with an empty string, RecoveryStatus(false), null,
 * IdleState.INSTANCE and false. It exposes that state as uiStateFlow and then hands three tasks
 * built around this view model to A_2.x: CheckKeystoreSecurity, AwaitPairingStart and
 * AwaitDeviceReady.
 */
package app.pairing;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.X_2;

import com.telvinex.app.security.KeystoreManager;

import app.contacts2.IdentityManager;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.data.conversation.PairedDesktopDaoApi;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.model.RecoveryStatus;

import app.update.UpdateChecker;
import app.update.IdleState;

import v6.A_2;

import y6.P_2;
import y6.e0_2;
import y6.q_2;

@HiltViewModel
public final class SetupViewModel extends ViewModel {

    public final IdentityManager identityRepository;

    public final KeystoreManager keystoreManager;

    public final UpdateChecker updateChecker;

    public final PairedDesktopDaoApi updateInstaller;

    public final e0_2 uiState;

    /**
     * P_2 built over uiState, created before any of the tasks is handed off.
     */
    public final P_2 uiStateFlow;

    public File backupFile;

    public SetupViewModel(IdentityManager identityRepository, KeystoreManager keystoreManager, UpdateChecker updateChecker, PairedDesktopDaoApi updateInstaller) {
        Intrinsics.checkNotNullParameter(identityRepository, "identityRepository");
        Intrinsics.checkNotNullParameter(keystoreManager, "keystoreManager");
        Intrinsics.checkNotNullParameter(updateChecker, "updateChecker");
        this.identityRepository = identityRepository;
        this.keystoreManager = keystoreManager;
        this.updateChecker = updateChecker;
        this.updateInstaller = updateInstaller;
        // Assigned before the three tasks below are created, so uiState and uiStateFlow are
        // already set when each task receives this.
        this.uiState = q_2.c(new SetupUiState("", new RecoveryStatus(false), null, IdleState.INSTANCE, false));
        this.uiStateFlow = new P_2(this.uiState);
        // Background jobs tied to the view model's scope
        A_2.x(X_2.i(this), null, null, (Function2<Object, Object, Object>) (scope, continuation) -> new CheckKeystoreSecurity(this).invoke((Continuation) continuation), 3);
        A_2.x(X_2.i(this), null, null, (Function2<Object, Object, Object>) (scope, continuation) -> new AwaitPairingStart(this).invoke((Continuation) continuation), 3);
        A_2.x(X_2.i(this), null, null, (Function2<Object, Object, Object>) (scope, continuation) -> new AwaitDeviceReady(this).invoke((Continuation) continuation), 3);
    }
}
