/*
 * Holds a content URI and a descendants flag, compared by value so that equal triggers collapse in
 * sets and maps.
 */
package app.worker

import android.net.Uri

/**
 * Content-URI trigger definition.
 */
class ContentUriTrigger(val forDescendants: Boolean, val uri: Uri) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals this one.
        if (javaClass != other?.javaClass) return false
        other as ContentUriTrigger
        if (uri != other.uri) return false
        return forDescendants == other.forDescendants
    }

    override fun hashCode(): Int = uri.hashCode() * 31 + forDescendants.hashCode()
}
