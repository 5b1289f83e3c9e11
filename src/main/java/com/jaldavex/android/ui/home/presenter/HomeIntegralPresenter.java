/*
 * Loads cup integral rows for an event from HomeModel and pushes them to the view. The already
 * flattened MultipleItem list goes to showItems, and any error message goes to showMessage. The
 * package-private model field is set by HomeIntegralPresenterMembersInjector, so loadIntegral
 * relies on injection having run first.
 */
package com.jaldavex.android.ui.home.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.ui.home.model.HomeModel;
import com.jaldavex.android.ui.home.contract.MultipleItemContract;

import java.util.List;

/**
 * 首页积分榜presenter
 */
public class HomeIntegralPresenter extends BasePresenter<MultipleItemContract.View> implements MultipleItemContract.Presenter {

  HomeModel model;

  HomeIntegralPresenter() { }

  @Override
  public void loadIntegral(long eventId) {
    addSubscription(model.loadEventIntegral(eventId).subscribeWith(new ResponseCallback<List<MultipleItem>>() {
      @Override public void onError(String message) {
        view.showMessage(message);
      }

      @Override public void onSuccess(List<MultipleItem> data) {
        view.showItems(data);
      }
    }));
  }
}
