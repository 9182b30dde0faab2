/*
 * Stand-in for the image editor library's TextStickerView (com.xinlan.imageeditlibrary), which no
 * registry serves: shows a text (colour, typeface; lines centred) at its place, moved by dragging,
 * and draws it onto any canvas at a given place, scale and angle.
 */
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class TextStickerView extends View {

    /** Centre of the text, in view pixels. */
    public int layout_x;
    public int layout_y;
    public float mScale = 1f;
    public float mRotateAngle;

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private EditText editText;
    private float lastX;
    private float lastY;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28,
                getResources().getDisplayMetrics()));
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    /**
     * The field the text is typed in.
     */
    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void clearTextContent() {
        if (editText != null) {
            editText.setText(null);
        }
    }

    /**
     * Back to the centre at scale 1 and no angle, without text.
     */
    public void resetView() {
        layout_x = getWidth() / 2;
        layout_y = getHeight() / 2;
        mScale = 1f;
        mRotateAngle = 0f;
        setText("");
    }

    public void drawText(Canvas canvas, int x, int y, float scale, float rotate) {
        String[] lines = text.split("\n");
        float lineHeight = paint.getFontSpacing();
        float top = -lineHeight * lines.length / 2 - paint.ascent();
        canvas.save();
        canvas.translate(x, y);
        canvas.rotate(rotate);
        canvas.scale(scale, scale);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], 0, top + i * lineHeight, paint);
        }
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layout_x = w / 2;
        layout_y = h / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawText(canvas, layout_x, layout_y, mScale, mRotateAngle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            layout_x += (int) (event.getX() - lastX);
            layout_y += (int) (event.getY() - lastY);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
