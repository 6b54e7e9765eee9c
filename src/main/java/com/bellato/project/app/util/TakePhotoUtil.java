package com.bellato.project.app.util;

import android.net.Uri;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;

import java.io.File;

/**
 * Starts the camera or the gallery through TakePhoto for an avatar. The result always carries a
 * compressed copy, which is what gets uploaded; crop cuts the image to a square first.
 */
public class TakePhotoUtil {

    public static void openTakePhoto(TakePhoto takePhoto, boolean crop) {
        enableCompress(takePhoto);
        if (crop) {
            takePhoto.onPickFromCaptureWithCrop(newImageUri(), cropOptions());
        } else {
            takePhoto.onPickFromCapture(newImageUri());
        }
    }

    public static void openPhotoChoose(TakePhoto takePhoto, boolean crop) {
        enableCompress(takePhoto);
        if (crop) {
            takePhoto.onPickFromGalleryWithCrop(newImageUri(), cropOptions());
        } else {
            takePhoto.onPickFromGallery();
        }
    }

    private static void enableCompress(TakePhoto takePhoto) {
        takePhoto.onEnableCompress(new CompressConfig.Builder().setMaxSize(100 * 1024).setMaxPixel(800).create());
    }

    private static CropOptions cropOptions() {
        return new CropOptions.Builder().setOutputX(400).setOutputY(400).create();
    }

    /**
     * A new file in the temp folder, which on a device is the app's cache.
     */
    private static Uri newImageUri() {
        return Uri.fromFile(new File(System.getProperty("java.io.tmpdir"),
                "avatar_" + System.currentTimeMillis() + ".jpg"));
    }
}
