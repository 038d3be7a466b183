package com.hospital.psambulance.Common_Modules;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.hospital.psambulance.Common_Modules.Models.LoginPatient.FileBitmapModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

    /**
     * Callers handle the camera result under request code 2.
     */
    private static final int CAMERA_REQUEST = 2;
    private static final int MAX_SIDE = 800;

    public static void takePhotoFromCamera(Activity activity) {
        try {
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The thumbnail in the "data" extra, saved as a JPEG in the cache dir; null when there is none.
     */
    public static FileBitmapModel getFileBitmapOfCameraResponse(Intent data, Context context) {
        if (data == null || data.getExtras() == null || !(data.getExtras().get("data") instanceof Bitmap)) {
            return null;
        }
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        File file = new File(context.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        return new FileBitmapModel(bitmap, file);
    }

    /**
     * The bitmap scaled so its longer side is at most MAX_SIDE; null when there is no bitmap.
     */
    public static FileBitmapModel getResizedFileBitmapModel(FileBitmapModel model) {
        if (model == null || model.getBitmap() == null) {
            return null;
        }
        Bitmap bitmap = model.getBitmap();
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap resized = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        return new FileBitmapModel(resized, model.getFile());
    }
}
