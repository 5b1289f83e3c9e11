/*
 * Lists a match's live sources, one row per MatchLiveListBean, each labelled with its source name.
 * The list travels through fragment arguments: it is read in onCreate and handed to the adapter in
 * initView. Tapping a row dismisses the dialog and reports the bean to the callback with code 5.
 * It then opens the source URL in a BaseHtmlFragment, or shows a format-error toast when UrlUtil
 * rejects the URL. The cancel button only dismisses.
 */
package com.jaldavex.android.ui.dialog;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseHtmlFragment;
import com.jaldavex.android.base.fragment.launcher.FragmentLauncher;
import com.jaldavex.android.bean.match.MatchLiveListBean;
import com.jaldavex.android.common.util.UrlUtil;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.widget.decoration.DrawableDividerDecoration;

import java.io.Serializable;
import java.util.List;

public class MatchLiveListDialogFragment extends BaseDialog {

    @BindView(R.id.rv_matchlivelist)
    RecyclerView rvMatchLiveList;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;

    private List<MatchLiveListBean> matchLives;

    public static MatchLiveListDialogFragment newInstance(List<MatchLiveListBean> dTypes) {
        Bundle sbundle = new Bundle();
        // The cast throws ClassCastException if the list's class is not Serializable; an ArrayList
        // passes.
        sbundle.putSerializable("list", (Serializable) dTypes);
        MatchLiveListDialogFragment matchLiveListDialogFragment = new MatchLiveListDialogFragment();
        matchLiveListDialogFragment.setArguments(sbundle);
        return matchLiveListDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by newInstance; a fragment built without them has null arguments
        // and fails here.
        matchLives = (List<MatchLiveListBean>) getArguments().getSerializable("list");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_matchlive_list;
    }

    @Override
    protected void initView(View view) {

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Draws the default divider drawable between the vertical rows.
        rvMatchLiveList.addItemDecoration(new DrawableDividerDecoration(LinearLayoutManager.VERTICAL, ContextCompat.getDrawable(getActivity(), R.drawable.recycle_divider_default), false));
        rvMatchLiveList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Rows use item_match_live and read straight from matchLives; convert passes each row to
        // bindItem.
        rvMatchLiveList.setAdapter(new BaseQuickAdapter<MatchLiveListBean, BaseViewHolder>(R.layout.item_match_live, matchLives) {
            @Override
            protected void convert(BaseViewHolder helper, MatchLiveListBean item) {
                bindItem(helper, item);

            }

            protected void bindItem(BaseViewHolder holder, final MatchLiveListBean bean) {
                holder.setText(R.id.tv_live, bean.getSourceName());
                // The whole row, not only the label, takes the tap.
                holder.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The dialog is dismissed before the callback and navigation run, and the
                        // callback fires whatever the URL check decides.
                        dialog.dismiss();
                        if (callback != null) {
                            callback.onResult(5, bean);
                        }

                        if (UrlUtil.isUrl(bean.getSourceUrl())) {
                            FragmentLauncher.startFragment(MatchLiveListDialogFragment.this.getActivity(), BaseHtmlFragment.newInstance(bean.getSourceUrl()));
                        } else {
                            com.jaldavex.android.common.util.ToastUtil.show(MatchLiveListDialogFragment.this.getActivity(), MatchLiveListDialogFragment.this.getString(R.string.video_format_error));
                        }
                    }
                });
            }
        });

    }
}
