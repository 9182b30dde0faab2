/*
 * Stand-in for the image editor library's CustomPaintView (com.xinlan.imageeditlibrary), which no
 * registry serves: draws the finger's strokes on its own bitmap, with a pen (colour, width) or an
 * eraser (width) that clears strokes. The strokes last while the view is shown.
 */
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CustomPaintView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.BLACK;
    private float paintWidth = 10f;
    private float eraserWidth = 30f;
    private boolean eraser;
    private Bitmap paintBit;
    private Canvas paintCanvas;
    private float lastX;
    private float lastY;

    public CustomPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setEraser(boolean eraser) {
        this.eraser = eraser;
    }

    public boolean isEraser() {
        return eraser;
    }

    public void setPaintWidth(float width) {
        paintWidth = width;
    }

    public float getPaintWidth() {
        return paintWidth;
    }

    public void setEraserWidth(float width) {
        eraserWidth = width;
    }

    public float getEraserWidth() {
        return eraserWidth;
    }

    /**
     * The strokes, view-sized; null before the first stroke.
     */
    public Bitmap getPaintBit() {
        return paintBit;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility != VISIBLE) {
            paintBit = null;
            paintCanvas = null;
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (paintBit == null) {
                paintBit = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                paintCanvas = new Canvas(paintBit);
            }
        } else {
            paint.setColor(color);
            paint.setStrokeWidth(eraser ? eraserWidth : paintWidth);
            paint.setXfermode(eraser ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
            paintCanvas.drawLine(lastX, lastY, x, y, paint);
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (paintBit != null) {
            canvas.drawBitmap(paintBit, 0, 0, null);
        }
    }
}
