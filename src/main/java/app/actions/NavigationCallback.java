package app.actions;

import navigation.AppNavController;

/**
 * The chat list's row tap: kind 0 opens the conversation with the id it is given, as the
 * conversation/{conversationId} route.
 */
public final class NavigationCallback implements j6.c_2 {
    public final AppNavController navController;
    public final int kind;

    public NavigationCallback(AppNavController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object conversationId) {
        AppNavController.navigateDefault(navController, "conversation/" + conversationId, null, 6);
        return kotlin.Unit.INSTANCE;
    }
}
