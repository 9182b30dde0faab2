/*
 * Stand-in for the image editor library's ImageViewTouchBase (com.xinlan.imageeditlibrary), which
 * no registry serves: an ImageView drawn through a display matrix, the fit-to-screen base matrix
 * followed by the user's zoom.
 */
package com.xinlan.imageeditlibrary.editimage.view.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageViewTouchBase extends AppCompatImageView {

    public enum DisplayType {
        /** The whole image, scaled to fit the view and centred. */
        FIT_TO_SCREEN
    }

    private final Matrix baseMatrix = new Matrix();
    protected final Matrix suppMatrix = new Matrix();

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setDisplayType(DisplayType type) {
        suppMatrix.reset();
        fit();
    }

    /**
     * Maps image pixels to view pixels.
     */
    public Matrix getImageViewMatrix() {
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postConcat(suppMatrix);
        return matrix;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    protected void fit() {
        // The super constructor may set a drawable before this class's fields exist.
        if (baseMatrix == null) {
            return;
        }
        Drawable drawable = getDrawable();
        baseMatrix.reset();
        if (drawable != null && getWidth() > 0 && drawable.getIntrinsicWidth() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        setImageMatrix(getImageViewMatrix());
    }
}
