// Stand-in for androidx.navigation.compose.NavGraphBuilderKt: composable(route, arguments, deepLinks, content)
// adds a composable destination (z2.i) with its arguments and deep links to the graph being built.
package androidx.navigation.compose

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder

fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: Function4<Any?, Any?, Any?, Any?, Any?>,
) {
    val destination = z2.i.Destination(provider.getNavigator(z2.i::class.java), content)
    destination.route = route
    arguments.forEach { destination.addArgument(it.name, it.argument) }
    deepLinks.forEach { destination.addDeepLink(it) }
    addDestination(destination)
}
