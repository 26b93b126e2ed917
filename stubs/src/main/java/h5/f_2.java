// Stand-in for ML Kit's barcode detector task (R8 name): decodes a frame with ZXing, as the
// bundled ML Kit model would, for the formats the options ask for.
package h5;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import host.camera.PictureFrames;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class f_2 {
    private final d5.b_2 options;

    public f_2(d5.b_2 options) {
        this.options = options;
    }

    public List<Barcode> detect(PictureFrames.Frame frame) {
        List<Barcode> found = new ArrayList<>();
        if ((options.a & Barcode.FORMAT_QR_CODE) == 0) {
            return found;
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, List.of(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(frame.width, frame.height, frame.argb)));
        Result result = decode(bitmap, hints);
        if (result == null) {
            // ZXing's finder-pattern search misses a few clean codes (about 1 in 150 pairing
            // links) that ML Kit reads; a frame that holds the code alone is then read as such.
            hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
            result = decode(bitmap, hints);
        }
        if (result != null) {
            found.add(new Barcode(result.getText(), Barcode.FORMAT_QR_CODE));
        }
        return found;
    }

    private static Result decode(BinaryBitmap bitmap, Map<DecodeHintType, Object> hints) {
        try {
            return new MultiFormatReader().decode(bitmap, hints);
        } catch (NotFoundException e) {
            // no code in this frame
            return null;
        }
    }
}
