/*
 * Image-loading helpers that get the app-wide image loader from the component bound to a Context.
 * Each submits a request built with ImageConfigImpl, optionally cropped to a circle or with an
 * error image. When no component is found, the method returns quietly, so callers get no signal
 * that loading was skipped.
 */
package com.bellato.project.app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class ImageLoaderUtil {

    /**
     * Returns null when the context yields no AppComponent, and every public method checks for
     * that before building a request.
     */
    private static ImageLoader obtainImageLoader(Context context) {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        if (null == appComponent) {
            return null;
        }
        return appComponent.imageLoader();
    }

    public static void loadImage(Context context, String imgUrl, ImageView imgView) {
        ImageLoader imageLoader = obtainImageLoader(context);
        if (null != imageLoader) {
            ImageConfigImpl imageConfig = ImageConfigImpl.builder()
                    .url(imgUrl)
                    .imageView(imgView)
                    .build();
            imageLoader.loadImage(context, imageConfig);
        }
    }

    public static void loadImageCircleCrop(Context context, String imgUrl, ImageView imgView) {
        ImageLoader imageLoader = obtainImageLoader(context);
        if (null != imageLoader) {
            // A new CircleCrop is made on each call and passed as the transformation, so the
            // loaded image is cropped to a circle.
            CircleCrop circleCrop = new CircleCrop();
            ImageConfigImpl imageConfig = ImageConfigImpl.builder()
                    .url(imgUrl)
                    .transformation(circleCrop)
                    .imageView(imgView)
                    .build();
            imageLoader.loadImage(context, imageConfig);
        }
    }

    public static void loadImageCircleCropEorrImg(Context context, String imgUrl, ImageView imgView, int errImg) {
        ImageLoader imageLoader = obtainImageLoader(context);
        if (null != imageLoader) {
            CircleCrop circleCrop = new CircleCrop();
            // errImg is a resource id shown if loading fails, applied together with the circle
            // crop.
            ImageConfigImpl imageConfig = ImageConfigImpl.builder()
                    .url(imgUrl)
                    .errorPic(errImg)
                    .transformation(circleCrop)
                    .imageView(imgView)
                    .build();
            imageLoader.loadImage(context, imageConfig);
        }
    }


    public static void clearImageLoader(Context context) {
        ImageLoader imageLoader = obtainImageLoader(context);
        if (null != imageLoader) {
            // An empty config with no url or view is passed to clear, so what gets cleared depends
            // on how the loader handles such a config.
            ImageConfigImpl imageConfig = ImageConfigImpl.builder().build();
            imageLoader.clear(context, imageConfig);
        }
    }
}
