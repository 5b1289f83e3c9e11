/*
 * Glide request builder whose fluent methods return GlideRequestBuilder, so chains started from
 * GlideRequestManager keep the extra setters. Each standard override (load, thumbnail, clone)
 * forwards to a renamed twin that calls the super version and casts the result back. The twin must
 * call super, not the override, or the two would call each other forever. The three option setters
 * first make sure requestOptions is a GlideRequestOptions, then change it.
 */
package com.jaldavex.android.common.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

import java.io.File;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    GlideRequestBuilder(com.bumptech.glide.Glide glide,
                        RequestManager requestManager,
                        Class<TranscodeType> transcodeClass,
                        Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    GlideRequestBuilder(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Sets the disk cache strategy, because GlideRequestOptions.downsample(DiskCacheStrategy)
     * forwards to RequestOptions.diskCacheStrategy; ImageLoader passes DiskCacheStrategy.RESOURCE.
     */
    public GlideRequestBuilder<TranscodeType> setDownsample(DiskCacheStrategy strategy) {
        // If the mutable options are already GlideRequestOptions, they are changed in place.
        // Otherwise the current requestOptions are copied into a new GlideRequestOptions with
        // applyOptions, so earlier settings carry over.
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions())
                    .downsample(strategy);
        } else {
            this.requestOptions = new GlideRequestOptions()
                    .applyOptions(this.requestOptions)
                    .downsample(strategy);
        }

        return this;
    }

    /**
     * Sets the bitmap transformations, applied in the order given, using the same wrap-or-reuse
     * step as setDownsample; ImageLoader passes CenterCrop followed by a corner or circle crop.
     */
    public GlideRequestBuilder<TranscodeType> setTransforms(Transformation<Bitmap>... transforms) {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions())
                    .transforms(transforms);
        } else {
            this.requestOptions = new GlideRequestOptions()
                    .applyOptions(this.requestOptions)
                    .transforms(transforms);
        }
        return this;
    }

    /**
     * Calls super.thumbnail(float), which adds a thumbnail load at that fraction of the target
     * size. The thumbnail(float) override below forwards here, so calling it instead of super
     * would loop.
     */
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    public GlideRequestBuilder<TranscodeType> apply(RequestOptions options) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(options);
    }

    public GlideRequestBuilder<TranscodeType> transition(
            TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    public GlideRequestBuilder<TranscodeType> loadFile(File resourceFile) {
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceFile);
    }

    public GlideRequestBuilder<TranscodeType> loadResource(Integer id) {
        return (GlideRequestBuilder<TranscodeType>) super.load(id);
    }

    public GlideRequestBuilder<TranscodeType> loadAny(Object resourceData) {
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceData);
    }

    public GlideRequestBuilder<TranscodeType> loadString(String resourceString) {
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceString);
    }

    /**
     * The inherited downloadOnly(width, height) builds its request from this method, and
     * ImageLoader.loadFile casts the result of that call to File.
     */
    @Override
    protected RequestBuilder getDownloadOnlyRequest() {
        return thumbnail();
    }

    /**
     * Builds a File-typed builder from this one, so getDownloadOnlyRequest() yields a File request whatever
     * TranscodeType is.
     */
    protected GlideRequestBuilder<File> thumbnail() {
        // Hands this builder's state to the copy constructor with File as the result class, then
        // applies the inherited DOWNLOAD_ONLY_OPTIONS constant.
        return new GlideRequestBuilder<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * Removes applied transformations through GlideRequestOptions.dontTransform, with the same
     * wrap-or-reuse step as setDownsample; ImageLoader calls it before its blocking bitmap loads.
     */
    public GlideRequestBuilder<TranscodeType> dontTransition() {
        if (this.getMutableOptions() instanceof GlideRequestOptions) {
            this.requestOptions = ((GlideRequestOptions)this.getMutableOptions()).dontTransform();
        } else {
            this.requestOptions = new GlideRequestOptions()
                    .applyOptions(this.requestOptions)
                    .dontTransform();
        }

        return this;
    }

    /**
     * clone() ends here, so every copy goes through the inherited clone() exactly once.
     */
    public GlideRequestBuilder<TranscodeType> copy() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public RequestBuilder clone() {
        return copy();
    }

    @Override
    public RequestBuilder load(File resourceFile) {
        return loadFile(resourceFile);
    }

    @Override
    public RequestBuilder load(Integer id) {
        return loadResource(id);
    }

    @Override
    public RequestBuilder load(Object resourceData) {
        return loadAny(resourceData);
    }

    @Override
    public RequestBuilder load(String resourceString) {
        return loadString(resourceString);
    }

    @Override
    public RequestBuilder thumbnail(float sizeMultiplier) {
        return sizeMultiplier(sizeMultiplier);
    }
}
