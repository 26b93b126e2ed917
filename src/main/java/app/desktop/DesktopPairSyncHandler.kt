/*
 * A single FlowCollector multiplexes many unrelated collection behaviours behind an integer tag
 * that is fixed at construction. The emit method switches on the tag and casts source, target and
 * each value to the types that branch expects, so a wrong pairing fails with ClassCastException.
 * Tags 0 to 2 serve desktop pairing through DesktopPairManager: they publish call-state
 * transitions, recheck after Tor reconnects and push live-sync snapshots. The other tags relay
 * WorkManager constraint changes, track UI interactions and offsets, and implement flow operators
 * such as take-while, first-match and on-each. State that must survive between emissions lives in
 * the Ref or list passed as target, so that object belongs to one collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.desktop

import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import app.call.CallState
import app.call.CallStateEnded
import app.call.CallStateIdle
import app.call.CallStateRinging
import app.call.ConnectedState
import app.call.FailedState
import app.call.IncomingCallState
import app.net.Event
import app.net.TorConnected
import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import uniffi.lattice_core.Lattice_coreKt.desktopHsPush
import androidx.work.impl.model.WorkSpec

/**
 * Flow collector whose behaviour is selected by [tag]; [source] and [target]
 * hold the values each behaviour works on.
 */
class DesktopPairSyncHandler : FlowCollector<Any?> {
    /**
     * This chooses the branch in emit. The two general constructors take it from the caller, and
     * the lambda constructors fix it at 11 and 10.
     */
    @JvmField
    val tag: Int

    /**
     * For most tags this is the object acted on, such as the manager, a scope, a node or a
     * downstream collector; target then holds the per-collection state.
     */
    @JvmField
    val source: Any?

    @JvmField
    val target: Any?

    constructor(target: Any?, tag: Int, source: Any?) {
        // The parameter order is target, tag, source. CallStateCollector uses it with the
        // last-seen Ref, tag 0 and the manager.
        this.tag = tag
        this.target = target
        this.source = source
    }

    /**
     * The parameter order differs from the first constructor. The target must be Serializable,
     * such as the ByteArray session id that tag 2 reads.
     */
    constructor(source: Any?, target: Serializable, tag: Int) {
        this.tag = tag
        this.source = source
        this.target = target
    }

    /**
     * This is the on-each form: each value goes to action first and then downstream.
     */
    constructor(downstream: FlowCollector<Any?>, action: suspend (Any?) -> Unit) {
        this.tag = 11
        this.target = downstream
        this.source = action
    }

    /**
     * This is the first-match form: a value that satisfies predicate is stored into result, and
     * collection stops.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) {
        this.tag = 10
        this.source = predicate
        this.target = result
    }

    /**
     * The recheck is edge-triggered and fires only on a change from not-connected to TorConnected.
     * For example, the events Connected, Connected, Other, Connected trigger it on the first and
     * fourth only.
     */
    suspend fun recheckAfterConnect(event: Event) {
        val nowConnected = event is TorConnected
        // This flag records whether the previous event was TorConnected.
        val recheckCarrier = target as Ref.BooleanRef
        if (nowConnected && !recheckCarrier.element) {
            try {
                (source as DesktopPairManager).onTorReconnected()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the collecting coroutine can still be cancelled.
                // Other failures are only logged, and the event stream keeps going.
                throw e
            } catch (e: Throwable) {
                Log.w("LatticeDesktopPair", "HS recheck after Tor connect failed: ${e.message}")
            }
        }
        // The flag is updated on every event, so any other event re-arms the next recheck.
        recheckCarrier.element = nowConnected
    }

    /**
     * The emitted list serves only as a trigger. The payload is rebuilt from the manager each
     * time.
     */
    suspend fun pushSnapshot(snapshot: List<*>) {
        try {
            val payload = (source as DesktopPairManager).buildSnapshot()
            val sessionId = target as ByteArray
            // The return value is the number of desktops that received the UTF-8 payload for this
            // session id.
            val pushedCount = desktopHsPush(sessionId, payload.toByteArray(Charsets.UTF_8))
            // A count of zero is not an error and is only logged at debug level.
            if (pushedCount == 0) {
                Log.d("LatticeDesktopPair", "live-sync: snapshot push — no desktop connected")
            } else {
                Log.i(
                    "LatticeDesktopPair",
                    "live-sync: snapshot pushed to $pushedCount desktop(s) (${payload.length} B)",
                )
            }
        } catch (e: Throwable) {
            // Any Throwable is caught here, so a failed push is logged and later emissions are
            // still handled.
            k6.i.l("live-sync push failed: ", e.message, "LatticeDesktopPair")
        }
    }

    /**
     * Pushes the new call state to paired desktops when it differs in kind
     * from the previous one.
     */
    private suspend fun publishStateChange(from: CallState?, to: CallState) {
        val mgr = source as DesktopPairManager
        // On the first emission there is no transition to compare against. Only an incoming call
        // with the active flag set is pushed, and it is sent as the full active-call state.
        if (from == null) {
            if (to is IncomingCallState && mgr.webRtcService.activeCallFlag.value) {
                mgr.pushActiveCallState()
            }
            return
        }
        // Same-state re-emissions are dropped.
        if (from.javaClass == to.javaClass) {
            return
        }
        // The call type is sampled when the transition happens, not when the launched push runs.
        val callType = if (mgr.webRtcService.videoEnabled.value) "video" else "audio"
        // If reading the peer id throws, the push still goes out with a null peer.
        val peerId: String? = try {
            mgr.webRtcService.peerId
        } catch (e: Throwable) {
            null
        }
        if (to is IncomingCallState) {
            // An incoming state pushes the full active-call state only while the flag is set.
            // Otherwise nothing is sent.
            if (mgr.webRtcService.activeCallFlag.value) {
                mgr.pushActiveCallState()
            }
        } else if (to is CallStateRinging) {
            // The push is launched on the manager's scope, so emit does not wait for it to finish.
            mgr.scope.launch {
                mgr.pushCallState(peerId, "ringing", callType, null)
            }
        } else if (to is ConnectedState) {
            mgr.scope.launch {
                mgr.pushCallState(peerId, "connected", callType, null)
            }
        } else if (to is FailedState) {
            // The reason is read before launching, so the pushed message carries the failed
            // state's own reason.
            val reason = to.reason
            mgr.scope.launch {
                mgr.pushCallState(peerId, "failed", callType, reason)
            }
        } else if (to is CallStateEnded) {
            // Only publish `ended` when the previous state was one of these.
            val wasOnCall = from is CallStateRinging ||
                from is CallStateIdle ||
                from is ConnectedState
            val wasIncoming = from is IncomingCallState
            // For example, Connected to Ended publishes "ended". Failed to Ended publishes
            // nothing, because FailedState is not listed.
            if (wasOnCall || wasIncoming) {
                mgr.scope.launch {
                    mgr.pushCallState(peerId, "ended", callType, null)
                }
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                // The previous value is read before it is overwritten, so publishStateChange sees
                // the real transition. For Idle, Ringing, Ringing, the second Ringing is dropped
                // by the class comparison.
                val lastSeen = target as Ref.ObjectRef<CallState?>
                val previous = lastSeen.element
                lastSeen.element = value as CallState
                publishStateChange(
                    from = previous,
                    to = value,
                )
            }
            1 -> recheckAfterConnect(value as Event)
            2 -> pushSnapshot(value as List<*>)
            // The constraints state is passed to the listener in target, together with the
            // WorkSpec held in source.
            3 -> {
                val state = value as ConstraintsState
                (target as OnConstraintsStateChangedListener).onConstraintsStateChanged(source as WorkSpec, state)
            }
            // The list in target holds interactions that are still active. The boolean state is
            // true while the list is non-empty.
            4 -> {
                val interaction = value as Interaction
                val interactions = target as ArrayList<Interaction>
                when (interaction) {
                    is l0.d_2 -> interactions.add(interaction)
                    is l0.e_2 -> interactions.remove(interaction.a)
                }
                (source as MutableState<Boolean>).value = interactions.isNotEmpty()
            }
            // The animation runs only when both offsets are specified and y differs. From (0,10)
            // to (5,10) it snaps. snapTo suspends emit, while animateTo runs in a coroutine
            // launched on source's scope.
            5 -> {
                val targetValue = value as Offset
                val animatable = target as Animatable<Offset, AnimationVector2D>
                val animate = animatable.value.isSpecified && targetValue.isSpecified &&
                    animatable.value.y != targetValue.y
                if (animate) {
                    (source as CoroutineScope).launch {
                        animatable.animateTo(targetValue)
                    }
                } else {
                    animatable.snapTo(targetValue)
                }
            }
            6 -> {
                val interaction = value as Interaction
                val instance = target as y0.a_2
                when (interaction) {
                    is PressInteraction.Press -> {
                        // The container is created from S on the first press and cached in T, so
                        // later presses reuse it. The view stored in U is what Release and Cancel
                        // read.
                        val container = instance.T ?: y0.A_2.a(instance.S).also { instance.T = it }
                        val hostView = container.a(instance)
                        val size = instance.W
                        val radius = instance.X
                        val color = (instance.Q.value as V0.r_2).a
                        val alpha = (instance.R.value as y0.h_2).d
                        hostView.b(interaction, instance.O, size, radius, color, alpha, instance.Y)
                        instance.U.value = hostView
                    }
                    is PressInteraction.Release -> (instance.U.value as y0.t_2?)?.d()
                    is PressInteraction.Cancel -> (instance.U.value as y0.t_2?)?.d()
                    else -> instance.N.i(interaction, source as CoroutineScope)
                }
            }
            7 -> {
                val interaction = value as Interaction
                val node = target as y0.w_2
                when (interaction) {
                    is PressInteraction -> if (node.h0) {
                        node.J0(interaction)
                    } else {
                        node.i0.a(interaction)
                    }
                    else -> {
                        // e0 is created lazily on the first non-press interaction and reused
                        // afterwards.
                        var stateLayer = node.e0
                        if (stateLayer == null) {
                            stateLayer = T6.d_2(node.d0, node.a0)
                            l1.f_2.n(node)
                            node.e0 = stateLayer
                        }
                        stateLayer.i(interaction, source as CoroutineScope)
                    }
                }
            }
            // A downstream exception is stored in the target Ref before it is rethrown, so whoever
            // holds the Ref can see it.
            8 -> {
                try {
                    (source as FlowCollector<Any?>).emit(value)
                } catch (t: Throwable) {
                    (target as Ref.ObjectRef<Throwable?>).element = t
                    throw t
                }
            }
            // This is take-while: the first value that fails the predicate aborts the flow without
            // being emitted. With the predicate x < 3 and values 1, 2, 3, 4, it emits 1 and 2,
            // then aborts at 3.
            9 -> {
                if (!(target as suspend (Any?) -> Boolean).invoke(value)) {
                    throw AbortFlowException(this)
                }
                (source as FlowCollector<Any?>).emit(value)
            }
            // The first matching value is stored and the flow aborts. If nothing matches, the Ref
            // keeps its initial value.
            10 -> {
                if ((source as suspend (Any?) -> Boolean).invoke(value)) {
                    (target as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            // The action runs before forwarding, so if it throws, the value never reaches
            // downstream.
            11 -> {
                (source as suspend (Any?) -> Unit).invoke(value)
                (target as FlowCollector<Any?>).emit(value)
            }
            else -> {
                // Any tag not handled above comes here. Press adds one, while Release and Cancel
                // each subtract one. For Press, Press, Release the count is 1, so the node stays
                // active. b0 is written, and l1.f_2.o is called, only when activity changes.
                val interaction = value as Interaction
                val presses = target as Ref.IntRef
                when (interaction) {
                    is PressInteraction.Press -> presses.element++
                    is PressInteraction.Release -> presses.element--
                    is PressInteraction.Cancel -> presses.element--
                }
                val active = presses.element > 0
                val node = source as z0.j2_2
                if (node.b0 != active) {
                    node.b0 = active
                    l1.f_2.o(node)
                }
            }
        }
    }
}
