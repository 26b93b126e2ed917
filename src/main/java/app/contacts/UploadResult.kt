package app.contacts

import app.scanner.ContactKeyBundle

/**
 * A contact link waiting for the user's "Add contact": its keys and the id derived from them,
 * shown in the dialog (the screens' PendingContact and ContactLinkRequest).
 */
data class UploadResult(@JvmField val payload: ContactKeyBundle, @JvmField val displayName: String)
