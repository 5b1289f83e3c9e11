/*
 * Shows a confirm dialog with an optional title, content and two buttons, every look setting taken
 * from the fragment arguments. onCreate copies the arguments into fields, initView applies them to
 * the bound views, and onStart sizes the window to the full screen with a transparent background
 * and the chosen animation. Button taps run the matching ConfirmListener, set through the setters,
 * and then dismiss.
 */
package com.jaldavex.android.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;

public class RunxConfirmDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_negative)
    Button btnNegative;
    @BindView(R.id.btn_positive)
    Button btnPositive;
    @BindView(R.id.ll_background)
    RelativeLayout llBackground;
    @BindView(R.id.view_line)
    View lineView;
    @BindView(R.id.view_line1)
    View lineView1;

    /**
     * For the int settings here, 0 means keep the layout's own value, and a missing key also reads
     * as 0.
     */
    private int backgroundRes;

    private int lineColor;

    private int windowAnim;

    private String title;
    private int titleColor;
    private int titleSize;
    /**
     * Visibility flags read as false when the key is absent, so any part not switched on
     * explicitly is hidden.
     */
    private boolean titleVisible;

    private String content;
    private int contentColor;
    private int contentSize;
    private boolean contentVisible;

    private String negativeText;
    private int negativeColor;
    private int negativeSize;
    private boolean negativeVisible;

    /**
     * The listeners are held only in fields, not in the arguments, so the caller must set them on
     * each instance.
     */
    private ConfirmListener negativeCallback;

    private String positiveText;
    private int positiveColor;
    private int positiveSize;
    private boolean positiveVisible;

    private ConfirmListener positiveCallback;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires arguments; with none, getArguments returns null and this first read throws.
        backgroundRes = getArguments().getInt("background");
        lineColor = getArguments().getInt("line_color");
        windowAnim = getArguments().getInt("window_anim");
        title = getArguments().getString("title");
        titleColor = getArguments().getInt("title_color");
        titleSize = getArguments().getInt("title_size");
        titleVisible = getArguments().getBoolean("title_visible");
        content = getArguments().getString("content");
        contentColor = getArguments().getInt("content_color");
        contentSize = getArguments().getInt("content_size");
        contentVisible = getArguments().getBoolean("content_visible");
        negativeText = getArguments().getString("negative");
        negativeColor = getArguments().getInt("negative_color");
        negativeSize = getArguments().getInt("negative_size");
        negativeVisible = getArguments().getBoolean("negative_visible");
        positiveText = getArguments().getString("positive");
        positiveColor = getArguments().getInt("positive_color");
        positiveSize = getArguments().getInt("positive_size");
        positiveVisible = getArguments().getBoolean("positive_visible");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_runx_confirm;
    }

    @Override
    protected void initView(View view) {
        if (backgroundRes != 0) {
            llBackground.setBackgroundResource(backgroundRes);
        }

        if (lineColor != 0) {
            lineView.setBackgroundColor(lineColor);
            lineView1.setBackgroundColor(lineColor);
        }

        if (titleVisible) {
            tvTitle.setVisibility(View.VISIBLE);
            // An empty title keeps the layout's own text while the view still shows.
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
            if (titleColor != 0) {
                tvTitle.setTextColor(titleColor);
            }
            if (titleSize != 0) {
                // setTextSize with one argument takes scaled pixels, so a stored 16 shows as 16
                // sp.
                tvTitle.setTextSize(titleSize);
            }
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        if (contentVisible) {
            tvContent.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(content)) {
                tvContent.setText(content);
            }
            if (contentColor != 0) {
                tvContent.setTextColor(contentColor);
            }
            if (contentSize != 0) {
                tvContent.setTextSize(contentSize);
            }
        } else {
            tvContent.setVisibility(View.GONE);
        }

        if (negativeVisible) {
            btnNegative.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(negativeText)) {
                btnNegative.setText(negativeText);
            }
            if (negativeColor != 0) {
                btnNegative.setTextColor(negativeColor);
            }
            if (negativeSize != 0) {
                btnNegative.setTextSize(negativeSize);
            }
        } else {
            btnNegative.setVisibility(View.GONE);
            // lineView1 turns invisible, keeping its layout space, when either button is hidden.
            lineView1.setVisibility(View.INVISIBLE);
        }

        if (positiveVisible) {
            btnPositive.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(positiveText)) {
                btnPositive.setText(positiveText);
            }
            if (positiveColor != 0) {
                btnPositive.setTextColor(positiveColor);
            }
            if (positiveSize != 0) {
                btnPositive.setTextSize(positiveSize);
            }
        } else {
            btnPositive.setVisibility(View.GONE);
            lineView1.setVisibility(View.INVISIBLE);
        }

    }


    @Override
    public void onStart() {
        super.onStart();

        dialog = getDialog();
        if (dialog != null) {
            // A full-screen window with a transparent background leaves the layout's own
            // background, set in initView, as what the user sees.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Back can close the dialog this way, which calls neither listener.
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(windowAnim);
            //设置属性
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setAttributes(lp);
        }
    }


    @OnClick({R.id.btn_negative, R.id.btn_positive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_negative:
                if (negativeCallback != null) {
                    // The listener runs before dismiss, so it still sees the dialog open.
                    negativeCallback.onClick();
                }
                dialog.dismiss();
                break;
            case R.id.btn_positive:
                if (positiveCallback != null) {
                    positiveCallback.onClick();
                }
                dialog.dismiss();
                break;
        }
    }


    public void setNegativeCallback(ConfirmListener negativeCallback) {
        this.negativeCallback = negativeCallback;
    }

    public void setPositiveCallback(ConfirmListener positiveCallback) {
        this.positiveCallback = positiveCallback;
    }

    /**
     * Callback with no arguments, run when its button is tapped.
     */
    public interface ConfirmListener {
        void onClick();
    }
}
