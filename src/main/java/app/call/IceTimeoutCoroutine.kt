/*
 * Waits 35 seconds, then reports a call error for callId unless the manager's current peer
 * connection is CONNECTED or COMPLETED. Any exception in the check is swallowed.
 */
package app.call

import kotlinx.coroutines.delay
import org.webrtc.PeerConnection

internal suspend fun iceTimeoutCoroutine(manager: CallManager, callId: String) {
                    // Give ICE 35s to recover before declaring the call failed.
                    delay(35_000)
                    try {
                        val pc = manager.peerConnection
                        // With no peer connection the state is null, which counts as not connected
                        // and so is reported.
                        val state = pc?.iceConnectionState()
                        if (state != PeerConnection.IceConnectionState.CONNECTED &&
                            state != PeerConnection.IceConnectionState.COMPLETED
                        ) {
                            android.util.Log.w(
                                "LatticeWebRtc",
                                "1:1 ICE: still $state after 35s — " +
                                    "escalating to Failed",
                            )
                            manager.reportCallError(callId, "ICE disconnected (no recovery)")
                        }
                    } catch (_: Throwable) {
                    }
                }
