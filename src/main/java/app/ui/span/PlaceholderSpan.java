/*
 * A ReplacementSpan that draws nothing. When measured, it sets its width and height (both ceil(0),
 * so 0) and copies the paint's font metrics into the line's metrics. getSize must run first,
 * because it sets laidOut and fontMetrics; until then getHeight and getFontMetrics throw. The
 * ascent is pushed up to cover at least the height, and top and bottom are widened to include
 * ascent and descent.
 */
package app.ui.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;

/**
 * A span that draws nothing; it reserves placeholder space in the text and adjusts the font
 * metrics of its line.
 */
public final class PlaceholderSpan extends ReplacementSpan {
    public int width;

    public boolean laidOut;

    public int height;

    public Paint.FontMetricsInt fontMetrics;

    /**
     * Throws the uninitialized-property exception if getSize has not stored the metrics yet, so
     * the trailing return is not reached in that case.
     */
    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt != null) {
            return fontMetricsInt;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
        return null;
    }

    /**
     * Intentionally empty: the span only reserves space.
     */
    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

    }

    /**
     * Throws IllegalStateException until getSize has set laidOut.
     */
    public final int getHeight() {
        if (this.laidOut) {
            return this.height;
        }
        throw new IllegalStateException("PlaceholderSpan is not laid out yet.".toString());
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Set first so that the getHeight calls later in this method succeed.
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // Normal metrics have a negative ascent and a positive descent: ascent -20 with descent 5
        // passes, while ascent 5 with descent 5 throws.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            throw new IllegalArgumentException("Invalid fontMetrics: line height can not be negative.".toString());
        }
        // Both values are ceil(0) = 0, so the span takes no horizontal space and adds no height.
        this.width = (int) (float) Math.ceil(0.0f);
        this.height = (int) (float) Math.ceil(0.0f);
        if (fm != null) {
            fm.ascent = getFontMetrics().ascent;
            fm.descent = getFontMetrics().descent;
            fm.leading = getFontMetrics().leading;
            // With height 0 this fires only for a positive ascent: an ascent of 3 becomes 0, while
            // -20 is unchanged.
            if (fm.ascent > (-getHeight())) {
                fm.ascent = -getHeight();
            }
            // Example: top -25 with ascent -20 keeps top at -25; bottom takes the larger of the
            // paint's bottom and the descent.
            fm.top = Math.min(getFontMetrics().top, fm.ascent);
            fm.bottom = Math.max(getFontMetrics().bottom, fm.descent);
        }
        // laidOut was set at the start of this method, so this branch returns the width.
        if (this.laidOut) {
            return this.width;
        }
        throw new IllegalStateException("PlaceholderSpan is not laid out yet.".toString());
    }
}
