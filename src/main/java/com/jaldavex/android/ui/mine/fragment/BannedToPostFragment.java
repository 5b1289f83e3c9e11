/*
 * Shows a posting-ban notice built from a shutupBean passed in the fragment arguments. newInstance
 * stores the bean under "content", readArguments reads it back, and initView then fills two text
 * views from it, so readArguments must run before initView.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.jaldavex.android.R;
import com.jaldavex.android.base.fragment.BaseFragment;
import com.jaldavex.android.bean.mine.shutupBean;

import java.io.Serializable;

/**
 * 禁止发帖页
 */

public class BannedToPostFragment extends BaseFragment {


    @BindView(R.id.tv1)
    TextView tv1;

    @BindView(R.id.tv2)
    TextView tv2;

    private shutupBean bean;

    /**
     * The cast to Serializable throws ClassCastException when content is not Serializable, and
     * readArguments later casts it to shutupBean, so callers must pass a shutupBean.
     */
    public static BannedToPostFragment newInstance(Object content){
        BannedToPostFragment fragment = new BannedToPostFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", (Serializable) content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void attachPresenter() {
        // This screen has no presenter to attach.
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_banned_to_post;
    }

    @Override
    protected void initView() {
        // 设置了标题
        setTitleWithBack(toolbar, toolbarTitle, getString(R.string.shut_up_notice), true);

        // Only note2 is wrapped in a font color tag, so Html.fromHtml colors it while note1 keeps
        // the default text color.
        String s ="\t\t\t\t" +bean.getNote1()+ "<font color='#FF0000'>"+bean.getNote2()+"</font>";
        tv1.setText(Html.fromHtml(s));

        // note3 is set as plain text, so any markup in it is shown literally.
        String t = "\t\t\t\t"+bean.getNote3();
        tv2.setText(t);

    }


    @Override
    public void readArguments() {
            // Runs before initView reads bean; missing arguments cause a null pointer there.
            bean = (shutupBean) getArguments().getSerializable("content");
    }
}
