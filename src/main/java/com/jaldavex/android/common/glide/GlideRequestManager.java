/*
 * Glide request manager that hands out GlideRequestBuilder instances and stores its default
 * options as GlideRequestOptions whenever they are set through setRequestOptions. as(Class) is
 * overridden to create a GlideRequestBuilder, and the casts in asBitmap, asDrawable and the loadX
 * methods rely on the inherited paths creating builders through it. Each load override forwards to
 * a typed loadX twin that calls super, so chains return Drawable builders.
 */
package com.jaldavex.android.common.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(
            com.bumptech.glide.Glide glide,
            Lifecycle lifecycle,
            RequestManagerTreeNode treeNode,
            Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    protected void setRequestOptions(RequestOptions toSet) {
        // A plain RequestOptions is copied into a new GlideRequestOptions. Builders that clone
        // these defaults then also get GlideRequestOptions, because its clone keeps the subclass.
        if (toSet instanceof GlideRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideRequestOptions().applyOptions(toSet));
        }
    }

    public <ResourceType> GlideRequestBuilder<ResourceType> asType(
            Class<ResourceType> resourceClass) {
        // Uses the inherited glide and context fields, so the new builder shares this manager's
        // Glide instance.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    public GlideRequestBuilder<Drawable> loadFile(File resourceFile) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceFile);
    }

    public GlideRequestBuilder<Drawable> loadResource(Integer id) {
        return (GlideRequestBuilder<Drawable>) super.load(id);
    }

    public GlideRequestBuilder<Drawable> loadString(String resourceString) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceString);
    }

    @Override
    public RequestBuilder as(Class arg) {
        return asType(arg);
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
    public RequestBuilder load(String resourceString) {
        return loadString(resourceString);
    }
}
