/*
 * Routes taps on the four photo buttons to PhotoDialogFragment.onViewClicked, with one debouncing
 * listener per view, and keeps each view so unbind can detach it. No fields of the fragment are
 * assigned, so unbind only releases its own references. findRequiredView throws when any of the
 * four ids is absent from source.
 */
package com.jaldavex.android.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.android.R;

public class PhotoDialogFragment_ViewBinding implements Unbinder {
    private PhotoDialogFragment target;
    private View takePhotoView;
    private View albumView;
    private View saveView;
    private View cancelView;

    public PhotoDialogFragment_ViewBinding(final PhotoDialogFragment target, View source) {
        this.target = target;

        takePhotoView = Utils.findRequiredView(source, R.id.btn_take_photo, "method 'onViewClicked'");
        takePhotoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The same fragment method handles all four taps and tells them apart by view id.
                target.onViewClicked(p0);
            }
        });
        albumView = Utils.findRequiredView(source, R.id.btn_album, "method 'onViewClicked'");
        albumView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        saveView = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        cancelView = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared first, so a second unbind throws rather than touching the
        // already-released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each listener is removed before its view is dropped, in the order the views were bound.
        takePhotoView.setOnClickListener(null);
        takePhotoView = null;
        albumView.setOnClickListener(null);
        albumView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
