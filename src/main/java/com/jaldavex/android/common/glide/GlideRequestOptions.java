package com.jaldavex.android.common.glide;

import android.graphics.Bitmap;

import com.c.a.c.b.i;
import com.c.a.c.d.a.k;
import com.c.a.c.h;
import com.c.a.c.j;
import com.c.a.c.n;
import com.c.a.g.g;
import com.c.a.i_2;

/**
 * Each named method calls an inherited method through super and casts the result, so chained calls
 * keep this type. Each cast holds only while that call returns an instance of this class.
 */
public final class GlideRequestOptions extends g implements Cloneable {

    public final GlideRequestOptions cloneOptions() {
        return (GlideRequestOptions) super.a();
    }

    public final GlideRequestOptions dontAnimate() {
        return (GlideRequestOptions) super.d();
    }

    public final GlideRequestOptions dontTransform() {
        return (GlideRequestOptions) super.e();
    }

    public final GlideRequestOptions onlyRetrieveFromCache() {
        return (GlideRequestOptions) super.f();
    }

    public final GlideRequestOptions skipMemoryCache() {
        return (GlideRequestOptions) super.g();
    }

    public final GlideRequestOptions disallowHardwareConfig() {
        return (GlideRequestOptions) super.h();
    }

    public final GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.i();
    }

    public final GlideRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (GlideRequestOptions) super.a(sizeMultiplier);
    }

    public final GlideRequestOptions overrideSize(int width, int height) {
        return (GlideRequestOptions) super.a(width, height);
    }

    public final GlideRequestOptions diskCacheStrategy(k diskCacheStrategy) {
        return (GlideRequestOptions) super.a(diskCacheStrategy);
    }

    public final <T> GlideRequestOptions setOption(j<T> option, T value) {
        return (GlideRequestOptions) super.a(option, value);
    }

    public final GlideRequestOptions transformBitmap(n<Bitmap> value) {
        return (GlideRequestOptions) super.a(value);
    }

    public final GlideRequestOptions applyOptions(g other) {
        return (GlideRequestOptions) super.a(other);
    }

    public final GlideRequestOptions priority(i_2 priority) {
        return (GlideRequestOptions) super.a(priority);
    }

    @SafeVarargs
    public final GlideRequestOptions transforms(n<Bitmap>... transforms) {
        return (GlideRequestOptions) super.a(transforms);
    }

    public final GlideRequestOptions placeholder(int imageRId) {
        return (GlideRequestOptions) super.a(imageRId);
    }

    public final GlideRequestOptions downsample(i downsampleStrategy) {
        return (GlideRequestOptions) super.b(downsampleStrategy);
    }

    public final GlideRequestOptions decodeFormat(h value) {
        return (GlideRequestOptions) super.b(value);
    }

    public final GlideRequestOptions decodeType(Class<?> value) {
        return (GlideRequestOptions) super.b(value);
    }

    public final GlideRequestOptions useAnimationPool(boolean flag) {
        return (GlideRequestOptions) super.a(flag);
    }

    /**
     * Goes through cloneOptions instead of Object.clone, so copying follows the superclass logic.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneOptions();
    }

    /**
     * These overrides route calls made through the base type back to the named methods, so the
     * result keeps this type. The named methods must keep calling super here, or each pair would
     * recurse without end.
     */
    @Override
    public g d() {
        return dontAnimate();
    }

    public final GlideRequestOptions errorRes(int value) {
        return (GlideRequestOptions) super.b(value);
    }

    public final GlideRequestOptions useUnlimitedPool(boolean flag) {
        return (GlideRequestOptions) super.b(flag);
    }

    @Override
    public g e() {
        return dontTransform();
    }

    @Override
    public g f() {
        return onlyRetrieveFromCache();
    }

    @Override
    public g g() {
        return skipMemoryCache();
    }

    @Override
    public g h() {
        return disallowHardwareConfig();
    }

    @Override
    public g i() {
        return fitCenter();
    }

    @Override
    public g a() {
        return cloneOptions();
    }

    @Override
    public g a(float arg) {
        return sizeMultiplier(arg);
    }

    @Override
    public g a(int arg) {
        return placeholder(arg);
    }

    @Override
    public g a(int arg0, int arg1) {
        return overrideSize(arg0, arg1);
    }

    @Override
    public g a(k arg) {
        return diskCacheStrategy(arg);
    }

    /**
     * The raw types accept any option and value pair. The value is not checked against the
     * option's type parameter.
     */
    @Override
    public g a(j arg0, Object arg1) {
        return setOption(arg0, arg1);
    }

    @Override
    public g a(n arg) {
        return transformBitmap(arg);
    }

    @Override
    public g a(g arg) {
        return applyOptions(arg);
    }

    @Override
    public g a(i_2 arg) {
        return priority(arg);
    }

    @Override
    public g a(boolean arg) {
        return useAnimationPool(arg);
    }

    @Override
    public g a(n[] args) {
        return transforms(args);
    }

    @Override
    public g b(int arg) {
        return errorRes(arg);
    }

    @Override
    public g b(i arg) {
        return downsample(arg);
    }

    @Override
    public g b(h arg) {
        return decodeFormat(arg);
    }

    @Override
    public g b(Class arg) {
        return decodeType(arg);
    }

    @Override
    public g b(boolean arg) {
        return useUnlimitedPool(arg);
    }
}
