/*
 * RequestOptions subclass whose setters return GlideRequestOptions, so chains keep the subclass
 * type. Each public final method calls one RequestOptions method through super and casts the
 * result back. Each override of a standard method forwards to one of those, so both must keep
 * calling super or they would call each other forever. Some twins carry another concept's name,
 * and the argument type decides what is set: downsample(DiskCacheStrategy) sets the disk cache
 * strategy, and diskCacheStrategy(DownsampleStrategy) sets downsampling.
 */
package com.jaldavex.android.common.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Priority;

public final class GlideRequestOptions extends RequestOptions implements Cloneable {

    /**
     * super.clone() keeps the runtime class, so the cast holds; the clone() override below routes
     * through here.
     */
    public final GlideRequestOptions cloneOptions() {
        return (GlideRequestOptions) super.clone();
    }

    public final GlideRequestOptions dontAnimate() {
        return (GlideRequestOptions) super.dontAnimate();
    }

    public final GlideRequestOptions dontTransform() {
        return (GlideRequestOptions) super.dontTransform();
    }

    public final GlideRequestOptions onlyRetrieveFromCache(boolean flag) {
        return (GlideRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    public final GlideRequestOptions skipMemoryCache(boolean flag) {
        return (GlideRequestOptions) super.skipMemoryCache(flag);
    }

    public final GlideRequestOptions disallowHardwareConfig() {
        return (GlideRequestOptions) super.disallowHardwareConfig();
    }

    public final GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

    /**
     * Scales the target size before loading; it requests no separate thumbnail, unlike
     * GlideRequestBuilder.sizeMultiplier.
     */
    public final GlideRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    public final GlideRequestOptions overrideSize(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    /**
     * Sets the DownsampleStrategy through super.downsample; the standard
     * downsample(DownsampleStrategy) override forwards here.
     */
    public final GlideRequestOptions diskCacheStrategy(DownsampleStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.downsample(diskCacheStrategy);
    }

    /**
     * The raw set(Option, Object) override passes through here unchecked, so a value of the wrong
     * type is not caught at compile time.
     */
    public final <T> GlideRequestOptions setOption(Option<T> option, T value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    public final GlideRequestOptions transformBitmap(Transformation<Bitmap> value) {
        return (GlideRequestOptions) super.transform(value);
    }

    /**
     * Merges other's settings onto this object; GlideRequestManager and GlideRequestBuilder call
     * it on a new instance to turn a plain RequestOptions into this type.
     */
    public final GlideRequestOptions applyOptions(RequestOptions other) {
        return (GlideRequestOptions) super.apply(other);
    }

    public final GlideRequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @SafeVarargs
    public final GlideRequestOptions transforms(Transformation<Bitmap>... transforms) {
        return (GlideRequestOptions) super.transforms(transforms);
    }

    public final GlideRequestOptions placeholder(int imageRId) {
        return (GlideRequestOptions) super.placeholder(imageRId);
    }

    /**
     * GlideRequestBuilder.setDownsample calls this, and the diskCacheStrategy(DiskCacheStrategy)
     * override forwards here.
     */
    public final GlideRequestOptions downsample(DiskCacheStrategy downsampleStrategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(downsampleStrategy);
    }

    public final GlideRequestOptions decodeFormat(DecodeFormat value) {
        return (GlideRequestOptions) super.format(value);
    }

    public final GlideRequestOptions decodeType(Class<?> value) {
        return (GlideRequestOptions) super.decode(value);
    }

    public final GlideRequestOptions useAnimationPool(boolean flag) {
        return (GlideRequestOptions) super.useAnimationPool(flag);
    }

    @Override
    public RequestOptions clone() {
        return cloneOptions();
    }


    public final GlideRequestOptions errorRes(int value) {
        return (GlideRequestOptions) super.error(value);
    }

    public final GlideRequestOptions useUnlimitedPool(boolean flag) {
        return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    public RequestOptions override(int arg0, int arg1) {
        return overrideSize(arg0, arg1);
    }

    @Override
    public RequestOptions downsample(DownsampleStrategy arg) {
        return diskCacheStrategy(arg);
    }

    @Override
    public RequestOptions set(Option arg0, Object arg1) {
        return setOption(arg0, arg1);
    }

    @Override
    public RequestOptions transform(Transformation arg) {
        return transformBitmap(arg);
    }

    @Override
    public RequestOptions apply(RequestOptions arg) {
        return applyOptions(arg);
    }

    @Override
    public RequestOptions error(int arg) {
        return errorRes(arg);
    }

    @Override
    public RequestOptions diskCacheStrategy(DiskCacheStrategy arg) {
        return downsample(arg);
    }

    @Override
    public RequestOptions format(DecodeFormat arg) {
        return decodeFormat(arg);
    }

    @Override
    public RequestOptions decode(Class arg) {
        return decodeType(arg);
    }

    @Override
    public RequestOptions useUnlimitedSourceGeneratorsPool(boolean arg) {
        return useUnlimitedPool(arg);
    }
}
