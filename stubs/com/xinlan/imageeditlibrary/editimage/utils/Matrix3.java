/*
 * Stand-in for the image editor library's Matrix3 (com.xinlan.imageeditlibrary), which no registry
 * serves: a 3x3 matrix in android.graphics.Matrix value order, and its inverse.
 */
package com.xinlan.imageeditlibrary.editimage.utils;

public class Matrix3 {

    private final float[] data;

    public Matrix3(float[] values) {
        data = values.clone();
    }

    public float[] getValues() {
        return data.clone();
    }

    /**
     * The inverse, as the adjugate over the determinant.
     */
    public Matrix3 inverseMatrix() {
        float a = data[0], b = data[1], c = data[2];
        float d = data[3], e = data[4], f = data[5];
        float g = data[6], h = data[7], i = data[8];
        float c11 = e * i - f * h, c12 = f * g - d * i, c13 = d * h - e * g;
        float det = a * c11 + b * c12 + c * c13;
        return new Matrix3(new float[]{
                c11 / det, (c * h - b * i) / det, (b * f - c * e) / det,
                c12 / det, (a * i - c * g) / det, (c * d - a * f) / det,
                c13 / det, (b * g - a * h) / det, (a * e - b * d) / det});
    }
}
