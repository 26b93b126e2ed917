/*
 * Routes several unrelated callbacks through one function object: the constructor's three untyped
 * slots are cast to different types depending on kind. Kind 0 handles ICE candidates, 1 builds the
 * navigation graph, 2 handles the background-sync toggle, and any other value handles a picked
 * image URI. A mismatch between kind and the objects supplied only fails at invoke time, with a
 * ClassCastException. The asynchronous branches launch on a supplied scope and return at once.
 */
package app.guest

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import androidx.compose.runtime.MutableState
import androidx.core.net.toUri
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import app.actions.CallScreen
import app.actions.ChatRouteContent
import app.actions.ContactsScreenContent
import app.actions.ScreenComposable
import app.chat.ImageSendFallback
import app.deeplink.DeepLinkDispatcher
import app.settings.AppPreferences
import navigation.AppNavController
import com.telvinex.app.crypto.GhostIdentity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.webrtc.IceCandidate

/** Callback shared by several call sites; [kind] selects what it does with its argument. */
internal class ActionHandler(
    private val owner: Any?,
    private val peerId: Any?,
    private val identity: Any?,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * Generic casts such as MutableState<String> and the function type are unchecked at runtime,
     * so a wrong element type surfaces only when the value is used later.
     */
    @Suppress("UNCHECKED_CAST", "SwallowedException")
    override fun invoke(trackedInteraction: Any?) {
        // Values other than 0, 1 and 2 all fall to the else branch, so an unexpected kind is
        // treated as an image URI.
        when (kind) {
            0 -> {
                // Forwards a local ICE candidate to the peer.
                val candidate = trackedInteraction as IceCandidate
                (owner as GuestCallManager).scope.launch {
                    // Launching keeps the caller off the network. IceCandidateSend itself drops
                    // the candidate unless both activeSession and pendingToken are set.
                    IceCandidateSend(
                        owner,
                        peerId as String,
                        identity as GhostIdentity,
                        candidate,
                    ).run()
                }
            }
            1 -> {
                // Builds the navigation graph.
                val navGraphBuilder = trackedInteraction as NavGraphBuilder
                // In this branch owner must be an AppNavController. peerId and identity are read
                // only for the contacts route.
                navGraphBuilder.composable(route = "onboarding", content = ScreenComposable(owner as AppNavController, 2))
                navGraphBuilder.composable(route = "chat_list", content = CallScreen(owner))
                navGraphBuilder.composable(
                    route = "conversation/{conversationId}",
                    arguments = listOf(
                        navArgument("conversationId") { type = NavType.StringType },
                    ),
                    deepLinks = listOf(navDeepLink { uriPattern = "lattice://chat/{conversationId}" }),
                    content = ChatRouteContent(owner),
                )
                navGraphBuilder.composable(
                    route = "contacts",
                    content = ContactsScreenContent(
                        owner,
                        peerId as MutableState<String>,
                        identity as DeepLinkDispatcher,
                    ),
                )
                navGraphBuilder.composable(route = "qr_scanner", content = ScreenComposable(owner, 3))
                navGraphBuilder.composable(route = "username_search", content = ScreenComposable(owner, 4))
                navGraphBuilder.composable(route = "settings", content = ScreenComposable(owner, 5))
                navGraphBuilder.composable(
                    route = "paired_desktops?autoPairUri={autoPairUri}",
                    arguments = listOf(
                        navArgument("autoPairUri") {
                            // With nullable and a null default, navigating to plain
                            // "paired_desktops" is valid and yields a null autoPairUri.
                            type = NavType.StringType
                            nullable = true
                            defaultValue = null
                        },
                    ),
                    content = ScreenComposable(owner, 0),
                )
                navGraphBuilder.composable(route = "recovery", content = ScreenComposable(owner, 1))
            }
            2 -> {
                // Stores the background-sync setting and, when enabled, asks to ignore battery optimizations.
                val context = peerId as Context
                // The in-memory state is set before the preference is written, so observers see
                // the new value even if the system prompt below fails.
                val newUnrestricted = trackedInteraction as Boolean
                (identity as MutableState<Boolean>).value = newUnrestricted
                (owner as AppPreferences).prefs.value.edit()
                    .putBoolean("background_sync_unrestricted", newUnrestricted)
                    .apply()
                // Turning the setting off only stores false; no intent is sent to restore battery
                // optimization.
                if (newUnrestricted) {
                    try {
                        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                        // The prompt opens only when the app is not already exempt, so enabling
                        // again does not reopen system settings.
                        if (!pm.isIgnoringBatteryOptimizations(context.packageName)) {
                            val intent = Intent(
                                android.provider.Settings
                                    .ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                                "package:${context.packageName}".toUri(),
                            )
                            context.startActivity(intent)
                        }
                    } catch (_: Throwable) {
                        // no-op — best effort only
                    }
                }
            }
            else -> {
                // A null URI means there is nothing to send.
                (trackedInteraction as Uri?)?.let { itemDelta ->
                    val ctx = peerId as Context
                    // ImageSendFallback receives this callback and decides when to call it with
                    // its Int, two Strings and bytes.
                    val persist = identity as (Int, String, String, ByteArray) -> Unit
                    (owner as CoroutineScope).launch {
                        // The send runs on the supplied scope, so cancelling that scope cancels an
                        // unfinished send.
                        ImageSendFallback(ctx, itemDelta, persist).run()
                    }
                }
            }
        }
    }
}
