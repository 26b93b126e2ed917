/*
 * Injects MainActivity's fields a single time, using the singleton component behind the activity's
 * component. When a() is called, it checks the activity's injected flag, reaches the singleton
 * component through ActivityComponentImpl, and copies the IdentityManager and DeepLinkDispatcher
 * from their providers into the activity.
 */
package app.di;

import app.contacts2.IdentityManager;
import app.deeplink.DeepLinkDispatcher;

import com.telvinex.app.MainActivity;

import dagger.hilt.internal.UnsafeCasts;

public final class MainActivityInjector implements d.b_2 {

    public final MainActivity activity;

    public MainActivityInjector(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(b.n_2 contextOwner) {
        MainActivity mainActivity = activity;
        // The flag is set before any provider is read, so if a step below fails, the activity
        // still counts as injected and a later call does not retry.
        if (!mainActivity.injected) {    
            mainActivity.injected = true;
            MainActivityEntryPoint entryPoint = (MainActivityEntryPoint) mainActivity.generatedComponent();
            MainActivity activity = (MainActivity) UnsafeCasts.unsafeCast(mainActivity);
            // The component must be an ActivityComponentImpl. Its singleton component supplies both
            // fields below.
            SingletonComponentImpl singletonComponent = ((ActivityComponentImpl) entryPoint).singletonComponent;
            com.telvinex.app.security.SecurityManager securityManager = (com.telvinex.app.security.SecurityManager) singletonComponent.securityManager.get();
            // identityManager holds the IdentityManager, and deepLinkDispatcher holds the
            // DeepLinkDispatcher.
            activity.identityManager = (IdentityManager) singletonComponent.identityManagerProvider.get();
            activity.deepLinkDispatcher = (DeepLinkDispatcher) singletonComponent.deepLinkDispatcherProvider.get();
            
        }
    }
}
