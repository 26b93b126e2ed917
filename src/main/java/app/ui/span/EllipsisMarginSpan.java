/*
 * Reserves no margin width. While drawing the margin, it translates the canvas horizontally on the
 * layout's last line when that line has ellipsized characters. The shift is D0_2.a plus D0_2.b for
 * that line, and the translation stays on the canvas after the method returns.
 */
package app.ui.span;

import Y3.D0_2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import kotlin.jvm.internal.Intrinsics;

/**
 * A [LeadingMarginSpan] that shifts the content of the last line horizontally when that line is ellipsized.
 */
public final class EllipsisMarginSpan implements LeadingMarginSpan {
    /**
     * Returns 0 so no space is reserved; the effect comes only from drawLeadingMargin.
     */
    @Override public final int getLeadingMargin(boolean first) { return 0; }
    @Override public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean isFirstLine, Layout layout) {
        {
            // Without a layout or paint nothing can be measured, so it returns without drawing.
            if ((layout == null) || (paint == null)) return;
            int line = layout.getLineForOffset(start);
            if (line != (layout.getLineCount() - 1)) return;
            v1.x ignored = v1.z_2.a;
            // Lines with no ellipsized characters are left as they are.
            if (layout.getEllipsisCount(line) > 0) {
                float startEllipsis = D0_2.a(layout, line, paint);
                float endEllipsis = startEllipsis + D0_2.b(layout, line, paint);
                // A zero total skips the translate, and canvas is checked for null only when a
                // shift is applied.
                if (endEllipsis != 0.0f) {
                    Intrinsics.checkNotNull(canvas);
                    canvas.translate(endEllipsis, 0.0f);
                }
            }
        }
    }
}
