package app.pairing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Press handler of the settings screen's "HOLD TO SELF-DESTRUCT" bar (the block its pointerInput
 * gets). A press starts a hold on [scope]: [holdProgress] climbs from 0 to 1 over [HOLD_MILLIS],
 * which fills the bar and switches its label to "HOLDING…"; once it is full, [onSelfDestruct]
 * runs. The hold's job is kept in [holdJob], so that a new press cancels a hold still running
 * and starts over. [haptic] is the screen's haptic feedback, handed on with the press (the host
 * has no vibrator).
 */
class SelfDestructHandler(
    private val scope: CoroutineScope,
    private val haptic: b1.a_2,
    private val onSelfDestruct: j6.a_2<*>,
    private val holdProgress: C0.j0_2,
    private val holdJob: C0.g0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : j6.e_2<Any?, Any?, Any?> {

    /** A press on the bar: starts the hold, replacing any hold still running. */
    override fun invoke(pointerScope: Any?, continuation: Any?): Any? {
        (holdJob.value as Job?)?.cancel()
        holdJob.value = scope.launch {
            for (step in 1..STEPS) {
                delay(HOLD_MILLIS / STEPS)
                holdProgress.value = step.toFloat() / STEPS
            }
            holdJob.value = null
            onSelfDestruct.b()
        }
        return Unit
    }

    companion object {
        /** How long the bar must be held before the self-destruct runs. */
        private const val HOLD_MILLIS = 3000L
        private const val STEPS = 60
    }
}
