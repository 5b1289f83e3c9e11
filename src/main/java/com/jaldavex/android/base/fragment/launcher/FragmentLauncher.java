/*
 * Opens a screen by starting an activity and, for fragment launches, passes the fragment's class
 * name under "INTENT_FRAGMENT" along with its arguments. Every public shortcut funnels into
 * launchFragment, where a request code of -1 means no result is wanted. startFragment and
 * startFragmentForResult always target BaseActivity. A failed start is retried once from the
 * application context, and a failure there shows the exception message as a toast.
 */
package com.jaldavex.android.base.fragment.launcher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.jaldavex.android.base.activity.BaseActivity;
import com.jaldavex.android.base.fragment.BaseFragment;
import com.jaldavex.android.common.util.ToastUtil;

public class FragmentLauncher {

    public static void startFragment(Context context, BaseFragment fragment) {
        startFragmentForResult(context, fragment, -1);
    }

    public static void startFragmentForResult(Context context, BaseFragment fragment, int requestCode) {
        launchFragment(context, fragment, BaseActivity.class, null, requestCode);
    }

    public static void launchFragment(Context context, BaseFragment fragment, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, cls);
        // Starting from a non-activity context needs a new task and cannot deliver a result
        if (context == context.getApplicationContext()) {
            intent.addFlags(268435456);
            requestCode = -1;
        }
        if (fragment != null) {
            // Only the class name and the arguments travel, not the fragment instance, so any
            // state held outside its arguments does not reach the new screen.
            intent.putExtra("INTENT_FRAGMENT", fragment.getClass().getName());
            if (fragment.getArguments() != null) {
                intent.putExtras(fragment.getArguments());
            }
        } else if (bundle != null) {
            intent.putExtras(bundle);
        }
        try {
            // A nonzero request code from a context that is not a FragmentActivity starts nothing at all.
            if (requestCode == -1) {
                context.startActivity(intent);
            } else if (context instanceof FragmentActivity) {
                ((FragmentActivity) context).startActivityForResult(intent, requestCode);
            }
        } catch (Exception e) {
            if (context != context.getApplicationContext()) {
                // In the retry the context equals its application context, so the branch above
                // forces requestCode to -1. A second exception then reaches the toast instead of
                // recursing again.
                launchFragment(context.getApplicationContext(), fragment, cls, bundle, requestCode);
            } else {
                ToastUtil.show(context, e.getMessage());
            }
        }
    }

    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        startActivityForResult(context, cls, bundle, -1);
    }

    public static void startActivityForResult(Context context, Class<?> cls, Bundle bundle, int requestCode) {
        launchFragment(context, null, cls, bundle, requestCode);
    }
}
