/*
 * Builds the contacts destination from ContactViewModel on each composition. It resolves the view
 * model from the current ViewModelStoreOwner, collects five of its flows and starts two effects.
 * It then optionally emits a start-chat confirmation block and a last-result block, and finally
 * calls IdentityScreens.ContactsScreen. Each callback handed down is a cached object, rebuilt only
 * when one of its key checks returns true or its slot still equals SlotMarkers.EMPTY. The effects
 * and callbacks share the nav controller, search query state and deep-link dispatcher given to the
 * constructor.
 */
package app.actions;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.f0_2;

import androidx.compose.animation.AnimatedContentScope;

import app.contacts.ContactViewModel;
import app.contacts.ContactsOperationState;
import app.contacts.UploadResult;
import app.identity.IdentityScreens;

import kotlin.Unit;

import K0.g_2;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import app.deeplink.DeepLinkDispatcher;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import z0.z0_2;

import navigation.AppNavController;
import androidx.navigation.NavBackStackEntry;

import app.internal.ReferenceAdapter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import runtime.RuntimeFunctions;
import runtime.SlotMarkers;
import runtime.StateValue;

import support.FlowStates;
import app.viewmodel.compose.ComposeViewModelKt;
import app.viewmodel.compose.ViewModelFactoryKt;

import app.viewmodel.ViewModelStoreOwnerLocal;

import java.util.List;

/**
 * Content of the contacts destination: collects the view model state and shows
 * the contacts screen together with its start-chat and add-contact dialogs.
 */
public final class ContactsScreenContent implements j6.g_2 {

    public final AppNavController navController;
    /**
     * Its current value keys the second effect, and the state itself is handed to
     * DesktopUriSyncJob after a cast to C0.g0_2.
     */
    public final MutableState searchQueryState;
    /**
     * Passed only to DesktopUriSyncJob, and included in that effect's combined cache key.
     */
    public final DeepLinkDispatcher contactCallback;

    public ContactsScreenContent(
            AppNavController navController,
            MutableState searchQueryState,
            DeepLinkDispatcher contactCallback
    ) {
        this.navController = navController;
        this.searchQueryState = searchQueryState;
        this.contactCallback = contactCallback;
    }

    /**
     * Builds the contacts destination on each call: resolves ContactViewModel, starts two effects,
     * shows up to two dialogs and then ContactsScreen. Always returns Unit.INSTANCE.
     */
    @Override
    public final Object i(Object scope, Object entry, Object composer, Object changed) {
        AnimatedContentScope entryScope = (AnimatedContentScope) scope;
        NavBackStackEntry navEntry = (NavBackStackEntry) entry;
        Composer composerArg = (Composer) composer;
        ((Number) changed).intValue();
        // Throws if the scope or the back-stack entry is null. The changed argument is unboxed but
        // otherwise ignored.
        Intrinsics.checkNotNullParameter(entryScope, "$this$composable");
        Intrinsics.checkNotNullParameter(navEntry, "it");
        ComposerImpl composerInstance = (ComposerImpl) composerArg;

        composerInstance.R(1890788296);
        ViewModelStoreOwner savedStateOwner = ViewModelStoreOwnerLocal.current(composerInstance);
        // Without an owner no view model can be resolved, so composition fails here with
        // IllegalStateException.
        if (savedStateOwner == null) {
            throw new IllegalStateException(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }

        f0_2 savedStateFactory = f0_2.of(ViewModelFactoryKt.createFactory(savedStateOwner, composerInstance));

        composerInstance.R(1729797275);
        // Creation extras default to empty. Owners that implement
        // HasDefaultViewModelProviderFactory supply their own instead.
        CreationExtras savedStateExtras = CreationExtras.Empty.INSTANCE;
        if (savedStateOwner instanceof HasDefaultViewModelProviderFactory) {
            savedStateExtras = ((HasDefaultViewModelProviderFactory) savedStateOwner).getDefaultViewModelCreationExtras();
        }

        ViewModel contactViewModelResult = ComposeViewModelKt.viewModel(
                ContactViewModel.class,
                savedStateOwner,
                savedStateFactory,
                savedStateExtras,
                composerInstance
        );
        composerInstance.p(false);
        composerInstance.p(false);

        // The cast assumes viewModel returned an instance of the requested ContactViewModel class.
        ContactViewModel vm = (ContactViewModel) contactViewModelResult;

        // Collected up front so their values can be read further down. Contacts and pending
        // pairing feed ContactsScreen, the UI state decides the confirmation block, and query
        // supplies the search text.
        StateValue contactsState = FlowStates.collectAsState(vm.contacts, composerInstance);
        StateValue pendingPairingState = FlowStates.collectAsState(vm.pendingPairingFlow, composerInstance);
        StateValue uiStateHolder = FlowStates.collectAsState(vm.uiStateFlow, composerInstance);
        StateValue queryState = FlowStates.collectAsState(vm.query, composerInstance);

        // The key is the constant Unit.INSTANCE, so it is identical on every pass.
        Unit collectQueryKey = Unit.INSTANCE;
        composerInstance.Q(-363055713);
        // The keys are combined with the non-short-circuit | operator, so both h calls execute on
        // every pass even when the first returns true. The same holds for the other combined keys
        // below.
        boolean vmSaveKey = composerInstance.h(vm);
        AppNavController navControllerRef = navController;
        boolean navSaveKey = composerInstance.h(navControllerRef);
        Object collectQueryCoroutine = composerInstance.G();
        if (vmSaveKey | navSaveKey || collectQueryCoroutine == SlotMarkers.EMPTY) {
            // ContactEventsEffect is built with a null continuation. It is the effect launched
            // just below with the constant key.
            collectQueryCoroutine = new ContactEventsEffect(vm, navControllerRef, null);
            composerInstance.a0(collectQueryCoroutine);
        }
        composerInstance.p(false);

        Function2 collectQueryEffect = (Function2) collectQueryCoroutine;
        RuntimeFunctions.launchedEffect(
                composerInstance,
                collectQueryEffect,
                collectQueryKey
        );

        ContactsOperationState uiState = (ContactsOperationState) uiStateHolder.getValue();
        // A null name skips the whole confirmation block. Any non-null name emits it.
        String confirmDialogName = uiState.startChatConfirmName;

        composerInstance.Q(-363035997);
        if (confirmDialogName != null) {
            composerInstance.Q(-649302966);
            boolean vmDismissKey = composerInstance.h(vm);
            Object dismissLambdaWrapper$iv = composerInstance.G();
            if (vmDismissKey || dismissLambdaWrapper$iv == SlotMarkers.EMPTY) {
                // Variant 0 of ViewModelAction is this block's dismiss callback, cached against vm
                // only.
                dismissLambdaWrapper$iv = new ViewModelAction(vm, 0);
                composerInstance.a0(dismissLambdaWrapper$iv);
            }
            Function0 dismissLambdaRef = (Function0) dismissLambdaWrapper$iv;
            composerInstance.p(false);

            // These three constants are passed unchanged as the trailing arguments of z0_2.a. The
            // result block below uses the same values.
            int recomposeFlags = 1772592;
            int layoutFlags = 0;
            int composableCallsite = 16276;

            // The confirm name reaches the call only through LookupContactCoroutine variant 1, and
            // the body text is the shared secureIntroLambda. Each g_2.b wrapper pairs a fixed
            // integer with its lambda.
            z0_2.a(
                    dismissLambdaRef,
                    g_2.b(793945654, new PairingContentLambdas(vm, 0), composerInstance),
                    null,
                    g_2.b(-169274252, new PairingContentLambdas(vm, 1), composerInstance),
                    null,
                    g_2.b(-1132494158, new LookupContactCoroutine(confirmDialogName, 1), composerInstance),
                    ContactsComposables.secureIntroLambda,
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    0.0F,
                    null,
                    composerInstance,
                    recomposeFlags,
                    layoutFlags,
                    composableCallsite
            );
        }
        // Runs on both paths, matching the Q call placed before the if, which also runs whether or
        // not a name is present.
        composerInstance.p(false);

        // The query string read here becomes the key of the second effect, so that effect is
        // launched with whatever value the state holds on this pass.
        String searchQuery = (String) searchQueryState.getValue();

        composerInstance.Q(-362993399);
        // searchQueryState is checked with f while the other keys use h. All four results are
        // ORed, so a true result from any of them rebuilds DesktopUriSyncJob.
        boolean searchStateKey = composerInstance.f(searchQueryState);
        boolean vmSearchKey = composerInstance.h(vm);
        boolean navSearchKey = composerInstance.h(navControllerRef);
        boolean callbackKey = searchStateKey | vmSearchKey | navSearchKey;
        DeepLinkDispatcher contactCallbackRef = contactCallback;
        boolean combinedSearchKey = callbackKey | composerInstance.h(contactCallbackRef);
        Object searchEffectLambdaWrapper$iv = composerInstance.G();
        if (combinedSearchKey || searchEffectLambdaWrapper$iv == SlotMarkers.EMPTY) {
            // The cast to C0.g0_2 throws ClassCastException if the MutableState given to the
            // constructor is of another type.
            searchEffectLambdaWrapper$iv = new DesktopUriSyncJob(
                    vm,
                    contactCallback,
                    (C0.g0_2) searchQueryState,
                    navController,
                    null
            );
            composerInstance.a0(searchEffectLambdaWrapper$iv);
        }
        Function2 searchEffectRef = (Function2) searchEffectLambdaWrapper$iv;
        composerInstance.p(false);

        RuntimeFunctions.launchedEffect(
                composerInstance,
                searchEffectRef,
                searchQuery
        );
        // lastResultFlow is collected here, not with the other flows, and only its current value
        // is kept.
        UploadResult lastResultState = (UploadResult) FlowStates.collectAsState(vm.lastResultFlow, composerInstance).getValue();

        UploadResult resultDialog = lastResultState;

        composerInstance.Q(-362969962);
        // The result block appears only while the last upload result is non-null. That result is
        // shown through ConfirmDialogContents variant 0, and ViewModelAction variant 1 dismisses
        // it.
        if (resultDialog != null) {
            composerInstance.Q(-649237268);
            boolean vmResultDismissKey = composerInstance.h(vm);
            Object resultDismissWrapper$iv = composerInstance.G();
            if (vmResultDismissKey || resultDismissWrapper$iv == SlotMarkers.EMPTY) {
                resultDismissWrapper$iv = new ViewModelAction(vm, 1);
                composerInstance.a0(resultDismissWrapper$iv);
            }
            Function0 dismissResultRef = (Function0) resultDismissWrapper$iv;
            composerInstance.p(false);

            int resultRecomposeFlags = 1772592;
            int resultLayoutFlags = 0;
            int resultComposableCallsite = 16276;

            // Unlike the confirmation block, the confirm slot here uses ScreenContents, which also
            // receives navController, and the body is the shared addContactTextLambda.
            z0_2.a(
                    dismissResultRef,
                    g_2.b(-1476784383, new ScreenContents(vm, 0, navController), composerInstance),
                    null,
                    g_2.b(987478207, new PairingContentLambdas(vm, 2), composerInstance),
                    null,
                    ContactsComposables.addContactTextLambda,
                    g_2.b(388904796, new ConfirmDialogContents(0, resultDialog), composerInstance),
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    0.0F,
                    null,
                    composerInstance,
                    resultRecomposeFlags,
                    resultLayoutFlags,
                    resultComposableCallsite
            );
        }
        composerInstance.p(false);

        List contacts = (List) contactsState.getValue();
        String pendingPairingInfo = (String) pendingPairingState.getValue();

        composerInstance.Q(-362919348);
        boolean navBackKey = composerInstance.h(navControllerRef);
        Object backLambdaWrapper$iv = composerInstance.G();
        if (navBackKey || backLambdaWrapper$iv == SlotMarkers.EMPTY) {
            // NavigateAction variant 6 pops the back stack.
            backLambdaWrapper$iv = new NavigateAction(navController, 6);
            composerInstance.a0(backLambdaWrapper$iv);
        }
        Function0 navigateBackRef = (Function0) backLambdaWrapper$iv;
        composerInstance.p(false);

        composerInstance.Q(-362916885);
        boolean vmContactSelectedKey = composerInstance.h(vm);
        boolean navContactSelectedKey = composerInstance.h(navControllerRef);
        boolean contactSelectionKey = vmContactSelectedKey | navContactSelectedKey;
        Object selectLambdaWrapper$iv = composerInstance.G();
        if (contactSelectionKey || selectLambdaWrapper$iv == SlotMarkers.EMPTY) {
            // ViewModelCallback variant 0 handles a selected contact. It is rebuilt when either
            // the vm check or the navController check returns true.
            selectLambdaWrapper$iv = new ViewModelCallback(vm, navController, 0);
            composerInstance.a0(selectLambdaWrapper$iv);
        }
        Function1 onContactSelectedRef = (Function1) selectLambdaWrapper$iv;
        composerInstance.p(false);

        composerInstance.Q(-362901726);
        boolean navQrKey = composerInstance.h(navControllerRef);
        Object qrLambdaWrapper$iv = composerInstance.G();
        if (navQrKey || qrLambdaWrapper$iv == SlotMarkers.EMPTY) {
            // Variant 7 logs a warning, then navigates to the qr_scanner route. It logs any
            // exception from that navigation instead of rethrowing it.
            qrLambdaWrapper$iv = new NavigateAction(navController, 7);
            composerInstance.a0(qrLambdaWrapper$iv);
        }
        Function0 onQrScanRef = (Function0) qrLambdaWrapper$iv;
        composerInstance.p(false);

        composerInstance.Q(-362888891);
        boolean vmStartChatKey = composerInstance.h(vm);
        boolean navStartChatKey = composerInstance.h(navControllerRef);
        boolean startChatKey = vmStartChatKey | navStartChatKey;
        Object startChatLambdaWrapper$iv = composerInstance.G();
        if (startChatKey || startChatLambdaWrapper$iv == SlotMarkers.EMPTY) {
            // Same class as the selection callback, with variant 1 for starting a chat.
            startChatLambdaWrapper$iv = new ViewModelCallback(vm, navController, 1);
            composerInstance.a0(startChatLambdaWrapper$iv);
        }
        Function1 startChatRef = (Function1) startChatLambdaWrapper$iv;
        composerInstance.p(false);

        composerInstance.Q(-362880988);
        boolean vmRenameKey = composerInstance.h(vm);
        Object renameRefWrapper$iv = composerInstance.G();
        if (vmRenameKey || renameRefWrapper$iv == SlotMarkers.EMPTY) {
            // Bound reference to vm.renameContact, with arity 2 and a JVM signature taking two
            // Strings and returning void. It is cast to Function2 below.
            ChatFunctionReference renameMethodRef = new ChatFunctionReference(
                    2,
                    vm,
                    ContactViewModel.class,
                    "renameContact",
                    "renameContact(Ljava/lang/String;Ljava/lang/String;)V",
                    0,
                    2
            );
            composerInstance.a0(renameMethodRef);
            renameRefWrapper$iv = renameMethodRef;
        }
        FunctionReference renameMethodRefRef = (FunctionReference) renameRefWrapper$iv;
        composerInstance.p(false);

        Function2 onRename = (Function2) renameMethodRefRef;

        composerInstance.Q(-362879068);
        boolean vmDeleteKey = composerInstance.h(vm);
        Object deleteRefWrapper$iv = composerInstance.G();
        if (vmDeleteKey || deleteRefWrapper$iv == SlotMarkers.EMPTY) {
            // Arity-1 reference to vm.deleteContact. Its last constructor argument is 9, against
            // 10 for the search reference below.
            ReferenceAdapter deleteMethodRef = new ReferenceAdapter(
                    1,
                    vm,
                    ContactViewModel.class,
                    "deleteContact",
                    "deleteContact(Ljava/lang/String;)V",
                    0,
                    9
            );
            composerInstance.a0(deleteMethodRef);
            deleteRefWrapper$iv = deleteMethodRef;
        }
        FunctionReference deleteMethodRefRef = (FunctionReference) deleteRefWrapper$iv;
        composerInstance.p(false);

        Function1 onDeleteRef = (Function1) deleteMethodRefRef;

        // The search text shown comes from the view model's query flow, not from searchQueryState.
        String queryValue = (String) queryState.getValue();

        composerInstance.Q(-362875472);
        boolean vmSearchQueryKey = composerInstance.h(vm);
        Object searchQueryRefWrapper$iv = composerInstance.G();
        if (vmSearchQueryKey || searchQueryRefWrapper$iv == SlotMarkers.EMPTY) {
            ReferenceAdapter searchQueryMethodRef = new ReferenceAdapter(
                    1,
                    vm,
                    ContactViewModel.class,
                    "onLocalSearchQueryChanged",
                    "onLocalSearchQueryChanged(Ljava/lang/String;)V",
                    0,
                    10
            );
            composerInstance.a0(searchQueryMethodRef);
            searchQueryRefWrapper$iv = searchQueryMethodRef;
        }
        FunctionReference searchQueryMethodRefRef = (FunctionReference) searchQueryRefWrapper$iv;
        composerInstance.p(false);

        Function1 onSearchQueryChangedRef = (Function1) searchQueryMethodRefRef;

        int composableFlags = 0;

        // Receives the current flow values and the cached callbacks, with change flags 0.
        IdentityScreens.ContactsScreen(
                contacts,
                pendingPairingInfo,
                navigateBackRef,
                onContactSelectedRef,
                onQrScanRef,
                startChatRef,
                onRename,
                onDeleteRef,
                queryValue,
                onSearchQueryChangedRef,
                composerInstance,
                composableFlags
        );

        return Unit.INSTANCE;
    }
}
