/*
 * Base Application that owns the app-wide SingletonComponentImpl and fills LatticeApplication's
 * fields from it. The Hilt component manager builds the component from an ApplicationContextModule
 * that wraps this application the first time generatedComponent() is called, and it returns that
 * same instance on later calls. onCreate then reads each needed provider and writes the result
 * into the application before Application.onCreate runs. Worker providers are gathered into a map
 * keyed by worker class name and wrapped for the workerFactory field.
 */
package app.di;

import app.chat.flow.MessageDeliveryManager;

import app.desktop.DesktopPairManager;

import app.call.WebRtcCallManager;

import app.contacts2.IdentityManager;

import app.net.TorConnectionManager;

import app.push.FcmTokenRegistrar;

import app.update.UpdateChecker;

import android.app.Application;

import com.telvinex.app.LatticeApplication;
import com.telvinex.app.security.DatabaseKeyLifecycle;
import com.telvinex.app.security.HostileHostDefense;
import com.telvinex.app.security.NetworkIsolationEnforcer;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Collections;
import java.util.Map;

public abstract class HiltLatticeApplication extends Application implements GeneratedComponentManagerHolder {

    /**
     * The lambda captures this, so the component uses the application as its context. The lambda
     * is not run when the field is constructed.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(() -> new SingletonComponentImpl(new ApplicationContextModule(this)));
    /**
     * Guards onCreate so that field injection happens at most once.
     */
    public boolean injected = false;

    @Override
    public final GeneratedComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if(!injected) {
            injected = true;
            // If no earlier call has done so, this call creates the component. The casts assume
            // that the component is a SingletonComponentImpl and that this object is a
            // LatticeApplication.
            SingletonEntryPoint entryPoint = (SingletonEntryPoint)componentManager.generatedComponent();
            LatticeApplication application = (LatticeApplication)UnsafeCasts.unsafeCast(this);
            SingletonComponentImpl singletoncimpl = (SingletonComponentImpl)entryPoint;
            // The three security objects are assigned before any other provider is read.
            application.networkIsolationEnforcer = (NetworkIsolationEnforcer)singletoncimpl.networkIsolationEnforcer.get();
            application.databaseKeyLifecycle = (DatabaseKeyLifecycle)singletoncimpl.databaseKeyLifecycle.get();
            application.hostileHostDefense = (HostileHostDefense)singletoncimpl.hostileHostDefense.get();
            // The values are the provider objects themselves and get() is never called on them, so
            // nothing these providers produce is built at this point.
            T5.c_2 mapBuilder = new T5.c_2(2);
            T5.d_2 backgroundPollWorker = singletoncimpl.backgroundPollWorkerProvider;
            Map workerFactories = mapBuilder.a;
            workerFactories.put("com.telvinex.app.network.sync.BackgroundPollWorker", backgroundPollWorker);
            workerFactories.put("com.telvinex.app.update.UpdateWorker", singletoncimpl.workerFactoryProvider);
            // After the two puts above, the map is never empty here, so the unmodifiable wrapper
            // is always what reaches r2.b_2.
            if(workerFactories.isEmpty()) {
                workerFactories = Collections.emptyMap();
            } else {
                workerFactories = Collections.unmodifiableMap(workerFactories);
            }
            application.workerFactory = new r2.b_2(workerFactories);
            application.messageDeliveryManager = (MessageDeliveryManager)singletoncimpl.messageDeliveryManagerProvider.get();
            application.webRtcCallManager = (WebRtcCallManager)singletoncimpl.webRtcCallManagerProvider.get();
            application.fcmTokenRegistrar = (FcmTokenRegistrar)singletoncimpl.fcmTokenRegistrarProvider.get();
            application.identityManager = (IdentityManager)singletoncimpl.identityManagerProvider.get();
            application.updateChecker = (UpdateChecker)singletoncimpl.updateCheckerProvider.get();
            application.torService = (TorConnectionManager)singletoncimpl.torService.get();
            DesktopPairManager desktopPairManager = (DesktopPairManager)singletoncimpl.desktopPairManagerProvider.get();
        }
        // Placed after the injection block, so every field above is already set when the base
        // Application.onCreate runs.
        super.onCreate();
        
    }
}
