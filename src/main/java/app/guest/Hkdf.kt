package app.guest

/** HKDF-SHA256 for the group session's bootstrap keys; the same derivation as EpochKeys' media keys. */
object Hkdf : EpochKeysCompanion()
