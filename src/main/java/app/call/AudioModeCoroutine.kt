/*
 * Switches the system audio mode to MODE_IN_COMMUNICATION only when wasActive is set. Any
 * exception from getting the service or setting the mode is swallowed.
 */
package app.call

internal suspend fun audioModeCoroutine(wasActive: java.util.concurrent.atomic.AtomicBoolean, manager: CallManager) {
                    if (!wasActive.get()) {
                        return
                    }
                    try {
                        val am = manager.context
                            .getSystemService(android.content.Context.AUDIO_SERVICE) as android.media.AudioManager
                        am.mode = android.media.AudioManager.MODE_IN_COMMUNICATION
                    } catch (_: Throwable) {
                    }
                }
