/*
 * Shows a progress bar with a bold whole-number percentage below it, refreshed through a Handler
 * on the main looper. setMax and setProgress may be called before the views exist; their values
 * are parked in pendingMax and pendingProgress and replayed by initView once the handler is built.
 * Each change posts message 0 only if none is already queued, so a burst of updates produces one
 * text refresh, which reads the bar's current progress and max. The started flag, set in onStart
 * and cleared in onStop, decides whether setProgress writes to the bar or only stores the value.
 */
package com.jaldavex.android.ui.dialog;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.jaldavex.android.R;

import java.text.NumberFormat;

public class UpProgressDialogFragment extends BaseDialog {

    private Handler handler;
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.progress_percent)
    TextView mProgressPercent;
    private NumberFormat numberFormat;
    private boolean started;
    private int pendingMax;
    private int pendingProgress;

    public static UpProgressDialogFragment newInstance() {
        return new UpProgressDialogFragment();
    }

    /**
     * Coalesces updates: while a refresh is queued, further calls add nothing, and before initView
     * has created the handler the call does nothing.
     */
    private void postProgressUpdate() {
        if (handler != null && !handler.hasMessages(0)) {
            handler.sendEmptyMessage(0);
        }
    }

    public void setProgress(int progress) {
        // Before onStart, or after onStop, the value is only stored and applied later by
        // initView.
        if (started) {
            mProgress.setProgress(progress);
            postProgressUpdate();
        } else {
            pendingProgress = progress;
        }
    }

    @Override
    protected void initView(View view) {
        // Percent format with no decimals; for example, progress 50 of max 200 gives 0.25, which
        // is formatted as 25 percent.
        numberFormat = NumberFormat.getPercentInstance();
        numberFormat.setMaximumFractionDigits(0);
        Handler mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                int progress = mProgress.getProgress();
                int max = mProgress.getMax();
                if (numberFormat != null) {
                    double percent = (double) progress / (double) max;
                    SpannableString tmp = new SpannableString(numberFormat.format(percent));
                    tmp.setSpan(new StyleSpan(Typeface.BOLD), 0, tmp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mProgressPercent.setText(tmp);
                } else {
                    mProgressPercent.setText("");
                }
            }
        };
        this.handler = mHandler;
        // Stored values are replayed with setMax first, so the replayed progress is not clamped to
        // the bar's old max. Only positive stored values are replayed.
        if (pendingMax > 0) {
            setMax(pendingMax);
        }
        if (pendingProgress > 0) {
            setProgress(pendingProgress);
        }
        // Forces one refresh so the percentage text is filled even when nothing was pending.
        postProgressUpdate();
    }

    public void setMax(int max) {
        if (mProgress != null) {
            mProgress.setMax(max);
            postProgressUpdate();
        } else {
            pendingMax = max;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update_progress;
    }

    protected boolean isFullWidth() {
        return false;
    }

    protected boolean isDimBehind() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        started = false;

    }
}
