/*
 * Static helpers that load images with Glide, build resize query URLs, and write downscaled JPEG
 * copies to the thumbnail folder. The blocking loads wait on a Glide future and return null on any
 * failure. The ImageView loads chain through GlideRequestManager and GlideRequestBuilder, keep the
 * decoded resource in the disk cache and cross-fade in over 300 ms. Those loads return without
 * waiting.
 */
package com.jaldavex.android.common.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Priority;
import com.jaldavex.android.R;
import com.jaldavex.android.common.paths.StoragePaths;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class ImageLoader {

    /**
     * get() blocks until Glide delivers a bitmap for a 120 by 120 pixel target. Glide's future
     * refuses to wait on the main thread, and that exception, like a failed or interrupted load,
     * is swallowed, so the result is null.
     */
    public static Bitmap loadBitmap(Context context, String url) {
        Bitmap image = null;
        try {
            image = (Bitmap) GlideHelper.getRequestManager(context)
                    .asBitmap()
                    .loadString(url)
                    .dontTransition()
                    .submit(120, 120).get();
        } catch (final Exception ignored) { }
        return image;
    }

    /**
     * Like loadBitmap, but the square target side is size pixels; for example, 300 gives a 300 by
     * 300 target.
     */
    public static Bitmap loadBitmapSized(Context context,  String url, int size) {
        Bitmap image = null;
        try {
            image = (Bitmap) GlideHelper.getRequestManager(context)
                    .asBitmap()
                    .loadString(url)
                    .dontTransition()
                    .submit(size, size).get();
        } catch (final Exception ignored) { }
        return image;
    }

    /**
     * Decodes the image at path at reduced size, re-encodes it as JPEG at quality 100 and writes
     * it to a file named by the current millisecond. If decoding fails, the File is returned with
     * nothing written, so callers should check exists(). If writing fails, the stack trace is
     * printed and the File is still returned.
     */
    public static File compressToFile(String path) {
        // The folder is created only when storage is mounted; otherwise the write works only if
        // the folder already exists.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File paths = new File(StoragePaths.thumbnailDir);
            if (!paths.exists()) {
                paths.mkdirs();
            }
        }
        // Two calls in the same millisecond get the same name, and the later write replaces the
        // earlier file.
        File pFile = new File(StoragePaths.thumbnailDir + File.separator + System.currentTimeMillis() + ".jpg");
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // BitmapFactory rounds inSampleSize down to a power of two, so 3 acts as 2: a 3000 by 2000
        // image decodes to 1500 by 1000.
        newOpts.inSampleSize = 3;//设置缩放比例

        //inSampleSize 是缩放比例
        Bitmap bitmap = BitmapFactory.decodeFile(path, newOpts);
        if (bitmap == null) {
            return pFile;
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(pFile);
            byte[] barray = output.toByteArray();
            fos.write(barray);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pFile;
    }

    /**
     * For example, resizeUrl("a.jpg", 50) gives "a.jpg?x-oss-process=image/resize,p_50". The query
     * starts with '?', so url should have no query of its own.
     */
    public static String resizeUrl(String url, int long_edge) {
        String urlWithQuery = url + "?x-oss-process=image/resize,p_" + long_edge;
        return urlWithQuery;
    }

    /**
     * For example, resizeUrlWH("a.jpg", 200, 100) gives
     * "a.jpg?x-oss-process=image/resize,m_lfit,h_100,w_200", with the height first.
     */
    public static String resizeUrlWH(String url, int w, int h) {
        String urlWithQuery = url + "?x-oss-process=image/resize,m_lfit,h_" + h + ",w_" + w;
        return urlWithQuery;
    }

    public static String thumbnailUrl(String url) {
        return resizeUrl(url, 50);
    }

    public static void loadImage(Context context, String url, ImageView imageView){
        // Passes -1, which loadImageSized uses as both the placeholder and the error resource.
        loadImageSized(context, url, imageView, -1);
    }

    /**
     * Shows placeholder while loading and on error. With cross-fade enabled, the placeholder fades
     * out as the image fades in over 300 ms.
     */
    public static void loadImageSized(Context context, String url, ImageView imageView, int placeholder){
        GlideHelper
                .getRequestManager(context)
                .loadString(url)
                .setDownsample(DiskCacheStrategy.RESOURCE)
                .apply(new RequestOptions()
                        .placeholder(placeholder)
                        .error(placeholder)
                        .priority(Priority.NORMAL))
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(
                        new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder(300)
                                .setCrossFadeEnabled(true)
                                .build()))
                .into(imageView);
    }

    /**
     * CenterCrop runs before RoundedCorners, so the image first fills the target and then has its
     * corners rounded; the array order sets this.
     */
    public static void loadImageWithTransforms(
            Context context, String url, ImageView imageView, int cornerRadius, int placeholder){
        GlideHelper
                .getRequestManager(context)
                .loadString(url)
                .setDownsample(DiskCacheStrategy.RESOURCE)
                .apply(new RequestOptions()
                        .placeholder(placeholder)
                        .error(placeholder)
                        .priority(Priority.NORMAL))
                .setTransforms(new Transformation[]{
                                new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                new RoundedCorners(cornerRadius)})
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(
                        new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder(300)
                                .setCrossFadeEnabled(true)
                                .build()))
                .into(imageView);
    }

    /**
     * Uses icon_default_circle as the placeholder and error image, so callers pass none.
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView){
        GlideHelper
                .getRequestManager(context)
                .loadString(url)
                .setDownsample(DiskCacheStrategy.RESOURCE)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.icon_default_circle)
                        .error(R.drawable.icon_default_circle)
                        .priority(Priority.NORMAL))
                .setTransforms(new Transformation[]{
                                new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                new com.bumptech.glide.load.resource.bitmap.CircleCrop()})
                        .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(
                                new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder(300)
                                        .setCrossFadeEnabled(true)
                                        .build()))
                .into(imageView);
    }

    /**
     * Applies the same CenterCrop and CircleCrop pair as loadCircleImage; the caller supplies the
     * placeholder and error resource.
     */
    public static void loadRoundedImage(Context context, String url, ImageView imageView, int placeholder){
        GlideHelper
                .getRequestManager(context)
                .loadString(url)
                .setDownsample(DiskCacheStrategy.RESOURCE)
                .apply(new RequestOptions()
                        .placeholder(placeholder)
                        .error(placeholder)
                        .priority(Priority.NORMAL))
                .setTransforms(new Transformation[]{
                        new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        new com.bumptech.glide.load.resource.bitmap.CircleCrop()})
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(
                        new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder(300)
                                .setCrossFadeEnabled(true)
                                .build()))
                .into(imageView);
    }

    /**
     * Runs the same cached, cross-faded chain for a resource id, with no placeholder or error
     * image.
     */
    public static void loadResource(Context context, int resourceId, ImageView imageView){
        GlideHelper.getRequestManager(context)
                .loadResource(resourceId)
                .setDownsample(DiskCacheStrategy.RESOURCE)
                .apply(new RequestOptions().priority(Priority.NORMAL))
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(
                        new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder(300)
                                .setCrossFadeEnabled(true)
                                .build()))
                .into(imageView);
    }

    /**
     * Integer.MIN_VALUE is Glide's original-size marker. downloadOnly goes through
     * GlideRequestBuilder.getDownloadOnlyRequest, which makes the result a File. get() blocks, and
     * any failure, including a call on the main thread, yields null.
     */
    public static File loadFile(Context context, String url){
        File image = null;
        try {
            image = (File) GlideHelper.getRequestManager(context)
                    .loadString(url)
                    .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
        } catch (final Exception ignored) {  }

        return image;
    }
}
