package app.contacts

import app.scanner.ContactKeyBundle

/** A contact link waiting for the user's "Add contact": its keys and the id derived from them. */
data class UploadResult(val bundle: ContactKeyBundle, val contactId: String)
