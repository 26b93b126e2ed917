/*
 * Builds the Compose UI for one destination of a navigation graph, chosen by the integer fixed at
 * construction. Each time the navigation library invokes it, the matching case gets a ViewModel
 * for the screen. It then collects that ViewModel's UI state and remembers the callbacks it hands
 * on. Finally it calls the screen composable and returns Unit. The callbacks either forward to
 * ViewModel methods or ask the shared AppNavController to navigate. Every case follows the same
 * pattern: a remembered value is rebuilt only when the slot is empty or a value it captures has
 * changed, so recompositions pass identical callback instances to the screens.
 */
package app.actions;

import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import runtime.SnapshotPolicy;
import runtime.StateValue;

import A.k_2;

import androidx.compose.animation.AnimatedContentScope;

import navigation.AppNavController;
import androidx.navigation.NavBackStackEntry;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.viewmodel.ViewModelStoreOwnerLocal;

import helpers.CollectAsStateKt;
import app.viewmodel.compose.ViewModelFactoryKt;
import app.viewmodel.compose.ComposeViewModelKt;

import app.identity.BackupScreens;
import app.identity.ContactScreens;
import app.identity.OnboardingScreens;
import app.identity.PairingScreens;
import app.identity.ScannerScreens;
import app.identity.SettingsScreensKt;

import app.guest.ActionHandler;
import E6.c_2;
import app.model.SeedPhraseState;
import app.backup.BackupState;
import app.backup.BackupViewModel;
import app.contacts.ContactViewModel;
import app.contacts.ContactsOperationState;
import app.onboarding.OnboardingViewModel;
import app.pairing.PairedDesktopViewModel;
import app.pairing.SetupUiState;
import app.pairing.SetupViewModel;

import app.scanner.QrScanner;
import prefs.PrefsHolder;
import app.internal.ReferenceAdapter;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.util.Log;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ListIterator;

/**
 * Composable content of the navigation graph's screens, selected by {@link #screenId}.
 */
public final class ScreenComposable implements Function4 {
    /**
     * Selects the branch of invoke; set once in the constructor. 0 is pairing, 1 backup, 2
     * onboarding, 3 QR scanner and 4 contacts. Any other value, negative ones included, falls to
     * the settings branch.
     */
    public final int screenId;
    /**
     * Captured by every navigation callback. In the contacts branch it is also searched for the
     * parent back-stack entry. Each remember block checks it with changedInstance, so a different
     * controller instance rebuilds the callbacks that hold it.
     */
    public final AppNavController navController;

    /**
     * The argument order differs from the field order: the controller comes first and the screen
     * selector second.
     */
    public ScreenComposable(AppNavController appNavController, int i) {
        this.screenId = i;
        this.navController = appNavController;
    }

    /**
     * The four arguments are the animated content scope, the back-stack entry being shown, the
     * Composer and a boxed int of change flags. Each cast throws ClassCastException if the caller
     * passes another type. The flags are unboxed but not otherwise used. The return value is
     * always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Every case opens and closes its composer groups in pairs. Any edit must keep each start
        // call matched by an end(false) in the same order, or the composer's slot table falls out
        // of step.
        switch (this.screenId) {
            case 0: {
                AnimatedContentScope navComposeScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                // Throws a NullPointerException that carries the parameter name if the navigation
                // library passes null for the scope or the entry.
                Intrinsics.checkNotNullParameter(navComposeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "backStackEntry");
                // The cast assumes the runtime always supplies the ComposerImpl implementation.
                // The group, remember and consume calls below are made on this concrete type.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Opens the outer of two replaceable groups wrapping the ViewModel lookup; the two
                // end(false) calls after the lookup close them, innermost first.
                composerImpl.startReplaceableGroup(1890788296);
                // Reads the ViewModelStoreOwner from composition. Without one there is nowhere to
                // keep the ViewModel, so the branch fails fast with IllegalStateException instead
                // of building the screen.
                ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.current(composerImpl);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The factory is created per owner and, together with the extras chosen next,
                // decides how a missing ViewModel instance gets constructed.
                ViewModelProvider.Factory factory = ViewModelFactoryKt.createFactory(owner, composerImpl);
                composerImpl.startReplaceableGroup(1729797275);
                // Creation extras come from the owner only when it implements
                // HasDefaultViewModelProviderFactory; otherwise the empty extras object is passed,
                // so the factory never receives null.
                PairedDesktopViewModel pairedDesktopViewModel = (PairedDesktopViewModel) ComposeViewModelKt.viewModel(PairedDesktopViewModel.class, owner, factory, owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composerImpl);
                // These two end(false) calls close the groups opened at 1729797275 and 1890788296,
                // in that order.
                composerImpl.end(false);
                composerImpl.end(false);
                // The entry may have no arguments bundle. In that case, and when the bundle lacks
                // the key, autoPairUri stays null, and that null becomes the effect's key and is
                // passed to the lambda.
                BaseBundle arguments = navBackStackEntry.getArguments();
                String autoPairUri;
                if (arguments != null) {
                    autoPairUri = arguments.getString("autoPairUri");
                } else {
                    autoPairUri = null;
                }
                // Rebuilds the effect lambda when either autoPairUri or the ViewModel instance
                // changes. Example: the entry first arrives with a URI and later with null.
                // changed() reports true and a new lambda holding null is stored.
                composerImpl.startReplaceGroup(-362600559);
                // The non-short-circuit | makes sure both changed calls run on every composition.
                // Each call reads and updates its own slot, so skipping the second whenever the
                // first is true would shift later slots.
                boolean pairChanged = composerImpl.changed(autoPairUri) | composerImpl.changedInstance(pairedDesktopViewModel);
                Object pairEffect = composerImpl.rememberedValue();
                // On the first composition rememberedValue returns the EMPTY marker, so the value
                // is always built once even when nothing reports a change.
                if (pairChanged || pairEffect == ComposerEmpty.EMPTY) {
                    pairEffect = new NonBlankInvokeLambda(pairedDesktopViewModel, null, autoPairUri);
                    composerImpl.updateRememberedValue(pairEffect);
                }
                Function2 onAutoPair = (Function2) pairEffect;
                composerImpl.end(false);
                // The remembered lambda is started as an effect keyed on autoPairUri, so a
                // different URI value gives the effect a new key.
                ComposeHelpers.LaunchedEffect(composerImpl, onAutoPair, autoPairUri);
                composerImpl.startReplaceGroup(-362593460);
                // Only the controller is captured here, so only a new controller instance rebuilds
                // the navigation callback. The ViewModel is not captured and is not checked.
                boolean navChanged = composerImpl.changedInstance(this.navController);
                Object navigateValue = composerImpl.rememberedValue();
                if (navChanged || navigateValue == ComposerEmpty.EMPTY) {
                    // The integer passed to NavigateAction is chosen per branch; this one differs
                    // from those in the other branches. Keep each value paired with its screen.
                    navigateValue = new NavigateAction(this.navController, 1);
                    composerImpl.updateRememberedValue(navigateValue);
                }
                Function0 onNavigate = (Function0) navigateValue;
                composerImpl.end(false);
                // The final argument is the change-flags int passed to the pairing screen. This
                // branch passes 8, while the backup and onboarding branches pass 0.
                PairingScreens.showPairingScreen(pairedDesktopViewModel, onNavigate, composerImpl, 8);
                return Unit.INSTANCE;
            }
            // The backup branch uses the same ViewModel lookup as the pairing branch but does not
            // read the back-stack entry's arguments.
            case 1: {
                AnimatedContentScope navComposeScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(navComposeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.current(composerImpl);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = ViewModelFactoryKt.createFactory(owner, composerImpl);
                composerImpl.startReplaceableGroup(1729797275);
                BackupViewModel backupViewModel = (BackupViewModel) ComposeViewModelKt.viewModel(BackupViewModel.class, owner, factory, owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composerImpl);
                composerImpl.end(false);
                composerImpl.end(false);
                // Collects the ViewModel's state flow into Compose state and reads its current
                // value. Reading it here means a new emission recomposes this branch with the new
                // BackupState.
                BackupState backupState = (BackupState) CollectAsStateKt.collectAsState(backupViewModel.uiStateFlow, composerImpl).getValue();
                composerImpl.startReplaceGroup(-362582613);
                boolean viewModelChanged = composerImpl.changedInstance(backupViewModel);
                Object markBackedUpValue = composerImpl.rememberedValue();
                if (viewModelChanged || markBackedUpValue == ComposerEmpty.EMPTY) {
                    // The strings give the bound method's name and its JVM descriptor.
                    // "markPaperKeyBackedUp()V" names a method with no parameters and a void
                    // result, which matches the Function0 cast below.
                    markBackedUpValue = new DispatchLambda(0, backupViewModel, BackupViewModel.class, "markPaperKeyBackedUp", "markPaperKeyBackedUp()V", 0, 4);
                    composerImpl.updateRememberedValue(markBackedUpValue);
                }
                Function0 onMarkBackedUp = (Function0) ((FunctionBase) markBackedUpValue);
                composerImpl.end(false);
                composerImpl.startReplaceGroup(-362580756);
                boolean navChanged = composerImpl.changedInstance(this.navController);
                Object navigateValue = composerImpl.rememberedValue();
                if (navChanged || navigateValue == ComposerEmpty.EMPTY) {
                    // The backup screen gets its own navigation variant and the mark-backed-up
                    // callback as separate arguments, so marking a backup and navigating away are
                    // two distinct actions.
                    navigateValue = new NavigateAction(this.navController, 2);
                    composerImpl.updateRememberedValue(navigateValue);
                }
                Function0 onNavigate = (Function0) navigateValue;
                composerImpl.end(false);
                // The screen gets the state value as collected on this composition, not the flow,
                // so it depends on this branch recomposing on each emission.
                BackupScreens.showBackupKey(backupState, (j6.a_2) onMarkBackedUp, (j6.a_2) onNavigate, composerImpl, 0);
                return Unit.INSTANCE;
            }
            // The onboarding branch builds seven callbacks for one screen. Each sits in its own
            // replace group, keyed on the onboarding ViewModel or, for navigation, on the
            // controller.
            case 2: {
                AnimatedContentScope navComposeScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(navComposeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.current(composerImpl);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = ViewModelFactoryKt.createFactory(owner, composerImpl);
                composerImpl.startReplaceableGroup(1729797275);
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) ComposeViewModelKt.viewModel(OnboardingViewModel.class, owner, factory, owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composerImpl);
                composerImpl.end(false);
                composerImpl.end(false);
                // As in the backup branch, the current SeedPhraseState is read during composition,
                // so each emission recomposes this branch.
                SeedPhraseState seedPhraseState = (SeedPhraseState) CollectAsStateKt.collectAsState(onboardingViewModel.uiStateFlow, composerImpl).getValue();
                composerImpl.startReplaceGroup(-363435353);
                boolean generateChanged = composerImpl.changedInstance(onboardingViewModel);
                Object generateValue = composerImpl.rememberedValue();
                if (generateChanged || generateValue == ComposerEmpty.EMPTY) {
                    // Several callbacks here share the same class and arity but differ in their
                    // trailing integer and method name. Each must keep the name and descriptor of
                    // the ViewModel method it is meant to call.
                    generateValue = new DispatchLambda(0, onboardingViewModel, OnboardingViewModel.class, "generateIdentity", "generateIdentity()V", 0, 0);
                    composerImpl.updateRememberedValue(generateValue);
                }
                Function0 onGenerateIdentity = (Function0) ((FunctionBase) generateValue);
                composerImpl.end(false);
                composerImpl.startReplaceGroup(-363433274);
                boolean recoverChanged = composerImpl.changedInstance(onboardingViewModel);
                Object recoverValue = composerImpl.rememberedValue();
                if (recoverChanged || recoverValue == ComposerEmpty.EMPTY) {
                    // ReferenceAdapter is built with arity 1 and the descriptor
                    // "(Ljava/util/List;)V", a method taking one List and returning void. That is
                    // why the value is cast to Function1, not Function0.
                    recoverValue = new ReferenceAdapter(1, onboardingViewModel, OnboardingViewModel.class, "recoverIdentity", "recoverIdentity(Ljava/util/List;)V", 0, 2);
                    composerImpl.updateRememberedValue(recoverValue);
                }
                Function1 onRecoverIdentity = (Function1) ((FunctionBase) recoverValue);
                composerImpl.end(false);
                composerImpl.startReplaceGroup(-363431160);
                boolean confirmChanged = composerImpl.changedInstance(onboardingViewModel);
                Object confirmValue = composerImpl.rememberedValue();
                if (confirmChanged || confirmValue == ComposerEmpty.EMPTY) {
                    confirmValue = new DispatchLambda(0, onboardingViewModel, OnboardingViewModel.class, "confirmSeedBackup", "confirmSeedBackup()V", 0, 3);
                    composerImpl.updateRememberedValue(confirmValue);
                }
                Function0 onConfirmSeedBackup = (Function0) ((FunctionBase) confirmValue);
                composerImpl.end(false);
                composerImpl.startReplaceGroup(-363429124);
                boolean navChanged = composerImpl.changedInstance(this.navController);
                Object navigateValue = composerImpl.rememberedValue();
                if (navChanged || navigateValue == ComposerEmpty.EMPTY) {
                    // This branch's navigation callback uses variant 0; the other five callbacks
                    // in this branch go to the ViewModel instead.
                    navigateValue = new NavigateAction(this.navController, 0);
                    composerImpl.updateRememberedValue(navigateValue);
                }
                Function0 onNavigate = (Function0) navigateValue;
                composerImpl.end(false);
                composerImpl.startReplaceGroup(-363422360);
                boolean toRecoverChanged = composerImpl.changedInstance(onboardingViewModel);
                Object toRecoverValue = composerImpl.rememberedValue();
                if (toRecoverChanged || toRecoverValue == ComposerEmpty.EMPTY) {
                    toRecoverValue = new DispatchLambda(0, onboardingViewModel, OnboardingViewModel.class, "navigateToRecover", "navigateToRecover()V", 0, 2);
                    composerImpl.updateRememberedValue(toRecoverValue);
                }
                Function0 onNavigateToRecover = (Function0) ((FunctionBase) toRecoverValue);
                composerImpl.end(false);
                composerImpl.startReplaceGroup(-363420316);
                boolean welcomeChanged = composerImpl.changedInstance(onboardingViewModel);
                Object welcomeValue = composerImpl.rememberedValue();
                if (welcomeChanged || welcomeValue == ComposerEmpty.EMPTY) {
                    welcomeValue = new DispatchLambda(0, onboardingViewModel, OnboardingViewModel.class, "backToWelcome", "backToWelcome()V", 0, 1);
                    composerImpl.updateRememberedValue(welcomeValue);
                }
                Function0 onBackToWelcome = (Function0) ((FunctionBase) welcomeValue);
                composerImpl.end(false);
                // The draft text is read straight from the ViewModel field at composition time,
                // not collected from a flow like the seed phrase state.
                String recoverDraft = onboardingViewModel.recoverDraft;
                composerImpl.startReplaceGroup(-363416468);
                boolean draftChanged = composerImpl.changedInstance(onboardingViewModel);
                Object draftValue = composerImpl.rememberedValue();
                if (draftChanged || draftValue == ComposerEmpty.EMPTY) {
                    // Edits to the draft go through this one-argument callback, whose descriptor
                    // takes a String. The screen gets both the current text and the way to change
                    // it.
                    draftValue = new ReferenceAdapter(1, onboardingViewModel, OnboardingViewModel.class, "onRecoverDraftChanged", "onRecoverDraftChanged(Ljava/lang/String;)V", 0, 3);
                    composerImpl.updateRememberedValue(draftValue);
                }
                FunctionBase onRecoverDraftChanged = (FunctionBase) draftValue;
                composerImpl.end(false);
                // The argument order has to match the screen's parameter list: state, generate,
                // recover, confirm, navigate, go-to-recover, back-to-welcome, draft text and
                // draft-change callback. Several of these share the same functional type, so a
                // swap would compile without error.
                OnboardingScreens.showOnboardingFlow(seedPhraseState, (j6.a_2) onGenerateIdentity, (j6.c_2) onRecoverIdentity, (j6.a_2) onConfirmSeedBackup, (j6.a_2) onNavigate, (j6.a_2) onNavigateToRecover, (j6.a_2) onBackToWelcome, recoverDraft, (j6.c_2) onRecoverDraftChanged, composerImpl, 0);
                return Unit.INSTANCE;
            }
            // The scanner branch keeps a QrScanner alive across recompositions and starts an
            // effect that receives both the ViewModel and the controller.
            case 3: {
                AnimatedContentScope navComposeScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(navComposeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.current(composerImpl);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = ViewModelFactoryKt.createFactory(owner, composerImpl);
                composerImpl.startReplaceableGroup(1729797275);
                ContactViewModel contactViewModel = (ContactViewModel) ComposeViewModelKt.viewModel(ContactViewModel.class, owner, factory, owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composerImpl);
                composerImpl.end(false);
                composerImpl.end(false);
                // There is no changed check here, so the QrScanner is created only when the slot
                // is empty. Later recompositions reuse the same scanner for as long as this group
                // stays in composition.
                composerImpl.startReplaceGroup(-362868924);
                Object scannerValue = composerImpl.rememberedValue();
                if (scannerValue == ComposerEmpty.EMPTY) {
                    scannerValue = new QrScanner();
                    composerImpl.updateRememberedValue(scannerValue);
                }
                QrScanner qrScanner = (QrScanner) scannerValue;
                composerImpl.end(false);
                // Logs a warning on every composition of this branch, including recompositions.
                // The identity hash lets log lines show whether the same ContactViewModel instance
                // is being reused.
                Log.w("LatticeNav", "QR_SCANNER composable rendered — vmHash=" + System.identityHashCode(contactViewModel));
                Unit unit = Unit.INSTANCE;
                composerImpl.startReplaceGroup(-362853404);
                // Both captured objects are checked with the non-short-circuit | so each slot is
                // read on every pass. A new ViewModel or controller replaces the effect lambda.
                boolean collectorChanged = composerImpl.changedInstance(contactViewModel) | composerImpl.changedInstance(this.navController);
                Object collectorValue = composerImpl.rememberedValue();
                if (collectorChanged || collectorValue == ComposerEmpty.EMPTY) {
                    // The null third argument is passed to the effect's constructor as is, just as
                    // the pairing effect gets null before its URI.
                    collectorValue = new ContactEventsEffect(contactViewModel, this.navController, null);
                    composerImpl.updateRememberedValue(collectorValue);
                }
                Function2 pairCollector = (Function2) collectorValue;
                composerImpl.end(false);
                // Unit.INSTANCE is the effect key. It never changes between recompositions, so the
                // key itself never calls for a restart.
                ComposeHelpers.LaunchedEffect(composerImpl, pairCollector, unit);
                composerImpl.startReplaceGroup(-362832354);
                boolean callbackChanged = composerImpl.changedInstance(contactViewModel) | composerImpl.changedInstance(this.navController);
                Object callbackValue = composerImpl.rememberedValue();
                if (callbackChanged || callbackValue == ComposerEmpty.EMPTY) {
                    // This callback captures both the ViewModel and the controller and is built
                    // with variant 2. It is handed to the scanner as the one-argument result
                    // callback.
                    callbackValue = new ViewModelCallback(contactViewModel, this.navController, 2);
                    composerImpl.updateRememberedValue(callbackValue);
                }
                Function1 onScanned = (Function1) callbackValue;
                composerImpl.end(false);
                composerImpl.startReplaceGroup(-362820980);
                boolean navChanged = composerImpl.changedInstance(this.navController);
                Object navigateValue = composerImpl.rememberedValue();
                if (navChanged || navigateValue == ComposerEmpty.EMPTY) {
                    // Variant 8 is the scanner screen's own navigation action, separate from the
                    // scan-result callback.
                    navigateValue = new NavigateAction(this.navController, 8);
                    composerImpl.updateRememberedValue(navigateValue);
                }
                Function0 onNavigate = (Function0) navigateValue;
                composerImpl.end(false);
                // The scanner screen receives change flags of 8, the same value the pairing branch
                // passes.
                ScannerScreens.ScannerScreen(qrScanner, onScanned, onNavigate, composerImpl, 8);
                return unit;
            }
            // The contacts branch does not use the composition-local owner. It looks up the
            // "contacts" entry on the back stack and scopes the ViewModel to that entry's store.
            case 4: {
                AnimatedContentScope navComposeScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(navComposeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The lookup is remembered and keyed on the entry being shown, so the back stack
                // is searched again only when that entry changes.
                composerImpl.startReplaceGroup(-362816599);
                boolean entryChanged = composerImpl.changed(navBackStackEntry);
                Object entryValue = composerImpl.rememberedValue();
                if (entryChanged || entryValue == ComposerEmpty.EMPTY) {
                    this.navController.getClass();
                    // Search the back stack from the top for the most recent "contacts" entry
                    ListIterator iterator = this.navController.backStack.listIterator(this.navController.backStack.getSize());
                    // found is left null when the loop runs out of entries. The null check below
                    // turns that into an exception.
                    Object found;
                    NavBackStackEntry candidate;
                    // The iterator starts at the stack size, so previous() walks from the top
                    // entry down. Example: for a stack of home, contacts and an inner entry it
                    // sees the inner entry first, then matches contacts and stops there. With two
                    // contacts entries the upper one wins.
                    do {
                        if (!iterator.hasPrevious()) {
                            found = null;
                            break;
                        }
                        // The loop condition checks each candidate's route against "contacts"
                        // together with that entry's own arguments before deciding whether to keep
                        // walking.
                        found = iterator.previous();
                        candidate = (NavBackStackEntry) found;
                    } while (!candidate.getDestination().hasRoute("contacts", candidate.getArguments()));
                    NavBackStackEntry contactsEntry = (NavBackStackEntry) found;
                    // When no entry has the "contacts" route, for example a stack of only home and
                    // scanner, this throws IllegalArgumentException and names the current
                    // destination. The remembered slot is not updated on this path.
                    if (contactsEntry == null) {
                        throw new IllegalArgumentException(("No destination with route contacts is on the NavController's back stack. The current destination is " + this.navController.getCurrentDestination()).toString());
                    }
                    // The found entry is stored and then used directly, so later compositions with
                    // the same shown entry reuse it without searching.
                    composerImpl.updateRememberedValue(contactsEntry);
                    entryValue = contactsEntry;
                }
                // The ViewModel is scoped to this parent entry, not to the shown entry. Any other
                // destination that also uses the contacts entry as owner would get the same
                // ContactViewModel instance.
                NavBackStackEntry parentEntry = (NavBackStackEntry) entryValue;
                composerImpl.end(false);
                composerImpl.startReplaceableGroup(1890788296);
                // The factory comes from the parent entry, so this case needs no composition-local
                // owner and cannot hit the missing-owner exception used in the other cases.
                ViewModelProvider.Factory factory = ViewModelFactoryKt.createFactory(parentEntry, composerImpl);
                composerImpl.startReplaceableGroup(1729797275);
                // The extras come from the parent entry, which this branch always resolves to a
                // non-null value before this line.
                ContactViewModel contactViewModel = (ContactViewModel) ComposeViewModelKt.viewModel(ContactViewModel.class, parentEntry, factory, parentEntry != null ? parentEntry.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composerImpl);
                composerImpl.end(false);
                composerImpl.end(false);
                // The contacts operation state is read during composition, so each emission
                // recomposes the contacts screen.
                ContactsOperationState contactsState = (ContactsOperationState) CollectAsStateKt.collectAsState(contactViewModel.uiStateFlow, composerImpl).getValue();
                composerImpl.startReplaceGroup(-362804825);
                boolean searchChanged = composerImpl.changedInstance(contactViewModel);
                Object searchValue = composerImpl.rememberedValue();
                if (searchChanged || searchValue == ComposerEmpty.EMPTY) {
                    searchValue = new ReferenceAdapter(1, contactViewModel, ContactViewModel.class, "searchByUsername", "searchByUsername(Ljava/lang/String;)V", 0, 11);
                    composerImpl.updateRememberedValue(searchValue);
                }
                Function1 onSearch = (Function1) ((FunctionBase) searchValue);
                composerImpl.end(false);
                composerImpl.startReplaceGroup(-362802635);
                // The contact-action callback holds both the ViewModel and the controller, using
                // variant 3 of the same callback class the scanner branch uses with variant 2.
                // Both captured values are checked with the non-short-circuit |.
                boolean callbackChanged = composerImpl.changedInstance(contactViewModel) | composerImpl.changedInstance(this.navController);
                Object callbackValue = composerImpl.rememberedValue();
                if (callbackChanged || callbackValue == ComposerEmpty.EMPTY) {
                    callbackValue = new ViewModelCallback(contactViewModel, this.navController, 3);
                    composerImpl.updateRememberedValue(callbackValue);
                }
                Function1 onContactAction = (Function1) callbackValue;
                composerImpl.end(false);
                composerImpl.startReplaceGroup(-362792532);
                boolean navChanged = composerImpl.changedInstance(this.navController);
                Object navigateValue = composerImpl.rememberedValue();
                if (navChanged || navigateValue == ComposerEmpty.EMPTY) {
                    navigateValue = new NavigateAction(this.navController, 9);
                    composerImpl.updateRememberedValue(navigateValue);
                }
                Function0 onNavigate = (Function0) navigateValue;
                composerImpl.end(false);
                // onContactAction::invoke wraps the remembered Function1 in a new method reference
                // on each composition, fitting it to the screen's parameter type. Its target is
                // still the remembered callback.
                ContactScreens.showContacts(contactsState, (j6.c_2) onSearch, onContactAction::invoke, (j6.a_2) onNavigate, composerImpl, 0);
                return Unit.INSTANCE;
            }
            // Reached for any screenId other than 0 to 4. It builds the settings screen from
            // SetupViewModel state and two preference toggles stored in SharedPreferences.
            default: {
                AnimatedContentScope navComposeScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(navComposeScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.current(composerImpl);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = ViewModelFactoryKt.createFactory(owner, composerImpl);
                composerImpl.startReplaceableGroup(1729797275);
                SetupViewModel setupViewModel = (SetupViewModel) ComposeViewModelKt.viewModel(SetupViewModel.class, owner, factory, owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composerImpl);
                composerImpl.end(false);
                composerImpl.end(false);
                // The state holder is kept and read only later, after the preference-backed states
                // have been set up.
                StateValue setupState = CollectAsStateKt.collectAsState(setupViewModel.uiStateFlow, composerImpl);
                // The Android Context comes from the composition local. It is captured by the
                // preferences holder, the background-sync handler and the open-link action.
                Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                composerImpl.startReplaceGroup(-362781806);
                // Created only when the slot is empty, so the PrefsHolder keeps the Context from
                // the first composition. Handlers keyed on context are rebuilt when the Context
                // instance changes, but this holder is not.
                Object prefsValue = composerImpl.rememberedValue();
                if (prefsValue == ComposerEmpty.EMPTY) {
                    prefsValue = new PrefsHolder(context);
                    composerImpl.updateRememberedValue(prefsValue);
                }
                PrefsHolder prefsHolder = (PrefsHolder) prefsValue;
                Object incognitoValue = k_2.a(composerImpl, false, -362778619);
                SnapshotPolicy snapshotPolicy = SnapshotPolicy.NEVER_EQUAL;
                if (incognitoValue == ComposerEmpty.EMPTY) {
                    // The initial toggle value is read from the "incognito_notifications" key,
                    // defaulting to false when the key is absent. The read happens only when the
                    // slot is empty, so later preference edits reach the screen through this state
                    // object.
                    incognitoValue = ComposeHelpers.mutableStateOf(((SharedPreferences) prefsHolder.prefs.getValue()).getBoolean("incognito_notifications", false), snapshotPolicy);
                    composerImpl.updateRememberedValue(incognitoValue);
                }
                MutableState incognitoState = (MutableState) incognitoValue;
                Object backgroundSyncValue = k_2.a(composerImpl, false, -362775927);
                if (backgroundSyncValue == ComposerEmpty.EMPTY) {
                    // The same pattern applies to "background_sync_unrestricted": the stored value
                    // seeds the state once, with false when absent.
                    backgroundSyncValue = ComposeHelpers.mutableStateOf(((SharedPreferences) prefsHolder.prefs.getValue()).getBoolean("background_sync_unrestricted", false), snapshotPolicy);
                    composerImpl.updateRememberedValue(backgroundSyncValue);
                }
                MutableState backgroundSyncState = (MutableState) backgroundSyncValue;
                composerImpl.end(false);
                // The current SetupUiState value is taken here and passed to the settings screen
                // along with the callbacks built below.
                SetupUiState setupUiState = (SetupUiState) setupState.getValue();
                composerImpl.startReplaceGroup(-362770857);
                boolean firstNavChanged = composerImpl.changedInstance(this.navController);
                Object firstNavValue = composerImpl.rememberedValue();
                if (firstNavChanged || firstNavValue == ComposerEmpty.EMPTY) {
                    // The settings screen gets three navigation callbacks. Variants 10, 11 and 12
                    // match the first, second and third navigation arguments of SettingsContent,
                    // in that order.
                    firstNavValue = new NavigateAction(this.navController, 10);
                    composerImpl.updateRememberedValue(firstNavValue);
                }
                Function0 onFirstNavigation = (Function0) firstNavValue;
                composerImpl.end(false);
                composerImpl.startReplaceGroup(-362768124);
                boolean secondNavChanged = composerImpl.changedInstance(this.navController);
                Object secondNavValue = composerImpl.rememberedValue();
                if (secondNavChanged || secondNavValue == ComposerEmpty.EMPTY) {
                    secondNavValue = new NavigateAction(this.navController, 11);
                    composerImpl.updateRememberedValue(secondNavValue);
                }
                Function0 onSecondNavigation = (Function0) secondNavValue;
                composerImpl.end(false);
                composerImpl.startReplaceGroup(-362765492);
                boolean thirdNavChanged = composerImpl.changedInstance(this.navController);
                Object thirdNavValue = composerImpl.rememberedValue();
                if (thirdNavChanged || thirdNavValue == ComposerEmpty.EMPTY) {
                    thirdNavValue = new NavigateAction(this.navController, 12);
                    composerImpl.updateRememberedValue(thirdNavValue);
                }
                Function0 onThirdNavigation = (Function0) thirdNavValue;
                composerImpl.end(false);
                boolean incognitoNotifications = ((Boolean) incognitoState.getValue()).booleanValue();
                composerImpl.startReplaceGroup(-362761564);
                // This handler captures the holder and the incognito state object but is keyed
                // only on the holder. The state object comes from a slot that is filled once and
                // then reused, so keeping the same instance is expected.
                boolean incognitoChanged = composerImpl.changedInstance(prefsHolder);
                Object incognitoHandlerValue = composerImpl.rememberedValue();
                if (incognitoChanged || incognitoHandlerValue == ComposerEmpty.EMPTY) {
                    incognitoHandlerValue = new c_2(prefsHolder, 1, incognitoState);
                    composerImpl.updateRememberedValue(incognitoHandlerValue);
                }
                Function1 onIncognitoChanged = (Function1) incognitoHandlerValue;
                composerImpl.end(false);
                boolean backgroundSyncUnrestricted = ((Boolean) backgroundSyncState.getValue()).booleanValue();
                composerImpl.startReplaceGroup(-362755822);
                // The background-sync handler also captures the Context, so a new Context rebuilds
                // it even when the holder stays the same.
                boolean backgroundSyncChanged = composerImpl.changedInstance(prefsHolder) | composerImpl.changedInstance(context);
                Object backgroundSyncHandlerValue = composerImpl.rememberedValue();
                if (backgroundSyncChanged || backgroundSyncHandlerValue == ComposerEmpty.EMPTY) {
                    // The handler is built with the holder, the Context, the background-sync state
                    // and variant 2.
                    backgroundSyncHandlerValue = new ActionHandler(prefsHolder, context, backgroundSyncState, 2);
                    composerImpl.updateRememberedValue(backgroundSyncHandlerValue);
                }
                Function1 onBackgroundSyncChanged = (Function1) backgroundSyncHandlerValue;
                composerImpl.end(false);
                composerImpl.startReplaceGroup(-362722933);
                // The open-link action depends only on the Context and is rebuilt only when the
                // Context instance changes.
                boolean contextChanged = composerImpl.changedInstance(context);
                Object openLinkValue = composerImpl.rememberedValue();
                if (contextChanged || openLinkValue == ComposerEmpty.EMPTY) {
                    openLinkValue = new OpenLinkAction(context, 0);
                    composerImpl.updateRememberedValue(openLinkValue);
                }
                Function0 onOpenLink = (Function0) openLinkValue;
                composerImpl.end(false);
                composerImpl.startReplaceGroup(-362634459);
                // The four update callbacks all capture the same SetupViewModel. Each is keyed on
                // that instance and bound by name and a no-argument void descriptor to check,
                // download-and-install, install or reset.
                boolean checkChanged = composerImpl.changedInstance(setupViewModel);
                Object checkValue = composerImpl.rememberedValue();
                if (checkChanged || checkValue == ComposerEmpty.EMPTY) {
                    checkValue = new DispatchLambda(0, setupViewModel, SetupViewModel.class, "checkForUpdate", "checkForUpdate()V", 0, 20);
                    composerImpl.updateRememberedValue(checkValue);
                }
                Function0 onCheckForUpdate = (Function0) ((FunctionBase) checkValue);
                composerImpl.end(false);
                composerImpl.startReplaceGroup(-362632343);
                boolean downloadChanged = composerImpl.changedInstance(setupViewModel);
                Object downloadValue = composerImpl.rememberedValue();
                if (downloadChanged || downloadValue == ComposerEmpty.EMPTY) {
                    downloadValue = new DispatchLambda(0, setupViewModel, SetupViewModel.class, "downloadAndInstall", "downloadAndInstall()V", 0, 21);
                    composerImpl.updateRememberedValue(downloadValue);
                }
                Function0 onDownloadAndInstall = (Function0) ((FunctionBase) downloadValue);
                composerImpl.end(false);
                composerImpl.startReplaceGroup(-362630268);
                boolean installChanged = composerImpl.changedInstance(setupViewModel);
                Object installValue = composerImpl.rememberedValue();
                if (installChanged || installValue == ComposerEmpty.EMPTY) {
                    installValue = new DispatchLambda(0, setupViewModel, SetupViewModel.class, "installUpdate", "installUpdate()V", 0, 22);
                    composerImpl.updateRememberedValue(installValue);
                }
                Function0 onInstallUpdate = (Function0) ((FunctionBase) installValue);
                composerImpl.end(false);
                composerImpl.startReplaceGroup(-362628249);
                boolean resetChanged = composerImpl.changedInstance(setupViewModel);
                Object resetValue = composerImpl.rememberedValue();
                if (resetChanged || resetValue == ComposerEmpty.EMPTY) {
                    resetValue = new DispatchLambda(0, setupViewModel, SetupViewModel.class, "resetUpdateState", "resetUpdateState()V", 0, 19);
                    composerImpl.updateRememberedValue(resetValue);
                }
                Function0 onResetUpdateState = (Function0) ((FunctionBase) resetValue);
                composerImpl.end(false);
                // The argument order has to match the screen's parameters. Most callbacks share
                // one functional type, so a swap would compile without error. The background-sync
                // handler is passed through a method reference to fit its parameter type. The two
                // trailing ints are the change flags 8 and 0.
                SettingsScreensKt.SettingsContent(setupUiState, (j6.a_2) onFirstNavigation, (j6.a_2) onSecondNavigation, (j6.a_2) onThirdNavigation, incognitoNotifications, (j6.c_2) onIncognitoChanged, backgroundSyncUnrestricted, onBackgroundSyncChanged::invoke, (j6.a_2) onOpenLink, (j6.a_2) onCheckForUpdate, (j6.a_2) onDownloadAndInstall, (j6.a_2) onInstallUpdate, (j6.a_2) onResetUpdateState, composerImpl, 8, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
