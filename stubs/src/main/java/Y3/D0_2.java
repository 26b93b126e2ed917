// Stand-in for Y3.D0_2, R8's merge of androidx.compose.ui.unit.TextUnitKt (d: getSp, the TextUnit packed with
// the Sp type bit) and compose-ui-text's ellipsis paddings of an android.text.Layout line (a: left, b: right).
package Y3;

import android.graphics.Paint;
import android.text.Layout;

public final class D0_2 {
    private static final long SP = 1L << 32;

    private D0_2() {
    }

    public static long d(int value) {
        return SP | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    public static float a(Layout layout, int line, Paint paint) {
        float left = layout.getLineLeft(line);
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT
                && left < 0) {
            float horizontal = layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line));
            float length = horizontal - left + paint.measureText("\u2026");
            return layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER
                    ? Math.abs(left) + (layout.getWidth() - length) / 2f
                    : Math.abs(left) + (layout.getWidth() - length);
        }
        return 0f;
    }

    public static float b(Layout layout, int line, Paint paint) {
        if (layout.getEllipsisCount(line) > 0) {
            float right = layout.getLineRight(line);
            if (layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT && layout.getWidth() < right) {
                float horizontal = layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line));
                float length = right - horizontal + paint.measureText("\u2026");
                return layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER
                        ? layout.getWidth() - right - (layout.getWidth() - length) / 2f
                        : layout.getWidth() - right - (layout.getWidth() - length);
            }
        }
        return 0f;
    }
}
