/*
 * Stand-in for the media picker library's MediaPickerContract (com.quexin.pickmedialib), which no
 * registry serves: opens the system picker for the parameter's media type and turns the picked
 * uris into MediaModels (a file uri as its path, any other uri as its text).
 */
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;

public class MediaPickerContract extends ActivityResultContract<MediaPickerParameter, MediaPickerResult> {

    private int requestCode;

    @Override
    public Intent createIntent(Context context, MediaPickerParameter parameter) {
        requestCode = parameter.requestCode;
        return new Intent(Intent.ACTION_GET_CONTENT)
                .setType(parameter.type)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, parameter.max > 1);
    }

    @Override
    public MediaPickerResult parseResult(int resultCode, Intent intent) {
        ArrayList<MediaModel> picked = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    picked.add(toModel(clip.getItemAt(i).getUri()));
                }
            } else if (intent.getData() != null) {
                picked.add(toModel(intent.getData()));
            }
        }
        return new MediaPickerResult(requestCode, picked);
    }

    private static MediaModel toModel(Uri uri) {
        return new MediaModel("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
    }
}
