package com.jaldavex.android.common.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.c.a.d.h;
import com.c.a.d.m;
import com.c.a.g.g;
import com.c.a.k;
import com.c.a.l;

import java.io.File;

/**
 * This class uses the same scheme of casting named methods and routing overrides as the builder
 * and options classes.
 */
public class GlideRequestManager extends l {

    public GlideRequestManager(
            com.c.a.e_2 glide,
            h lifecycle,
            m treeNode,
            Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.f();
    }

    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.g();
    }

    /**
     * Every options object passed through here is stored as a GlideRequestOptions, since other
     * types are wrapped first. That matches the type the builder methods check for.
     */
    @Override
    protected void a(g toSet) {
        if (toSet instanceof GlideRequestOptions) {
            super.a(toSet);
        } else {
            super.a(new GlideRequestOptions().applyOptions(toSet));
        }
    }

    /**
     * Constructs the builder directly rather than through the superclass, so the result is a
     * GlideRequestBuilder.
     */
    public <ResourceType> GlideRequestBuilder<ResourceType> asType(
            Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<>(a, this, resourceClass, b);
    }

    public GlideRequestBuilder<Drawable> loadFile(File resourceFile) {
        return (GlideRequestBuilder<Drawable>) super.a(resourceFile);
    }

    public GlideRequestBuilder<Drawable> loadResource(Integer id) {
        return (GlideRequestBuilder<Drawable>) super.a(id);
    }

    public GlideRequestBuilder<Drawable> loadString(String resourceString) {
        return (GlideRequestBuilder<Drawable>) super.a(resourceString);
    }

    /**
     * Calls made through the base type end in the typed methods, which call super and so do not
     * loop back here.
     */
    @Override
    public k a(Class arg) {
        return asType(arg);
    }

    @Override
    public k f() {
        return asBitmap();
    }

    @Override
    public k g() {
        return asDrawable();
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
    public k a(String resourceString) {
        return loadString(resourceString);
    }
}
