/*
 * Touch handling and drawing share the fields dragging, dragX and dragY. onTouchEvent writes them
 * and invalidates, and onDraw reads them to place the flag and the neck. distance measures from
 * the view's centre to the stored point and serves both the neck width and the release test.
 * Colour and text setters only redraw. The radius setter asks for a new layout because the
 * measured size depends on it, and the stick radii and maxDistance take effect at the next draw or
 * touch.
 */
package com.drarivia.butcher.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A round flag with a short text (the unread count). It can be dragged: while dragged it stays
 * joined to its place by a sticky neck that thins with the distance; let go within maxDistance it
 * springs back, let go beyond it the flag disappears and the listener is told.
 */
public class StickyFlagView extends View {

    public interface OnFlagDisappearListener {
        void onFlagDisappear(StickyFlagView stickyFlagView);
    }

    private String flagText = "";
    private int flagRadius = 20;
    private int minStickRadius = 4;
    private int maxStickRadius = 12;
    private int maxDistance = 160;
    private final Paint flagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private OnFlagDisappearListener listener;
    private boolean dragging;
    private float dragX;
    private float dragY;

    public StickyFlagView(Context context) {
        this(context, null);
    }

    public StickyFlagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        flagPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(24);
    }

    public void setFlagText(String flagText) {
        this.flagText = flagText;
        // the text is drawn, not laid out: tell it to accessibility services as well
        setContentDescription(flagText);
        invalidate();
    }

    public void setFlagTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setFlagColor(int color) {
        flagPaint.setColor(color);
        invalidate();
    }

    public void setFlagTextSize(int size) {
        textPaint.setTextSize(size);
        invalidate();
    }

    public void setFlagRadius(int flagRadius) {
        this.flagRadius = flagRadius;
        requestLayout();
    }

    public void setMinStickRadius(int minStickRadius) {
        this.minStickRadius = minStickRadius;
    }

    public void setMaxStickRadius(int maxStickRadius) {
        this.maxStickRadius = maxStickRadius;
    }

    public void setMaxDistance(int maxDistance) {
        this.maxDistance = maxDistance;
    }

    public void setOnFlagDisappearListener(OnFlagDisappearListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The same size serves both axes: with radius 20 and no padding the view asks for 40 by 40
        // pixels, which resolveSize may shrink to the parent's limit.
        int size = flagRadius * 2 + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    private float distance() {
        // Measured from the view's centre, where the flag rests, not from where the touch began.
        return (float) Math.hypot(dragX - getWidth() / 2f, dragY - getHeight() / 2f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                // Keeps an enclosing parent from taking over the gesture once the flag is touched.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragX = event.getX();
                dragY = event.getY();
                // Only a lift beyond maxDistance removes the flag, and a cancel always springs it
                // back. With the default of 160, lifting 200 pixels from the centre hides it.
                boolean away = event.getAction() == MotionEvent.ACTION_UP && distance() > maxDistance;
                // Cleared before invalidate, so the next frame draws the flag back at the centre.
                dragging = false;
                invalidate();
                if (away) {
                    setVisibility(GONE);
                    if (listener != null) {
                        listener.onFlagDisappear(this);
                    }
                }
                return true;
            default:
                return false;
        }
        // Down and move both end up here, so the flag follows the finger from the first touch.
        dragX = event.getX();
        dragY = event.getY();
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float x = cx;
        float y = cy;
        if (dragging) {
            x = dragX;
            y = dragY;
            float d = distance();
            // With the defaults 12, 4 and 160, a drag of 80 pixels gives r = 12 - 8 * 80 / 160 =
            // 8, and r reaches 4 at maxDistance.
            if (d <= maxDistance) {
                // the neck: a circle at home that shrinks with the distance, joined by two curves
                float r = maxStickRadius - (maxStickRadius - minStickRadius) * d / maxDistance;
                canvas.drawCircle(cx, cy, r, flagPaint);
                // At d = 0 the direction is undefined, so only the home circle is drawn.
                if (d > 0) {
                    // (nx, ny) is the unit vector perpendicular to the drag direction, used to
                    // find each circle's two side points.
                    float nx = -(y - cy) / d;
                    float ny = (x - cx) / d;
                    float mx = (cx + x) / 2;
                    float my = (cy + y) / 2;
                    path.reset();
                    path.moveTo(cx + nx * r, cy + ny * r);
                    // Each side curves toward the shared midpoint, so the neck narrows between the
                    // circles; a straight line joins the dragged flag's two side points.
                    path.quadTo(mx, my, x + nx * flagRadius, y + ny * flagRadius);
                    path.lineTo(x - nx * flagRadius, y - ny * flagRadius);
                    path.quadTo(mx, my, cx - nx * r, cy - ny * r);
                    path.close();
                    canvas.drawPath(path, flagPaint);
                }
            }
        }
        // Beyond maxDistance while dragging, only this circle is drawn at the finger, with no
        // neck.
        canvas.drawCircle(x, y, flagRadius, flagPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so subtracting half of ascent plus descent lowers the baseline to
        // centre the text vertically on y.
        canvas.drawText(flagText, x, y - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
