// Stand-in for TakePhoto's com.jph.takephoto.app.TakePhotoImpl. The camera and the gallery are plain
// stand-ins: "taking" a photo writes a solid-colour JPEG as the camera's shot, "choosing" one writes a
// solid-colour PNG in the app's cache as the picked image. Either answers through the fragment's
// onActivityResult, as the camera or gallery app would; the image is then cropped and compressed as
// asked and handed to takeSuccess.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    private static final int REQUEST_PICK = 0x3701;

    private final Fragment fragment;
    private final TakeResultListener listener;
    /** Where a crop is written; with no crop, where the camera writes. */
    private Uri outPutUri;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        capture(outPutUri, null);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        capture(outPutUri, options);
    }

    @Override
    public void onPickFromGallery() {
        pick(null, null);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        pick(outPutUri, options);
    }

    @Override
    public void onEnableCompress(CompressConfig config) {
        compressConfig = config;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable("outPutUri");
            cropOptions = (CropOptions) savedInstanceState.getSerializable("cropOptions");
            compressConfig = (CompressConfig) savedInstanceState.getSerializable("compressConfig");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("outPutUri", outPutUri);
        outState.putSerializable("cropOptions", cropOptions);
        outState.putSerializable("compressConfig", compressConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK) {
            return;
        }
        TImage image = new TImage(data.getData().getPath());
        try {
            if (cropOptions != null) {
                File cropped = new File(outPutUri.getPath());
                crop(decode(new File(image.getOriginalPath())), cropOptions, cropped);
                image = new TImage(cropped.getPath());
            }
            image.setCompressPath(compress(new File(image.getOriginalPath())).getPath());
        } catch (IOException e) {
            listener.takeFail(TResult.of(image), e.getMessage());
            return;
        }
        listener.takeSuccess(TResult.of(image));
    }

    /** The stand-in camera: its shot goes to outPutUri, or to the cache when it is cropped into outPutUri. */
    private void capture(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        File shot = options == null ? new File(outPutUri.getPath()) : cacheFile("capture", ".jpg");
        answer(shot, Bitmap.CompressFormat.JPEG, Color.rgb(0x3F, 0x7F, 0xBF));
    }

    /** The stand-in gallery: the user picks an image it holds in the app's cache. */
    private void pick(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        answer(cacheFile("gallery", ".png"), Bitmap.CompressFormat.PNG, Color.rgb(0xBF, 0x7F, 0x3F));
    }

    private void answer(File image, Bitmap.CompressFormat format, int color) {
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try {
            save(bitmap, format, 90, image);
        } catch (IOException e) {
            listener.takeFail(TResult.of(new TImage(image.getPath())), e.getMessage());
            return;
        }
        fragment.onActivityResult(REQUEST_PICK, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    /** Cuts the largest centred area of the output's proportions and scales it to the output size. */
    private static void crop(Bitmap source, CropOptions options, File target) throws IOException {
        int width = Math.min(source.getWidth(), source.getHeight() * options.getOutputX() / options.getOutputY());
        int height = width * options.getOutputY() / options.getOutputX();
        Bitmap area = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                (source.getHeight() - height) / 2, width, height);
        save(Bitmap.createScaledBitmap(area, options.getOutputX(), options.getOutputY(), true),
                Bitmap.CompressFormat.JPEG, 100, target);
    }

    /** Scales the longest side down to maxPixel, then lowers the JPEG quality until maxSize is met. */
    private File compress(File original) throws IOException {
        Bitmap bitmap = decode(original);
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > compressConfig.getMaxPixel()) {
            float scale = (float) compressConfig.getMaxPixel() / longest;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        File target = cacheFile("compress", ".jpg");
        for (int quality = 90; ; quality -= 10) {
            save(bitmap, Bitmap.CompressFormat.JPEG, quality, target);
            if (target.length() <= compressConfig.getMaxSize() || quality <= 10) {
                return target;
            }
        }
    }

    private File cacheFile(String kind, String suffix) {
        return new File(fragment.getContext().getCacheDir(),
                "takephoto/" + kind + "_" + System.currentTimeMillis() + suffix);
    }

    private static Bitmap decode(File file) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            throw new IOException("cannot read image " + file);
        }
        return bitmap;
    }

    private static void save(Bitmap bitmap, Bitmap.CompressFormat format, int quality, File file) throws IOException {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, quality, out)) {
                throw new IOException("cannot write image " + file);
            }
        }
    }
}
