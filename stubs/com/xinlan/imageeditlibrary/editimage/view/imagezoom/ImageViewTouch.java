/*
 * Stand-in for the image editor library's ImageViewTouch (com.xinlan.imageeditlibrary), which no
 * registry serves: pinch zoom (1x to 4x, around the fingers) while scaling is enabled.
 */
package com.xinlan.imageeditlibrary.editimage.view.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class ImageViewTouch extends ImageViewTouchBase {

    private final ScaleGestureDetector scaleDetector;
    private boolean scaleEnabled = true;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float[] values = new float[9];
                suppMatrix.getValues(values);
                float scale = Math.max(1f, Math.min(4f, values[Matrix.MSCALE_X] * detector.getScaleFactor()));
                if (scale == 1f) {
                    suppMatrix.reset();
                } else {
                    float factor = scale / values[Matrix.MSCALE_X];
                    suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                }
                setImageMatrix(getImageViewMatrix());
                return true;
            }
        });
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scaleEnabled) {
            return super.onTouchEvent(event);
        }
        // Only pinch scaling is handled here; unlike the library's ImageViewTouch, dragging to pan
        // and double-tap zoom do nothing in this stub.
        scaleDetector.onTouchEvent(event);
        return true;
    }
}
