// Part of the Compose stand-in (collectAsState): the suspend block that copies a flow's values
// into a state, run as a LaunchedEffect by Z3.m4_2.
@file:JvmName("FlowCollect")

package stubs.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

fun collector(flow: Flow<Any?>, state: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
    flow.collect { state.value = it }
}
