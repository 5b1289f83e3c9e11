/*
 * Loads tag data from HomeModel for three purposes: tags shown with a title, a plain tag list and
 * a configuration request. loadTags calls model.loadHotTags and loadHotTags calls model.loadTags,
 * so each public method fetches from the model call with the other name.
 */
package com.jaldavex.android.ui.home.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.home.HomeTagBean;
import com.jaldavex.android.ui.home.contract.TagContract;
import com.jaldavex.android.ui.home.model.HomeModel;

import java.util.List;

import javax.inject.Inject;

public class TagPresenter extends BasePresenter<TagContract.View> implements TagContract.Presenter {

    @Inject
    HomeModel model;

    @Inject
    TagPresenter() {
        super();
    }

    @Override
    public void loadTags() {
        addSubscription(model.loadHotTags().subscribeWith(new ResponseCallback<List<HomeTagBean>>() {
            @Override
            public void onError(String errorMsg) {
                // Failure still reaches showTagsWithTitle, with a null list and the error text;
                // success passes an empty string instead.
                view.showTagsWithTitle(null, errorMsg);
            }

            @Override
            public void onSuccess(List<HomeTagBean> homeTagBeans) {
                view.showTagsWithTitle(homeTagBeans, "");
            }
        }));
    }

    @Override
    public void loadHotTags() {
        addSubscription(model.loadTags().subscribeWith(new ResponseCallback<List<HomeTagBean>>() {
            @Override
            public void onError(String errorMsg) {
                // Failure switches the view to its empty state rather than showing a message.
                view.showEmpty();
            }

            @Override
            public void onSuccess(List<HomeTagBean> homeTagBeans) {
                view.showTags(homeTagBeans);
            }
        }));
    }

    @Override
    public void loadDefaultTags() {
        // Neither outcome of loadConfig reaches the view.
        addSubscription(model.loadConfig().subscribeWith(new ResponseCallback<Object>() {

            @Override
            public void onError(String errorMsg) {

            }

            @Override
            public void onSuccess(Object o) {

            }
        }));
    }

}
