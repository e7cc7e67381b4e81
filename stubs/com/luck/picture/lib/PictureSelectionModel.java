// Stand-in for PictureSelector 2.x PictureSelectionModel: the options handed to
// PictureSelectorActivity (single selection only; preview and zoom options do not apply).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

public class PictureSelectionModel {

    private final Activity activity;
    private final Intent intent;

    PictureSelectionModel(Activity activity, boolean camera) {
        this.activity = activity;
        intent = new Intent(activity, PictureSelectorActivity.class).putExtra("camera", camera);
    }

    public PictureSelectionModel selectionMode(int mode) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        intent.putExtra("spanCount", count);
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean enable) {
        intent.putExtra("showCamera", enable);
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean enable) {
        return this;
    }

    /**
     * sizeMultiplier is ignored here, while PictureSelector uses it to scale the grid thumbnails.
     */
    public PictureSelectionModel sizeMultiplier(float multiplier) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        intent.putExtra("crop", enable);
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        intent.putExtra("aspectX", x).putExtra("aspectY", y);
        return this;
    }

    public PictureSelectionModel compress(boolean enable) {
        intent.putExtra("compress", enable);
        return this;
    }

    public void forResult(int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
