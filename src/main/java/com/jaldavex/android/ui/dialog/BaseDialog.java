/*
 * Base for bottom-sheet style DialogFragments. A subclass supplies a layout id and an initView
 * hook, and the base inflates that layout without a title bar and binds its ButterKnife fields. In
 * onStart the base makes the window full width and transparent and, by default, slides it up from
 * the bottom with the DialogBottomStyle animation. The fragment registers itself as key and cancel
 * listener on its own dialog, so back presses and cancels pass through onKey and onCancel, which
 * forward to the optional OnDismissListener. The dialog field is assigned in onStart and cleared
 * in onDestroyView, so it holds the dialog only between those calls.
 */
package com.jaldavex.android.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaldavex.android.R;

public abstract class BaseDialog extends DialogFragment implements DialogInterface.OnCancelListener, DialogInterface.OnKeyListener{

    protected Dialog dialog;
    private Unbinder unbinder;
    private OnDismissListener dismissListener;
    /**
     * Set through setCallback for subclasses to report results with; nothing in this base class
     * calls it.
     */
    protected DialogCallback callback;

    public interface OnDismissListener{
        void onDismiss();
    }
    public void setOnDismissListener(OnDismissListener listener){
        this.dismissListener = listener;
    }
    public void setCallback(DialogCallback callback){
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view ;
        // Must run before the dialog's content is set, because the platform rejects window feature
        // requests made after that.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(getLayoutId(), container);
        // The unbinder is kept so onDestroyView() can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }
    protected abstract int getLayoutId();
    /**
     * Subclasses return false to skip the bottom positioning and DialogBottomStyle animation in
     * onStart; the width, background and cancel setup still apply.
     */
    protected boolean isSlideUp(){
        return true;
    }

    /**
     * Drives both the setCancelable value in onStart and whether onKey treats the back key as a
     * close.
     */
    protected boolean isCancelableOnBack(){
        return true;
    }

    protected abstract void initView(View view);

    @Override
    public void onStart() {
        super.onStart();
        dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(this);
            dialog.setOnCancelListener(this);
            // Full screen width, height sized to the content; the window background is made
            // transparent so the layout's own background shows.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(isCancelableOnBack());
            if(isSlideUp()){
                Window window= dialog.getWindow();
                window.setWindowAnimations(R.style.DialogBottomStyle);
                WindowManager.LayoutParams params = window.getAttributes();
                params.x = 0;
                // Offsets the window vertically by the display height in pixels to push it toward
                // the bottom edge before the attributes are applied below.
                params.y = getActivity().getWindowManager().getDefaultDisplay().getHeight();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.onWindowAttributesChanged(params);
            }
        }

    }
    /**
     * Closes the dialog and notifies the dismiss listener.
     */
    public void dismissDialog() {
        dismiss();
        if (dismissListener!=null){
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the field never points at a dialog whose view is gone; onStart sets it again
        // if the fragment restarts.
        dialog = null;
        // Throws if bindings were already cleared, so onDestroyView() must run at most once per
        // binding.
        unbinder.unbind();
        if (dismissListener!=null){
            dismissListener.onDismiss();
        }
    }

    /**
     * The dismiss listener can fire more than once for one close, because cancel, back key,
     * dismissDialog() and onDestroyView() each notify it.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        if (dismissListener!=null){
            dismissListener.onDismiss();
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the back key's ACTION_DOWN is handled, so the matching ACTION_UP does not dismiss
        // or notify a second time.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN
                && isCancelableOnBack()
                && dialog != null) {
            dialog.dismiss();
            if (dismissListener!=null){
                dismissListener.onDismiss();
            }
        }
        // Returning false leaves the event unconsumed, so the dialog's own key handling still runs
        // after this dismiss.
        return false;
    }

}
