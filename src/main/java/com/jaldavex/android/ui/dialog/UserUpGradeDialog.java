/*
 * Shows a full-screen level-up popup that lists what changed and the new level. show packs the
 * change list and the level into arguments, and onCreate reads them back. initView numbers the
 * list into one text block and sets the title. onStart sizes the window, makes it transparent and
 * animated, and lets it be cancelled by touch. Cancel dismisses and also sets a hide flag in
 * LevelStore, while confirm only dismisses.
 */
package com.jaldavex.android.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.common.storage.LevelStore;

import java.util.ArrayList;

public class UserUpGradeDialog extends BaseDialog {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private ArrayList<String> upgradeList;
    private int level;

    public static void show(FragmentManager manager, ArrayList<String> list, int level) {
        Bundle args = new Bundle();
        args.putStringArrayList("user_upgrade_dialog", list);
        args.putInt("user_level", level);
        UserUpGradeDialog fragment = new UserUpGradeDialog();
        fragment.setArguments(args);
        fragment.show(manager, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // show must be given a non-null list, since initView calls size() on it.
        upgradeList = getArguments().getStringArrayList("user_upgrade_dialog");
        level = getArguments().getInt("user_level");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_grade_dialog;
    }

    @Override
    protected void initView(View view) {
        String content = "";
        for (int i = 0; i < upgradeList.size(); i++) {
            // i + 1 is added as numbers before the string joins, so numbering starts at 1. Each
            // item ends in a newline: ["a","b"] gives "1.a\n2.b\n", with the trailing newline
            // kept. An empty list gives an empty body.
            String changeContent = i + 1 + "." + upgradeList.get(i) + "\n";
            content += changeContent;
        }
        tvContent.setText(content);
        // The title is a fixed prefix followed by the level number, so level 5 shows the prefix
        // plus "5".
        tvTitle.setText("成功升级Lv." + level);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the inherited dialog field from getDialog, so that onViewClicked dismisses the
        // window actually being shown.
        dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);

            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.SignDialogAnim);
            android.view.WindowManager.LayoutParams wl = window.getAttributes();
            window.setAttributes(wl);
            //点击外部是否可关闭
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (dialog != null) {
                    // Only the cancel button records the hide flag, and only while dialog is
                    // non-null; with a null dialog, neither the flag nor the dismiss happens.
                    LevelStore.getInstance().setLevelHide(true);
                    dialog.dismiss();
                }
                break;
            case R.id.tv_yes:
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
        }
    }
}
