/*
 * Drives the cup round view. loadRound fetches the bout overview and hands it to showRound, while
 * loadSchedule fetches the schedule rows for one round and group and hands them to showRoundItems.
 * Errors from either go to showMessage. The disposable field remembers only the latest schedule
 * subscription, so each new selection can drop the previous one.
 */
package com.jaldavex.android.ui.home.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.home.RoundBean;
import com.jaldavex.android.ui.home.model.HomeModel;
import com.jaldavex.android.ui.home.contract.RoundContract;

import java.util.List;

/**
 *  杯赛赛程presenter
 */
public class HomeRoundPresenter extends BasePresenter<RoundContract.View> implements RoundContract.Presenter {

  HomeModel model;

  private io.reactivex.disposables.Disposable disposable;

  HomeRoundPresenter() { }

  @Override
  public void loadRound(long eventId) {
    addSubscription(model.loadRound(eventId).subscribeWith(new ResponseCallback<RoundBean>() {
      @Override public void onError(String message) {
        view.showMessage(message);
      }

      @Override public void onSuccess(RoundBean data) {
        view.showRound(data);
      }
    }));
  }

  @Override
  public void loadSchedule(long eventId, String round, String group) {
    // The previous schedule subscription has to be removed before disposable is reassigned,
    // because after the reassignment the reference to it is gone and it could no longer be
    // removed.
    removeSubscription(disposable);
    disposable = model.loadMatchSchedule(eventId, round, group)
        .subscribeWith(new ResponseCallback<List<MultipleItem>>() {
          @Override public void onError(String message) {
            view.showMessage(message);
          }

          @Override public void onSuccess(List<MultipleItem> data) {
            view.showRoundItems(data);
          }
        });
    // The new subscription is also registered with the base presenter so that it is tracked like
    // the ones loadRound adds.
    addSubscription(disposable);
  }
}
