package app.guest

/** How TorManager classes a failed mint: Arti looking stuck (worth a recovery and retry) or anything else. */
enum class TorErrorKind {
    ARTI_STUCK,
    NON_ARTI,
}
