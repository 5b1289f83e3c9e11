package com.jaldavex.android.common.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.c.a.c.b.i;
import com.c.a.c.n;
import com.c.a.g.g;
import com.c.a.k;
import com.c.a.l;
import com.c.a.m;

import java.io.File;

/**
 * Named methods cast inherited results back to this type. Overrides below route the inherited
 * entry points to those named methods.
 */
public class GlideRequestBuilder<TranscodeType> extends k<TranscodeType> implements Cloneable {

    /**
     * These constructors are package-private, so only classes in this package create builders.
     */
    GlideRequestBuilder(com.c.a.e_2 glide,
                        l requestManager,
                        Class<TranscodeType> transcodeClass,
                        Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    GlideRequestBuilder(Class<TranscodeType> transcodeClass, k<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Options that are already a GlideRequestOptions are extended directly. Anything else is first
     * passed through applyOptions into a new GlideRequestOptions, so the typed method is available
     * and earlier settings carry over.
     */
    public GlideRequestBuilder<TranscodeType> setDownsample(i strategy) {
        if (this.a() instanceof GlideRequestOptions) {
            this.b = ((GlideRequestOptions)this.a())
                    .downsample(strategy);
        } else {
            this.b = new GlideRequestOptions()
                    .applyOptions(this.b)
                    .downsample(strategy);
        }

        return this;
    }

    /**
     * Follows the same pattern as setDownsample. The transforms go on as one array.
     */
    public GlideRequestBuilder<TranscodeType> setTransforms(n<Bitmap>... transforms) {
        if (this.a() instanceof GlideRequestOptions) {
            this.b = ((GlideRequestOptions)this.a())
                    .transforms(transforms);
        } else {
            this.b = new GlideRequestOptions()
                    .applyOptions(this.b)
                    .transforms(transforms);
        }
        return this;
    }

    public GlideRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.a(sizeMultiplier);
    }

    public GlideRequestBuilder<TranscodeType> apply(g options) {
        return (GlideRequestBuilder<TranscodeType>) super.a(options);
    }

    public GlideRequestBuilder<TranscodeType> transition(
            m<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.a(transitionOptions);
    }

    public GlideRequestBuilder<TranscodeType> loadFile(File resourceFile) {
        return (GlideRequestBuilder<TranscodeType>) super.a(resourceFile);
    }

    public GlideRequestBuilder<TranscodeType> loadResource(Integer id) {
        return (GlideRequestBuilder<TranscodeType>) super.a(id);
    }

    public GlideRequestBuilder<TranscodeType> loadAny(Object resourceData) {
        return (GlideRequestBuilder<TranscodeType>) super.a(resourceData);
    }

    public GlideRequestBuilder<TranscodeType> loadString(String resourceString) {
        return (GlideRequestBuilder<TranscodeType>) super.a(resourceString);
    }

    @Override
    protected k c() {
        return thumbnail();
    }

    /**
     * Builds a File-typed builder from this one, so c() yields a File request whatever
     * TranscodeType is.
     */
    protected GlideRequestBuilder<File> thumbnail() {
        return new GlideRequestBuilder<>(File.class, this).apply(a);
    }

    public GlideRequestBuilder<TranscodeType> dontTransition() {
        if (this.a() instanceof GlideRequestOptions) {
            this.b = ((GlideRequestOptions)this.a()).dontTransform();
        } else {
            this.b = new GlideRequestOptions()
                    .applyOptions(this.b)
                    .dontTransform();
        }

        return this;
    }

    /**
     * clone() and b() both end here, so every copy goes through the inherited b() exactly once.
     */
    public GlideRequestBuilder<TranscodeType> copy() {
        return (GlideRequestBuilder<TranscodeType>) super.b();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override
    public k b() {
        return copy();
    }

    @Override
    public k a(File resourceFile) {
        return loadFile(resourceFile);
    }

    @Override
    public k a(Integer id) {
        return loadResource(id);
    }

    @Override
    public k a(Object resourceData) {
        return loadAny(resourceData);
    }

    @Override
    public k a(String resourceString) {
        return loadString(resourceString);
    }

    @Override
    public k a(m arg) {
        return transition(arg);
    }

    @Override
    public k a(g arg) {
        return apply(arg);
    }

    @Override
    public k a(float sizeMultiplier) {
        return sizeMultiplier(sizeMultiplier);
    }
}
