package app.desktop

import android.util.Log

/** Logs [message] as an error under [tag]. */
internal fun logError(message: String, tag: String) {
    Log.e(tag, message)
}
