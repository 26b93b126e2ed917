package app.media

import app.desktop.DesktopMediaBridge

/**
 * The desktop's side of a call's audio: while mirroring is active (a desktop is paired), audio the
 * desktop sends is played into the call through [DesktopMediaBridge.fillPlaybackBuffer].
 */
class MediaMirror(private val bridge: DesktopMediaBridge) {
    fun setMirrorActive(active: Boolean) {
        bridge.mirrorArmed.set(active)
    }
}
