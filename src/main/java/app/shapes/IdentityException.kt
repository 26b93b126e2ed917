package app.shapes

/** A stored identity that is incomplete or cannot be decrypted. */
class IdentityException(message: String, cause: Throwable? = null) : Exception(message, cause)
