/*
 * Feeds the news list view from two HomeModel sources, regular news and foresight news. Both are
 * paged by the nextId, enterType and pageSize the caller passes through. Both results go to the
 * same view.showNews, and errors from either go to showMessage. Each load adds its own
 * subscription to the base presenter and neither cancels one already running. The model field must
 * be set by HomeNewsForesightPresenterMembersInjector before either load is called.
 */
package com.jaldavex.android.ui.home.presenter;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.bean.home.ForesightBean;
import com.jaldavex.android.bean.home.HomeNewsBean;
import com.jaldavex.android.ui.home.model.HomeModel;
import com.jaldavex.android.ui.home.contract.NewsListContract;

import java.util.List;

/**
 * 首页新闻presenter
 */
public class HomeNewsForesightPresenter extends BasePresenter<NewsListContract.View>
    implements NewsListContract.Presenter {

  HomeModel model;

  HomeNewsForesightPresenter(){}

  @Override
  public void loadNews(long nextId, int enterType, int pageSize) {
    addSubscription(model.loadNews(nextId, enterType, pageSize)
        .subscribeWith(new ResponseCallback<List<HomeNewsBean>>() {
          @Override public void onError(String message) {
            view.showMessage(message);
          }

          @Override public void onSuccess(List<HomeNewsBean> data) {
            view.showNews(data);
          }
        }));
  }

  @Override
  public void loadForesight(long nextId, int enterType, int pageSize) {
    addSubscription(model.loadForesight(nextId, enterType, pageSize)
        .subscribeWith(new ResponseCallback<List<ForesightBean>>() {
          @Override public void onError(String message) {
            view.showMessage(message);
          }

          @Override public void onSuccess(List<ForesightBean> data) {
            // ForesightBean lists reach the same showNews that receives HomeNewsBean lists, so
            // that view method has to accept both list types.
            view.showNews(data);
          }
        }));
  }
}
