/*
 * Steps stage 0 through 3 on fixed delays, counting progress up once per item in between.
 */
package app.onboarding

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun StepProgressAnimator(
    items: List<String>,
    stageState: MutableState<Int>,
    progressState: MutableState<Int>
) {
    stageState.value = 0
    progressState.value = 0
    delay(200)
    stageState.value = 1
    delay(400)
    stageState.value = 2
    delay(400)
    // With three items, stage 3 arrives after about 1540 ms.
    for (i in items.indices) {
        delay(80)
        progressState.value = i + 1
    }
    delay(300)
    stageState.value = 3
}
