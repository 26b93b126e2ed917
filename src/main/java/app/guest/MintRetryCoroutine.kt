package app.guest

import android.util.Log

/**
 * Mint a group link, retrying on Tor failures: a soft restart after the
 * first failed attempt, a hard reset after the second. Failures classified
 * as [TorErrorKind.NON_ARTI] are returned without retrying.
 */
internal suspend fun TorManager.generateGroupLinkWithRetry(
    maxMembers: Int,
    video: Boolean,
): Result<GroupLinkBatch> {
    // The range is checked before any probe or Tor recovery, so a value of 10 fails at once.
    if (maxMembers !in 2..9) {
        return Result.failure(IllegalArgumentException("maxMembers must be 2..9, got $maxMembers"))
    }

    // Pre-mint probe: if it fails, do one soft restart before the first attempt.
    if (!isArtiResponsive()) {
        Log.i("LatticeGroup", "pre-mint probe failed → soft arti restart before attempting mint")
        recoverArtiSoft()
        // No re-probe here.
    }

    // There are at most three attempts: the first, one after a soft restart, and one after a hard
    // reset.
    var result = generateGroupLink(maxMembers, video)

    if (result.isFailure) {
        val err = result.exceptionOrNull()
        val kind = classifyError(err)
        // A NON_ARTI failure stops retrying on whichever attempt raised it.
        if (kind != TorErrorKind.NON_ARTI) {
            Log.w("LatticeGroup", "mint attempt #1 failed: ${err?.message}")
            recoverArtiSoft()
            result = generateGroupLink(maxMembers, video)
            if (result.isFailure) {
                val err2 = result.exceptionOrNull()
                val kind2 = classifyError(err2)
                if (kind2 != TorErrorKind.NON_ARTI) {
                    Log.w("LatticeGroup", "mint attempt #2 still failing: ${err2?.message}")
                    recoverArtiHard()
                    result = generateGroupLink(maxMembers, video)
                    if (result.isFailure) {
                        Log.w("LatticeGroup", "mint attempt #3 (post-hard-reset) failed: ${result.exceptionOrNull()?.message}")
                    }
                }
            }
        }
    }
    return result
}
