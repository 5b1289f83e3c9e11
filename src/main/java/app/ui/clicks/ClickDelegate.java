package app.ui.clicks;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavex.android.common.throttle.ClickThrottle;

/**
 * Wraps an item-child click listener so that clicks ClickThrottle reports as throttled never reach
 * it; a null delegate turns every click into a no-op.
 */
public class ClickDelegate implements BaseQuickAdapter.OnItemChildClickListener {


    private BaseQuickAdapter.OnItemChildClickListener delegate;

    private ClickDelegate(BaseQuickAdapter.OnItemChildClickListener delegate) {
        this.delegate = delegate;
    }

    public static ClickDelegate wrap(BaseQuickAdapter.OnItemChildClickListener delegate) {
        return new ClickDelegate(delegate);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks that ClickThrottle rejects are dropped
        if (delegate != null && !ClickThrottle.isThrottled(view))
            delegate.onItemChildClick(adapter, view, position);
    }
}
