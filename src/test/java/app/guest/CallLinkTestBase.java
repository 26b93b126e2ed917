package app.guest;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import app.actions.NavigateAction;
import app.chat.CallViewModel;

import host.AppTestBase;

import org.robolectric.Shadows;

import stubs.compose.Node;

/** What the call link tests read of the running app. */
public abstract class CallLinkTestBase extends AppTestBase {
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
