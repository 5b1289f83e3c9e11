/*
 * Pairs a chart view with its presenter. The view can show recommendation charts, or a match list
 * built from MultipleItem rows, and in both cases it also receives the event name to display.
 */
package com.jaldavex.android.ui.library.contract;

import com.jaldavex.android.base.mvp.Presenter;
import com.jaldavex.android.base.view.MvpView;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.home.RecommendChartBean;

import java.util.List;

/**
 * 描述：图表相关
 */

public interface ChartContract {

    interface ChartView extends MvpView {
        /**
         * 图表
         */
        void showCharts(List<RecommendChartBean> list,String eventName);

        /**
         * The rows take the MultipleItem types used by LibraryChartAdapter.
         */
        void showMatchCharts(List<MultipleItem> list,String eventName);

    }

    interface ChartPresenter extends Presenter<ChartView> {
    }

}
