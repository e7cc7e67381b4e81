// Stand-in for PictureSelector 2.x PictureMimeType (only images are picked here).
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }
}
