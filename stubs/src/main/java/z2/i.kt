// Stand-in for z2.i, androidx.navigation.compose.ComposeNavigator: the navigator of composable destinations
// over the real navigation runtime. Its destinations hold their content (a compiled
// AnimatedContentScope.(NavBackStackEntry) -> Unit: scope, entry, composer, flags); b() is its state.
package z2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState

@Navigator.Name("composable")
class i : Navigator<i.Destination>() {
    class Destination(navigator: i, val content: Function4<Any?, Any?, Any?, Any?, Any?>) : NavDestination(navigator)

    override fun createDestination(): Destination = Destination(this) { _, _, _, _ -> Unit }

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        entries.forEach { state.pushWithTransition(it) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.popWithTransition(popUpTo, savedState)
    }

    fun b(): NavigatorState = state
}
