package app.desktop

import app.di.HiltLatticeApplication
import app.di.SingletonComponentImpl
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.telvinex.app.data.local.entity.PairedDesktopEntity
import host.AppTestBase
import host.camera.PictureFrames
import java.awt.image.BufferedImage
import java.io.File
import java.net.InetSocketAddress
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.file.StandardOpenOption
import javax.imageio.ImageIO
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import uniffi.lattice_core.Lattice_coreKt.desktopHsStop
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.robolectric.Shadows
import stubs.server.DesktopCompanion

/** The app with a desktop stand-in, paired through Settings → Paired desktops. */
abstract class DesktopTestBase : AppTestBase() {
    protected lateinit var desktop: DesktopCompanion

    @After
    fun closeDesktop() {
        System.clearProperty(PictureFrames.SETTING)
        if (::desktop.isInitialized) desktop.close()
        // the native core's onion services and LAN listener outlive the test's application
        if (activity != null) {
            manager.scope.cancel()
            for (id in manager.hsSessions.values + listOfNotNull(manager.cachedState?.pairingId)) runCatching { desktopHsStop(id) }
            for (row in rows) runCatching { desktopHsStop(manager.hexToBytes(row.pairingId)) }
        }
        lanPortLock?.channel()?.close()
    }

    /** The LAN listener's port 9164 is one per machine: test JVMs pair one at a time. */
    private var lanPortLock: FileLock? = null

    private val rows = mutableListOf<PairedDesktopEntity>()

    protected val component: SingletonComponentImpl
        get() = (activity.application as HiltLatticeApplication).componentManager.generatedComponent() as SingletonComponentImpl

    protected val manager: DesktopPairManager
        get() = component.desktopPairManagerProvider.get() as DesktopPairManager

    protected fun row(pairingId: String): PairedDesktopEntity? = runBlocking { manager.pairedDesktopRepository.getPairedDesktop(pairingId) }

    /** The camera stand-in shows [text] as a QR code. */
    protected fun showToCamera(text: String) {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 600, 600)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix.get(x, y)) 0 else 0xFFFFFF)
        val file = File.createTempFile("pairing", ".png").apply { deleteOnExit() }
        ImageIO.write(image, "png", file)
        System.setProperty(PictureFrames.SETTING, file.path)
    }

    /**
     * The local port of the phone's onion service for [onion]: asked of the native core's own copy
     * of LatticeCore (JNA's class loader), not the Robolectric sandbox's.
     */
    protected fun onionPort(onion: String): Int {
        for (loader in listOf(javaClass.classLoader, ClassLoader.getSystemClassLoader())) {
            val core = Class.forName("latticecore.LatticeCore", true, loader)
            val address = runCatching { core.getMethod("resolve", String::class.java, Int::class.javaPrimitiveType).invoke(null, onion, 80) }.getOrNull()
            if (address != null) return (address as InetSocketAddress).port
        }
        throw AssertionError("no onion service runs at $onion")
    }

    /** The next frame of [type] the desktop gets (others skipped), or null after 20 s. */
    protected fun desktopReceives(type: String, from: DesktopCompanion = desktop): JSONObject? {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            idle()
            val frame = from.receive(50) ?: continue
            if (frame.optString("type") == type) return frame
        }
        return null
    }

    /** The pairing through the screens: scan the desktop's QR, compare the six words, name it, confirm. */
    protected fun pair(name: String = "Office PC"): PairedDesktopEntity {
        if (lanPortLock == null) {
            val file = File(System.getProperty("java.io.tmpdir"), "lattice-lan-9164.lock").toPath()
            lanPortLock = FileChannel.open(file, StandardOpenOption.CREATE, StandardOpenOption.WRITE).lock()
        }
        desktop = DesktopCompanion(servers, name)
        Shadows.shadowOf(activity.application).grantPermissions("android.permission.CAMERA")
        await("Settings").click()
        await("Paired desktops").click()
        showToCamera(desktop.pairingLink())
        await("Pair a new desktop").click()
        await("Verify this code matches")

        // the rendezvous got the phone's push, and both sides show the same six words
        val push = desktop.awaitPush(5_000)
        assertNotNull(push)
        val words = DesktopCompanion.sasWords(push)
        assertEquals(6, words.size)
        words.forEachIndexed { i, w -> assertNotNull(screen().find("${i + 1}. $w")) }

        // the confirm button stays disabled while the name is blank
        assertNull(screen().find("Confirm — words match").parent.onClick)
        screen().find("Desktop name (e.g. \"Work laptop\")").parent.type(name)
        idleUntil("Confirm enabled") { screen().find("Confirm — words match").parent.onClick != null }
        screen().find("Confirm — words match").click()
        await(name)
        return row(push.getString("pairing_id"))!!.also { rows += it }
    }
}
