package prefs

import android.content.Context
import app.settings.AppPreferences

/** AppPreferences under the name the settings screen's Java code uses. */
class PrefsHolder(context: Context) : AppPreferences(context)
