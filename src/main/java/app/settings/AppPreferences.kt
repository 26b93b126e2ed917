package app.settings

import android.content.Context
import android.content.SharedPreferences
import app.actions.OpenLinkAction

/**
 * The settings screen's switches (incognito_notifications, background_sync_unrestricted): the
 * encrypted "lattice_user_prefs" store, opened on first use by OpenLinkAction's default branch.
 */
open class AppPreferences(context: Context) {
    @JvmField
    val prefs: Lazy<SharedPreferences> = lazy { OpenLinkAction(context, 3).invoke() as SharedPreferences }
}
