/*
 * Sets up the app's single entry screen: the window is marked secure before anything else, then
 * dependency injection runs through injectAndCreate, and onCreate asks for notification
 * permission, styles the system bars and attaches the Compose root. Deep links from the launch
 * intent and from later intents pass through parseDeepLink and end up in the dispatcher's
 * pendingLink, so both paths share one filter. Below Android 13, onPause and onResume add and
 * remove a black cover view that is kept in placeholderView. The Hilt component manager is created
 * lazily under componentLock, and the saved-state holder set during creation is cleared in
 * onDestroy.
 */
package com.telvinex.app;

import K0.b_2;

import app.actions.ConfirmDialogContents;

import app.contacts2.IdentityManager;

import app.deeplink.DeepLinkDispatcher;

import app.di.MainActivityInjector;

import Y3.l0_2;
import Y3.n7;

import Z1.c_2;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.X_2;
import androidx.lifecycle.f0_2;

import b.H_2;
import b.I_2;
import b.t_2;
import b.u_2;

import c.f_2;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import m1.b0_2;

import o2.q_2;

/**
 * Entry activity: hosts the Compose content and hands incoming deep links to the dispatcher.
 */
@AndroidEntryPoint
public final class MainActivity extends q_2 implements GeneratedComponentManagerHolder {
    /**
     * Dereferenced without a null check in onCreate and onNewIntent, so it must be set by the time
     * injectAndCreate returns.
     */
    public DeepLinkDispatcher deepLinkDispatcher;
    public IdentityManager identityManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set before injectAndCreate so the window is secure from its first frame; FLAG_SECURE
        // keeps the content out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Runs super.onCreate and the Hilt setup, so it must come before any use of the injected
        // fields below.
        injectAndCreate(savedInstanceState);

        n7.a(getWindow(), false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            c_2.r(this);
        }
        // Request notification permission (Android 13+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Asks only when the permission is not yet granted; request code 100 is what
            // identifies this request in the permission result callback.
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 100);
            }
        }

        if (savedInstanceState == null) { // Only handle fresh intents, not configuration changes
            String deepLink = parseDeepLink(getIntent());
            if (deepLink != null && !StringsKt.isBlank(deepLink)) {
                // A blank string or an intent that does not match a known link pattern is dropped
                // here, so only a full matching URI string is posted.
                deepLinkDispatcher.pendingLink.m(null, deepLink);
            }
        }

        // Edge-to-edge system bar styling
        I_2 defaultLightScrim = new I_2(0, 0, H_2.N);
        I_2 defaultDarkScrim = new I_2(b.q_2.a, b.q_2.b, H_2.N);

        View view = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(view, "window.decorView");
        Resources resources = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        // Both style flags come from the same H_2.N function on the same decor view resources, so
        // they always hold the same value.
        boolean statusBarStyle = (Boolean) H_2.N.invoke(resources);

        Resources resources2 = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "view.resources");
        boolean navigationBarStyle = (Boolean) H_2.N.invoke(resources2);
        // API 30 and above gets u_2 and older versions get t_2; the calls below use only the
        // methods they share.
        t_2 uVar = (Build.VERSION.SDK_INT >= 30) ? new u_2() : new t_2();

        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        // a runs before b; both get the same window and decor view.
        uVar.a(defaultLightScrim, defaultDarkScrim, window, view, statusBarStyle, navigationBarStyle);

        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        uVar.b(window2);

        // Attach the composable content, reusing an existing root view if there is one
        b_2 composeContent = new b_2(932539356, new ConfirmDialogContents(5, this), true);
        // Child 0 of android.R.id.content is reused when it is already a b0_2, so a recreated
        // activity swaps its content instead of stacking a second root view.
        ViewGroup existingComposeView2 = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);

        View child = existingComposeView2.getChildAt(0);

        b0_2 composeView = child instanceof b0_2 ? (b0_2) child : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composeContent);
        } else {
            b0_2 composeView2 = new b0_2(this);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(composeContent);

            View view2 = getWindow().getDecorView();
            // Each view-tree owner is filled with this activity only when no owner is present yet,
            // so one set by the host is never replaced; all three are in place before
            // setContentView attaches the new view.
            if (X_2.f(view2) == null) {
                X_2.j(view2, this);
            }
            if (X_2.g(view2) == null) {
                view2.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (l0_2.a(view2) == null) {
                l0_2.b(view2, this);
            }

            setContentView(composeView2, f_2.a);
        }
    }

    @Override
    public final void onDestroy() {
        // holder stays null when the application is not a GeneratedComponentManager (see
        // injectAndCreate), so the null check is required.
        super.onDestroy();
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this link and not the one the
        // activity was launched with.
        setIntent(intent);
        // Handle new links when activity is already open
        String deepLink = parseDeepLink(intent);
        if (deepLink != null && !StringsKt.isBlank(deepLink)) {
            deepLinkDispatcher.pendingLink.m(null, deepLink);
        }
    }

    // ── Cover content with an opaque view while paused (below Android 13) ────
    public View placeholderView;

    @Override
    public final void onPause() {
        super.onPause();
        // On Android 13 and above nothing is added, placeholderView stays null and onResume does
        // nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // The cover is built once and reused on every pause: a full-size opaque black view.
            if (placeholderView == null) {
                View view = new View(this);
                view.setBackgroundColor(0xFF000000);
                view.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                placeholderView = view;
            }
            try {
                // Adding a view that still has a parent throws IllegalStateException, which
                // happens if a pause comes without a resume in between; the catch swallows it.
                getWindow().addContentView(placeholderView, placeholderView.getLayoutParams());
            } catch (Throwable ignore) {
                // Intentionally ignored: the cover is best-effort.
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The view is only detached, not cleared, so the next onPause adds the same instance
        // again.
        View view = placeholderView;
        if (view != null) {
            try {
                ViewParent parentView = view.getParent();
                if (parentView instanceof ViewGroup) {
                    ((ViewGroup) parentView).removeView(view);
                }
            } catch (Throwable ignore) {
                // Intentionally ignored: the cover is best-effort.
            }
        }
    }

    /**
     * Called from onCreate in place of super.onCreate. The holder is only set when the application
     * is a GeneratedComponentManager, and it gets extras from d() only while it reports itself
     * invalid.
     */
    public final void injectAndCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(d());
            }
        }
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final f0_2 c() {
        // Wraps the value held in c0 in Hilt's activity view-model factory.
        return f0_2.of(DefaultViewModelFactories.getActivityFactory(this, (f0_2) c0.getValue()));
    }

    /** Lazily created component manager, guarded by componentLock. */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field makes the first unlocked read see a fully
        // built manager, and the second check inside the lock keeps two threads from each creating
        // one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public boolean injected = false;

    public MainActivity() {
        super();
        // Registers the injector through j while the activity is being built, so it is already in
        // place before onCreate runs.
        super.j(new MainActivityInjector(this));
    }

    /**
     * Returns the whole URI string, query included, only for a VIEW action with data whose scheme,
     * host and path all match one of two exact forms: the app's custom scheme with host contact
     * and path /add, or https on the app link host with path /c/add. A null intent, another
     * action, missing data or a path with only a trailing slash added, such as /add/, gives null.
     */
    public static String parseDeepLink(Intent intent) {
        if (!Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.VIEW")) return null;
        Uri data = intent.getData();
        if (data == null) return null;
        boolean isCustomLink = Intrinsics.areEqual(data.getScheme(), "lattice") && Intrinsics.areEqual(data.getHost(), "contact") && Intrinsics.areEqual(data.getPath(), "/add");
        boolean isUniversalLink = Intrinsics.areEqual(data.getScheme(), "https") && Intrinsics.areEqual(data.getHost(), "links.example") && Intrinsics.areEqual(data.getPath(), "/c/add");
        if (isCustomLink || isUniversalLink) return data.toString();
        return null;
    }
}
