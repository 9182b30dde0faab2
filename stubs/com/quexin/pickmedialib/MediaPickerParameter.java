/*
 * Stand-in for the media picker library's MediaPickerParameter (com.quexin.pickmedialib), which no
 * registry serves: what to pick (pictures), how many, and the request code handed back.
 */
package com.quexin.pickmedialib;

public class MediaPickerParameter {

    String type = "*/*";
    int max = 1;
    int requestCode;

    public MediaPickerParameter picture() {
        type = "image/*";
        return this;
    }

    public MediaPickerParameter max(int max) {
        this.max = max;
        return this;
    }

    public MediaPickerParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }
}
