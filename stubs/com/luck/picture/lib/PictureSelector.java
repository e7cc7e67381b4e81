// Stand-in for PictureSelector 2.x: opens PictureSelectorActivity for a result and reads the images
// it returns.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    static final String EXTRA_RESULT = "picture_result";

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * The mime type is ignored, so only images are offered. PictureSelector itself uses it to list
     * images, videos or audio.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, true);
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = data == null ? null : (List<LocalMedia>) data.getSerializableExtra(EXTRA_RESULT);
        return result == null ? new ArrayList<LocalMedia>() : result;
    }
}
