package app.di;

import app.contacts2.IdentityManager;
import app.support.AppStateRefresher;

import com.telvinex.app.MainActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects MainActivity once; the injected flag makes repeat calls do nothing.
 */
public final class MainActivityInjector implements d.b_2 {

    public final MainActivity activity;

    public MainActivityInjector(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(b.n_2 contextOwner) {
        MainActivity mainActivity = activity;
        if (!mainActivity.injected) {    
            mainActivity.injected = true;
            MainActivityEntryPoint entryPoint = (MainActivityEntryPoint) mainActivity.generatedComponent();
            MainActivity activity = (MainActivity) UnsafeCasts.unsafeCast(mainActivity);
            // The component must be an AppComponentImpl. Its singleton component supplies both
            // fields below.
            SingletonComponentImpl singletonComponent = ((AppComponentImpl) entryPoint).singletonComponent;
            com.telvinex.app.security.SecurityManager securityManager = (com.telvinex.app.security.SecurityManager) singletonComponent.securityManager.get();
            // injectedHelper holds the IdentityManager, and deepLinkDispatcher holds the
            // AppStateRefresher.
            activity.injectedHelper = (IdentityManager) singletonComponent.identityManagerProvider.get();
            activity.deepLinkDispatcher = (AppStateRefresher) singletonComponent.appStateRefresherProvider.get();
            
        }
    }
}
