/*
 * Tracks player views in a static, weakly held list so their players can be torn down per screen
 * or all at once. Views add themselves through register and leave through unregister. The release
 * methods take a snapshot under the class lock, then call each matching view's onDestroy outside
 * it. Cleared references are pruned whenever unregister or snapshot walks the list.
 */
package com.jaldavex.android.video.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.jaldavex.android.video.AliyunVodPlayerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps a screen from leaking through a player it forgot to destroy. Every
 * {@link AliyunVodPlayerView} that has created a player registers here (held weakly) until its
 * onDestroy; the release calls destroy the players still registered for a screen, or all of
 * them, so no player keeps its Activity alive after the screen is gone.
 */
public class PlayerReleaseUtil {

    /**
     * Guarded by the class lock, which the synchronized static methods and the block in releaseAll
     * all take. Weak references let a view be collected even if its onDestroy never ran.
     */
    private static final List<WeakReference<AliyunVodPlayerView>> players = new ArrayList<>();

    /**
     * Called by a player view once it has created a player; registering twice has no effect.
     */
    public static synchronized void register(AliyunVodPlayerView view) {
        // find compares referents by identity, and a cleared reference never matches a live view.
        if (view == null || find(view) != null) {
            return;
        }
        players.add(new WeakReference<>(view));
    }

    /**
     * Called by a player view from its onDestroy.
     */
    public static synchronized void unregister(AliyunVodPlayerView view) {
        Iterator<WeakReference<AliyunVodPlayerView>> it = players.iterator();
        while (it.hasNext()) {
            AliyunVodPlayerView registered = it.next().get();
            // Removes the given view and, in the same pass, any reference whose view was
            // collected; passing null only prunes cleared references.
            if (registered == null || registered == view) {
                it.remove();
            }
        }
    }

    /**
     * Destroys the players of the views whose context is, or wraps, the given context. Null does
     * nothing.
     */
    public static void releaseContext(Context context) {
        if (context == null) {
            return;
        }
        // Iterates a copy without holding the lock, so onDestroy can call back into unregister and
        // edit the list without a ConcurrentModificationException.
        for (AliyunVodPlayerView view : snapshot()) {
            if (belongsTo(view.getContext(), context)) {
                view.onDestroy();
            }
        }
    }

    /**
     * Destroys the players of the views shown in the given activity. Null does nothing.
     */
    public static void releaseActivity(Activity activity) {
        // An Activity is a ContextWrapper, so views built from it, or from a wrapper around it,
        // both match.
        releaseContext(activity);
    }

    /**
     * Destroys every player still registered.
     */
    public static void releaseAll() {
        for (AliyunVodPlayerView view : snapshot()) {
            view.onDestroy();
        }
        // Clearing afterwards also drops views whose onDestroy did not unregister them.
        synchronized (PlayerReleaseUtil.class) {
            players.clear();
        }
    }

    /**
     * The live views, copied so that onDestroy can unregister while the caller iterates; cleared
     * references are dropped on the way.
     */
    private static synchronized List<AliyunVodPlayerView> snapshot() {
        List<AliyunVodPlayerView> views = new ArrayList<>();
        Iterator<WeakReference<AliyunVodPlayerView>> it = players.iterator();
        while (it.hasNext()) {
            AliyunVodPlayerView view = it.next().get();
            if (view == null) {
                it.remove();
            } else {
                views.add(view);
            }
        }
        return views;
    }

    /**
     * Reads the list unlocked, so the caller must hold the class lock; only register calls it.
     */
    private static WeakReference<AliyunVodPlayerView> find(AliyunVodPlayerView view) {
        for (WeakReference<AliyunVodPlayerView> ref : players) {
            if (ref.get() == view) {
                return ref;
            }
        }
        return null;
    }

    /**
     * Walks the wrapper chain by identity. A view context wrapping a theme wrapper that wraps the
     * activity matches after two steps; reaching a base that is not a ContextWrapper ends the walk
     * with false.
     */
    private static boolean belongsTo(Context viewContext, Context target) {
        Context c = viewContext;
        while (c != null) {
            if (c == target) {
                return true;
            }
            c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null;
        }
        return false;
    }
}
