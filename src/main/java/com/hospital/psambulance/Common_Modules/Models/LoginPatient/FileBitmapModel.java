/*
 * Pairs a bitmap with the file it was written to; both are set once in the constructor, and no
 * setters exist.
 */
package com.hospital.psambulance.Common_Modules.Models.LoginPatient;

import android.graphics.Bitmap;

import java.io.File;

public class FileBitmapModel {

    private Bitmap bitmap;
    private File file;

    public FileBitmapModel(Bitmap bitmap, File file) {
        this.bitmap = bitmap;
        this.file = file;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public File getFile() {
        return file;
    }
}
