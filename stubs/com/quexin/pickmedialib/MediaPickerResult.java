/*
 * Stand-in for the media picker library's MediaPickerResult (com.quexin.pickmedialib), which no
 * registry serves: whether anything was picked, the request code of the launch, the picked items.
 */
package com.quexin.pickmedialib;

import java.util.ArrayList;

public class MediaPickerResult {

    private final int requestCode;
    private final ArrayList<MediaModel> resultData;

    public MediaPickerResult(int requestCode, ArrayList<MediaModel> resultData) {
        this.requestCode = requestCode;
        this.resultData = resultData;
    }

    public boolean isSuccess() {
        return !resultData.isEmpty();
    }

    public int getRequestCode() {
        return requestCode;
    }

    public ArrayList<MediaModel> getResultData() {
        return resultData;
    }
}
