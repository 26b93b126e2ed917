package app.guest;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import app.actions.NavigateAction;
import app.chat.CallViewModel;

import host.AppTestBase;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubs.compose.Node;

/** The app with the servers, and what the call link tests read of it. */
@RunWith(CallLinkTestBase.Runner.class)
public abstract class CallLinkTestBase extends AppTestBase {
    /**
     * The identity store is a process-wide singleton (IdentityStoreKt), and Robolectric keeps one
     * class loader for the tests of a run: each test's app forgets the last one's store before it
     * is made, or it would read that test's files and open on the chat list with no identity. Else
     * as StartTest's runner: the software keystore is registered first.
     */
    public static final class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws org.junit.runners.model.InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(org.robolectric.internal.bytecode.Sandbox sandbox, org.junit.runners.model.FrameworkMethod method,
                java.lang.reflect.Method bootstrappedMethod) throws Throwable {
            Object store = bootstrappedMethod.getDeclaringClass().getClassLoader().loadClass("app.contacts2.IdentityStoreKt")
                    .getField("identityStoreDelegate").get(null);
            store.getClass().getField("d").set(store, null);
            bootstrappedMethod.getDeclaringClass().getClassLoader().loadClass("host.keystore.SoftwareAndroidKeyStore")
                    .getMethod("install").invoke(null);
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }
    }

    /** The activity goes away with the test, so that its app's loops slow to their background pace. */
    @After
    public void closeActivity() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** The chat list's view model, once the chat list shows. */
    CallViewModel chatListViewModel() {
        return chatListViewModel(await("Settings"));
    }

    /** The chat list's view model, from the back-stack entry its Settings action navigates from. */
    static CallViewModel chatListViewModel(Node settingsIcon) {
        NavigateAction settings = (NavigateAction) settingsIcon.parent.onClick;
        return new ViewModelProvider(settings.navController.getCurrentBackStackEntry()).get(CallViewModel.class);
    }

    /** The next activity started with this action (others started before it are passed over), waited for. */
    Intent started(String action) {
        Intent[] found = new Intent[1];
        idleUntil(action, () -> {
            Intent next;
            while ((next = Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
                if (action.equals(next.getAction())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
