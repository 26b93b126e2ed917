package app.guest

import android.util.Log
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/** Observer for the guest call's set-description steps, whose outcome is only logged. */
internal class SdpLogObserver : SdpObserver {
    override fun onCreateSuccess(sdp: SessionDescription?) {}
    override fun onCreateFailure(error: String?) {}
    override fun onSetSuccess() {
        Log.d("LatticeGuest", "set description ok")
    }

    override fun onSetFailure(error: String?) {
        Log.w("LatticeGuest", "set description failed: $error")
    }
}
