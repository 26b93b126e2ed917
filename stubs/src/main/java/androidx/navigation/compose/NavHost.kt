// Stand-in for androidx.navigation.compose.NavHostKt: NavHost(navController, startDestination, builder, composer)
// gives the controller the composable navigator, the hosting activity's lifecycle and view-model store and
// the graph (once), then shows the current back-stack entry's content with that entry as the
// LocalViewModelStoreOwner; a change of destination composes again.
package androidx.navigation.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ProvidedValue
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.createGraph

fun NavHost(navController: NavHostController, startDestination: String, builder: NavGraphBuilder.() -> Unit, composer: Composer) {
    val c = composer as ComposerImpl
    if (c.rememberedValue() === C0.l_2.a) {
        c.updateRememberedValue(navController)
        var context = c.view.context
        while (context !is ComponentActivity && context is android.content.ContextWrapper) context = context.baseContext
        val activity = context as ComponentActivity
        navController.setLifecycleOwner(activity)
        navController.setViewModelStore(activity.viewModelStore)
        navController.navigatorProvider.addNavigator(z2.i())
        navController.graph = navController.createGraph(startDestination, null, builder)
        navController.addOnDestinationChangedListener { _, _, _ -> c.invalidate() }
    }
    val entry = navController.currentBackStackEntry ?: return
    val destination = entry.destination as? z2.i.Destination ?: return
    c.provide(arrayOf(ProvidedValue(v2.b_2.b, entry))) { composer2, _ ->
        (composer2 as ComposerImpl).startReplaceGroup(entry.id.hashCode())
        destination.content.invoke(g0.l_2.a, entry, composer2, 0)
        composer2.end(false)
        Unit
    }
}
