package app.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.Base64;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.scanner.ContactKeyBundle;
import app.scanner.InvalidScanResult;
import app.scanner.QrScanner;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import host.HostTestBase;
import host.camera.PictureFrames;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;

/** The contacts scanner's camera session: the camera's picture holds a QR code. */
public class ScannerStartCoroutineTest extends HostTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<Object> results = new CopyOnWriteArrayList<>();
    private QrScanner scanner;

    @After
    public void stopCamera() {
        System.clearProperty(PictureFrames.SETTING);
        if (scanner != null && scanner.cameraController != null) {
            scanner.cameraController.b();
        }
    }

    private void scan(String text, long millis) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 900, 900);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        File picture = folder.newFile("qr.png");
        ImageIO.write(image, "png", picture);
        System.setProperty(PictureFrames.SETTING, picture.getPath());

        Context context = RuntimeEnvironment.getApplication();
        scanner = new QrScanner();
        Function1<Object, Unit> onScanned = result -> {
            results.add(result);
            return Unit.INSTANCE;
        };
        new ScannerStartCoroutine(scanner, context, ProcessLifecycleOwner.get(), new PreviewView(context), onScanned, null, null)
                .invokeSuspend(Unit.INSTANCE);
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void contactLinkInThePictureIsTakenOnce() throws Exception {
        byte[] keys = new byte[1248];
        keys[40] = 9;
        scan("https://links.example/c/add?pk=" + Base64.encodeToString(keys, Base64.URL_SAFE | Base64.NO_WRAP) + "&id=LX-00AA", 3000);
        assertEquals(1, results.size());
        ContactKeyBundle bundle = (ContactKeyBundle) results.get(0);
        assertEquals("LX-00AA", bundle.id);
        assertEquals(9, bundle.classicalExchangePublicKey[8]);
        assertTrue(scanner.handled.get());
    }

    @Test
    public void otherCodesArePassedOnAndScanningGoesOn() throws Exception {
        scan("hello", 3000);
        assertTrue(results.size() > 1);
        assertTrue(results.get(0) instanceof InvalidScanResult);
        assertFalse(scanner.handled.get());
    }
}
