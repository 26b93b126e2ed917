package navigation;

import android.content.Context;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;

import java.lang.reflect.Field;

import kotlin.collections.ArrayDeque;

/**
 * The app's NavHostController: the real one, with the context it was made for and its back stack
 * (the controller's own back queue) readable as fields.
 */
public class AppNavController extends NavHostController {
    public final Context context;
    public final ArrayDeque<NavBackStackEntry> backStack;

    @SuppressWarnings("unchecked")
    public AppNavController(Context context) {
        super(context);
        this.context = context;
        try {
            Field queue = androidx.navigation.NavController.class.getDeclaredField("backQueue");
            queue.setAccessible(true);
            this.backStack = (ArrayDeque<NavBackStackEntry>) queue.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** navigate(route, navOptions) with the options left at their default (null) when bit 1 of {@code mask} is set. */
    public static void navigateDefault(AppNavController navController, String route, NavOptions navOptions, int mask) {
        navController.navigate(route, (mask & 2) != 0 ? null : navOptions);
    }
}
