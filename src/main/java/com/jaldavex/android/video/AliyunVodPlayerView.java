/*
 * Builds its whole UI in code: a centred surface, a bottom control bar, a frame list on the right
 * placed above the bar, and overlays added on first use. One VodPlayer is created by the first
 * setLocalSource and reused after that; its callbacks drive the play-button icon, the loading box
 * and the end and error overlays, while the surface callbacks attach or detach the picture
 * whenever a surface exists. The hide timer, window visibility and network handling all act only
 * when the player reports Started. Once onDestroy sets destroyed, the public entry points return
 * early, so the view cannot be brought back.
 */
package com.jaldavex.android.video;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.aliyun.player.VodPlayer;
import com.aliyun.player2.PlayerApi;
import com.aliyun.player2.PlayerSource;
import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.jaldavex.android.video.constant.PlayerTheme;
import com.jaldavex.android.video.overlay.ErrorOverlay;
import com.jaldavex.android.video.overlay.LoadingOverlay;
import com.jaldavex.android.video.overlay.NetChangeOverlay;
import com.jaldavex.android.video.overlay.ReplayOverlay;
import com.jaldavex.android.video.util.DisplayUtil;
import com.jaldavex.android.video.util.PlayerReleaseUtil;
import com.jaldavex.android.video.view.quality.MatchLiveFrame;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's video player: a surface played by {@link VodPlayer}, a control bar (play/pause, a
 * live tag, the current live frame, full screen) and the overlays of
 * {@link com.jaldavex.android.video.overlay}: loading while a source is prepared or buffers, an
 * error box with retry, a replay box when the stream ends and a prompt when the network turns to
 * mobile data while playing.
 * <p>
 * A source is given with {@link #setLocalSource}; the view prepares it and reports the end of
 * the prepare to the listener of {@link #setOnPreparedListener}, which starts it with
 * {@link #start}. The live frames of {@link #setFrames} are offered in a list; picking another
 * frame goes to the {@link OnChangeQualityListener}, whose owner then sets the new frame's source.
 * The owner calls {@link #onResume} from its own onResume (playback that the view paused when
 * its window was hidden goes on) and {@link #onDestroy} when the view is gone.
 */
public class AliyunVodPlayerView extends RelativeLayout {

    /** The control bar hides itself after this long without a touch while playing. */
    private static final long HIDE_CONTROLS_DELAY = 5000;

    /**
     * Bound to the main looper so the hide task always runs on the UI thread; onDestroy drops
     * every task still pending.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Hides the frame list together with the bar, so a list opened from the bar does not stay up
     * without it.
     */
    private final Runnable hideControlsTask = new Runnable() {
        @Override
        public void run() {
            controlBar.setVisibility(GONE);
            frameListView.setVisibility(GONE);
        }
    };

    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private LinearLayout controlBar;
    private ImageView playButton;
    private TextView liveLabel;
    private TextView frameButton;
    private TextView screenButton;
    private ScrollView frameListView;
    private LinearLayout frameList;

    private LoadingOverlay loadingOverlay;
    private ErrorOverlay errorOverlay;
    private ReplayOverlay replayOverlay;
    private NetChangeOverlay netChangeOverlay;

    private VodPlayer player;
    private AliyunLocalSource source;
    private final List<MatchLiveFrame> frames = new ArrayList<>();
    /**
     * Compared by id in updateFrames and selectFrame; the name is what the frame button shows.
     */
    private long selectedFrameId;
    private String selectedFrameName;
    /**
     * Decides in resumePlayback whether a pause is resumed in place or the stream is opened again.
     */
    private boolean mediaIsLive;
    /**
     * Used for the live tag background, the frame button and the selected frame row; white until
     * setTheme gives another colour.
     */
    private int accentColor = Color.WHITE;
    /**
     * Saved when entering full screen and restored on leaving it; UNSPECIFIED until the first
     * switch.
     */
    private int orientationBeforeFullScreen = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    private IAliyunVodPlayer.OnPreparedListener onPreparedListener;
    private OnChangeQualityListener changeQualityListener;

    /** Set when the view paused playback because its window was hidden; onResume plays on. */
    private boolean pausedInBackground;
    /**
     * Set once by onDestroy and never cleared; setLocalSource, start, onResume, resumePlayback and
     * the receiver all check it.
     */
    private boolean destroyed;
    /**
     * Non-null exactly while registered, which lets attach and detach pair up safely across
     * repeated window changes.
     */
    private BroadcastReceiver networkReceiver;

    public AliyunVodPlayerView(Context context) {
        super(context);
        initView();
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Children are added in drawing order: the surface first, then the bar and the frame list, so
     * controls draw over the picture; overlays added later draw over everything.
     */
    private void initView() {
        Context context = getContext();
        setBackgroundColor(Color.BLACK);

        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Kept so a player created after the surface exists can attach it in ensurePlayer.
                surfaceHolder = holder;
                if (player != null) {
                    // Covers a surface created, or created again, while the player already exists.
                    player.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // Tells the core that the surface size changed, so the picture is laid out again.
                if (player != null) {
                    player.surfaceChanged();
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceHolder = null;
                if (player != null) {
                    // Detaches the picture from the gone surface; the next surfaceCreated attaches
                    // the new one.
                    player.setSurface(null);
                }
            }
        });
        LayoutParams surfaceParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        surfaceParams.addRule(CENTER_IN_PARENT);
        addView(surfaceView, surfaceParams);

        initControlBar(context);
        initFrameList(context);

        // A tap on the picture shows the controls, or hides them when they are showing.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controlBar.getVisibility() == VISIBLE) {
                    // Hides at once and cancels the pending timer so it does not fire again later.
                    hideControlsTask.run();
                    handler.removeCallbacks(hideControlsTask);
                } else {
                    showControls();
                }
            }
        });
    }

    private void initControlBar(Context context) {
        int padding = DisplayUtil.dip2px(context, 10);
        controlBar = new LinearLayout(context);
        controlBar.setId(View.generateViewId());
        controlBar.setOrientation(LinearLayout.HORIZONTAL);
        controlBar.setGravity(Gravity.CENTER_VERTICAL);
        // ARGB with alpha 0x80, about half opacity, so the picture shows through the bar.
        controlBar.setBackgroundColor(0x80000000);
        controlBar.setPadding(padding, 0, padding, 0);
        // Touches on the bar must not reach the view's own tap handler.
        controlBar.setClickable(true);

        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing keeps the bar up by cancelling the hide timer; every other state goes
                // through resumePlayback, which chooses between start and replay.
                if (player != null && player.getState() == PlayerApi.PlayerState.Started) {
                    player.pause();
                    updatePlayButton();
                    handler.removeCallbacks(hideControlsTask);
                } else {
                    resumePlayback();
                    showControls();
                }
            }
        });
        int buttonSize = DisplayUtil.dip2px(context, 36);
        controlBar.addView(playButton, new LinearLayout.LayoutParams(buttonSize, buttonSize));

        liveLabel = new TextView(context);
        liveLabel.setText("直播");
        liveLabel.setTextSize(12);
        liveLabel.setTextColor(Color.WHITE);
        liveLabel.setPadding(padding / 2, padding / 5, padding / 2, padding / 5);
        liveLabel.setVisibility(GONE);
        LinearLayout.LayoutParams liveParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        liveParams.leftMargin = padding;
        controlBar.addView(liveLabel, liveParams);

        // A zero-width spacer with weight 1 pushes the frame and screen buttons to the right end
        // of the bar.
        controlBar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));

        frameButton = new TextView(context);
        frameButton.setTextSize(14);
        frameButton.setTextColor(Color.WHITE);
        frameButton.setPadding(padding, padding, padding, padding);
        // Stays hidden until setFrames supplies at least one frame.
        frameButton.setVisibility(GONE);
        frameButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the list also restarts the hide timer, which closes the list along with
                // the bar.
                frameListView.setVisibility(frameListView.getVisibility() == VISIBLE ? GONE : VISIBLE);
                showControls();
            }
        });
        controlBar.addView(frameButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        screenButton = new TextView(context);
        screenButton.setTextSize(14);
        screenButton.setTextColor(Color.WHITE);
        screenButton.setPadding(padding, padding, 0, padding);
        screenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFullScreen();
            }
        });
        controlBar.addView(screenButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Sets the first label from the current orientation; onConfigurationChanged keeps it
        // current.
        updateScreenButton(getResources().getConfiguration());

        LayoutParams barParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtil.dip2px(context, 44));
        barParams.addRule(ALIGN_PARENT_BOTTOM);
        // The bar starts hidden; a tap on the picture, start or the play button shows it.
        controlBar.setVisibility(GONE);
        addView(controlBar, barParams);
    }

    private void initFrameList(Context context) {
        frameListView = new ScrollView(context);
        // Mostly opaque black (alpha 0xB3), so the rows stay readable over the video.
        frameListView.setBackgroundColor(0xB3000000);
        frameListView.setVisibility(GONE);
        frameList = new LinearLayout(context);
        frameList.setOrientation(LinearLayout.VERTICAL);
        frameList.setGravity(Gravity.CENTER_HORIZONTAL);
        frameListView.addView(frameList, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutParams listParams = new LayoutParams(DisplayUtil.dip2px(context, 140),
                ViewGroup.LayoutParams.MATCH_PARENT);
        listParams.addRule(ALIGN_PARENT_RIGHT);
        // Needs the bar's generated id, so initControlBar must run before initFrameList.
        listParams.addRule(ABOVE, controlBar.getId());
        addView(frameListView, listParams);
    }

    /**
     * Offers the given live frames in the frame list and shows the selected one on the control
     * bar. The list shows the names; the row with selectId is drawn in the theme colour.
     */
    public void setFrames(List<MatchLiveFrame> items, long selectId, String selectName) {
        // Copies the caller's items, so later changes to that list do not reach the view; null
        // clears all frames.
        frames.clear();
        if (items != null) {
            frames.addAll(items);
        }
        // The selection is taken as given even if no frame has that id; then no row is
        // highlighted.
        selectedFrameId = selectId;
        selectedFrameName = selectName;
        updateFrames();
    }

    /**
     * A live stream gets the live tag on the control bar, and playing on after a pause reopens
     * it at the live edge instead of where it stopped.
     */
    public void setMediaIsLive(boolean isLive) {
        mediaIsLive = isLive;
        liveLabel.setVisibility(isLive ? VISIBLE : GONE);
    }

    public void setTheme(PlayerTheme theme) {
        // A null theme keeps the current colours.
        if (theme != null) {
            accentColor = theme.getAccentColor();
            liveLabel.setBackgroundColor(accentColor);
            updateFrames();
        }
    }

    /**
     * Called once a source set with {@link #setLocalSource} is ready; playback then waits for
     * {@link #start}.
     */
    public void setOnPreparedListener(IAliyunVodPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setChangeQualityTypeListener(OnChangeQualityListener listener) {
        changeQualityListener = listener;
    }

    /**
     * Stops what is playing and prepares the given source. Null does nothing.
     */
    public void setLocalSource(AliyunLocalSource localSource) {
        if (destroyed || localSource == null) {
            return;
        }
        source = localSource;
        // A new source cancels any pending play-on from a background pause.
        pausedInBackground = false;
        // Creates the player on first use, with its listeners and display.
        ensurePlayer();
        hideOverlays();
        player.stop();
        // Loading shows until the first frame or the end of buffering hides it.
        showLoading();
        PlayerSource.Builder builder = new PlayerSource.Builder();
        // Only the URL of the local source is handed to the core.
        builder.setUrl(source.getSource());
        player.setSource(builder.build());
        // Shows the play icon, since a source that is only preparing is not Started.
        updatePlayButton();
    }

    /**
     * Starts the prepared source, or plays on from a pause.
     */
    public void start() {
        if (destroyed || player == null) {
            return;
        }
        pausedInBackground = false;
        player.start();
        updatePlayButton();
        // Shows the bar; the hide timer is armed only if the core already reports Started.
        showControls();
    }

    /**
     * Stops playback and hides the loading box, the overlays and the frame list. The source is
     * kept, so the play button or {@link #start} can play it again after a new prepare.
     */
    public void stop() {
        pausedInBackground = false;
        // The timer is cancelled before the hide task runs directly, so nothing fires later.
        handler.removeCallbacks(hideControlsTask);
        if (player != null) {
            player.stop();
        }
        hideLoading();
        hideOverlays();
        // Run directly to hide the bar and the frame list at once.
        hideControlsTask.run();
        updatePlayButton();
    }

    /**
     * Plays on if the view paused playback when its window was hidden.
     */
    public void onResume() {
        // Does nothing unless onWindowVisibilityChanged made the pause; a pause the user made with
        // the button stays paused.
        if (pausedInBackground && !destroyed) {
            pausedInBackground = false;
            resumePlayback();
        }
    }

    /**
     * Stops and releases the player; the view plays nothing after this.
     */
    public void onDestroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        // Drops the pending hide task along with anything else posted to this handler.
        handler.removeCallbacksAndMessages(null);
        unregisterNetworkReceiver();
        if (player != null) {
            player.stop();
            // Stop comes before release, and the field is nulled so every later player check
            // fails.
            player.release();
            player = null;
        }
        onPreparedListener = null;
        changeQualityListener = null;
        // Pairs with the register call in ensurePlayer.
        PlayerReleaseUtil.unregister(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The receiver exists only while the view is attached: detaching unregisters it, and
        // attaching again registers a new one.
        registerNetworkReceiver();
    }

    @Override
    protected void onDetachedFromWindow() {
        unregisterNetworkReceiver();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Leaving the screen pauses playback; onResume plays on.
        if (visibility != VISIBLE && player != null && player.getState() == PlayerApi.PlayerState.Started) {
            // Only a running player is paused here, so onResume never starts something the user
            // had paused.
            player.pause();
            pausedInBackground = true;
            updatePlayButton();
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps the full-screen button label in step with the orientation, for example after
        // toggleFullScreen rotates the activity.
        updateScreenButton(newConfig);
    }

    private void ensurePlayer() {
        // One player per view; later sources reuse it.
        if (player != null) {
            return;
        }
        player = new VodPlayer(getContext());
        if (surfaceHolder != null) {
            // If there is no surface yet, surfaceCreated attaches it later.
            player.setDisplay(surfaceHolder);
        }
        // The core reports a finished prepare through this listener.
        player.setPreparedListener(new PlayerApi.OnReleasedListener() {
            @Override
            public void onReleased() {
                updatePlayButton();
                if (onPreparedListener != null) {
                    // Nothing here starts playback; the owner calls start, or the play button does
                    // through resumePlayback.
                    onPreparedListener.onPrepared();
                }
            }
        });
        // ...and a finished prepare after replay() through this one; it has started by itself.
        player.setReplayListener(new PlayerApi.OnPreparedListener() {
            @Override
            public void onPrepared() {
                updatePlayButton();
                // Shows the bar and arms the hide timer for the stream that has started again.
                showControls();
            }
        });
        // The first frame is on screen.
        player.setBufferingStartListener(new PlayerApi.OnResumeListener() {
            @Override
            public void onResume() {
                hideLoading();
            }
        });
        // Buffering started, reached a percentage, ended.
        player.setBufferListener(new PlayerApi.OnStateChangeListener() {
            @Override
            public void onStateChanged() {
                showLoading();
            }

            @Override
            public void onStateChangedTo(int percent) {
                if (loadingOverlay != null) {
                    // Progress goes to the box only if an earlier showLoading has created it.
                    loadingOverlay.setProgress(percent);
                }
            }

            @Override
            public void onStateUnchanged() {
                // The end of buffering hides loading and leaves the bar as it was.
                hideLoading();
            }
        });
        // The stream ended.
        player.setCompletionListener(new PlayerApi.OnStartedListener() {
            @Override
            public void onStarted() {
                updatePlayButton();
                // Replaces any other overlay with the replay box.
                showReplay();
            }
        });
        player.setErrorListener(new PlayerApi.OnErrorDetailListener() {
            @Override
            public void onErrorDetail(int what, int extra, String message) {
                updatePlayButton();
                showError(what, extra, message);
            }
        });
        // Registered once, when the player is created; onDestroy unregisters it.
        PlayerReleaseUtil.register(this);
    }

    /**
     * Plays on from a pause; a live stream, and a stream that ended, stopped or failed, is opened
     * again.
     */
    private void resumePlayback() {
        if (destroyed || player == null) {
            return;
        }
        hideOverlays();
        PlayerApi.PlayerState state = player.getState();
        // Case by case: a paused non-live stream plays on in place; Prepared, right after
        // setLocalSource, starts; Started does nothing; any other state, including a paused live
        // stream, shows loading and replays.
        if (state == PlayerApi.PlayerState.Paused && !mediaIsLive) {
            player.start();
        } else if (state == PlayerApi.PlayerState.Prepared) {
            player.start();
        } else if (state != PlayerApi.PlayerState.Started) {
            showLoading();
            // The replay's prepare ends in the replay listener, which updates the controls;
            // loading hides at the first frame or at the end of buffering.
            player.replay();
        }
        // Reflects the state right after the call; the listeners update the icon again when the
        // core reports.
        updatePlayButton();
    }

    private void updateFrames() {
        // Rows are rebuilt from scratch on every change, so colours and click targets always match
        // frames.
        frameList.removeAllViews();
        Context context = getContext();
        int padding = DisplayUtil.dip2px(context, 12);
        for (final MatchLiveFrame frame : frames) {
            TextView row = new TextView(context);
            row.setText(frame.getName());
            row.setTextSize(14);
            row.setGravity(Gravity.CENTER);
            row.setPadding(padding, padding, padding, padding);
            // Example: ids 1, 2 and 3 with selectedFrameId 2 draw only the second row in
            // accentColor.
            row.setTextColor(frame.getId() == selectedFrameId ? accentColor : Color.WHITE);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each row's listener holds its own final frame, so a tap reports the row's
                    // frame and not the last one in the loop.
                    selectFrame(frame);
                }
            });
            frameList.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Without a selected name the button shows a fixed default label.
        frameButton.setText(TextUtils.isEmpty(selectedFrameName) ? "切换" : selectedFrameName);
        frameButton.setTextColor(accentColor);
        frameButton.setVisibility(frames.isEmpty() ? GONE : VISIBLE);
        // An empty list also closes the frame list if it was open.
        if (frames.isEmpty()) {
            frameListView.setVisibility(GONE);
        }
    }

    private void selectFrame(MatchLiveFrame frame) {
        frameListView.setVisibility(GONE);
        // Picking the current frame again only shows a toast; the listener is not called.
        if (frame.getId() == selectedFrameId) {
            Toast.makeText(getContext(), R.string.alivc_quality_same, Toast.LENGTH_SHORT).show();
            return;
        }
        selectedFrameId = frame.getId();
        selectedFrameName = frame.getName();
        // The highlight and button text move to the new frame before the owner switches the
        // source.
        updateFrames();
        if (changeQualityListener != null) {
            changeQualityListener.onChangeQuality(frame);
        }
    }

    private void showControls() {
        controlBar.setVisibility(VISIBLE);
        // Every call restarts the countdown; while paused or stopped the bar stays until it is
        // tapped away.
        handler.removeCallbacks(hideControlsTask);
        if (player != null && player.getState() == PlayerApi.PlayerState.Started) {
            handler.postDelayed(hideControlsTask, HIDE_CONTROLS_DELAY);
        }
    }

    private void updatePlayButton() {
        // Any state but Started, including no player at all, shows the play icon.
        boolean playing = player != null && player.getState() == PlayerApi.PlayerState.Started;
        playButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    private void updateScreenButton(Configuration config) {
        boolean landscape = config.orientation == Configuration.ORIENTATION_LANDSCAPE;
        screenButton.setText(landscape ? "退出全屏" : "全屏");
    }

    /**
     * Portrait goes to full-screen landscape; landscape goes back to the orientation the activity
     * had before. The owner lays the view out for the new orientation.
     */
    private void toggleFullScreen() {
        Activity activity = findActivity();
        if (activity == null) {
            return;
        }
        // Decided by the current orientation, not by a stored flag, so the button acts on whatever
        // orientation the screen is in now.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.setRequestedOrientation(orientationBeforeFullScreen);
        } else {
            // Saved before it is overridden so leaving full screen restores the activity's own
            // setting.
            orientationBeforeFullScreen = activity.getRequestedOrientation();
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // SENSOR_LANDSCAPE allows either landscape direction.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    private Activity findActivity() {
        Context context = getContext();
        // Walks through context wrappers until an Activity is found; null if there is none.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private LayoutParams centered() {
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        return params;
    }

    private void showLoading() {
        if (loadingOverlay == null) {
            loadingOverlay = new LoadingOverlay(getContext());
            // Created on first use and added last, so it draws over the surface and the controls.
            addView(loadingOverlay, centered());
        }
        // Each showing starts at 0 percent; the buffer listener updates it.
        loadingOverlay.setProgress(0);
        loadingOverlay.setVisibility(VISIBLE);
    }

    private void hideLoading() {
        if (loadingOverlay != null) {
            loadingOverlay.setVisibility(GONE);
        }
    }

    private void showError(int code, int extra, String message) {
        // The error replaces loading and any other overlay, so only one box shows at a time.
        hideLoading();
        hideOverlays();
        if (errorOverlay == null) {
            errorOverlay = new ErrorOverlay(getContext());
            // The listener is attached once, when the overlay is created; later errors reuse the
            // same view.
            errorOverlay.setOnRetryClickListener(new ErrorOverlay.ErrorListener() {
                @Override
                public void onContinue() {
                    errorOverlay.setVisibility(GONE);
                    // Retry goes through resumePlayback, which replays a failed stream.
                    resumePlayback();
                }

                @Override
                public void onStop() {
                    // stop keeps the source, so the play button can replay it later.
                    stop();
                }
            });
            addView(errorOverlay, centered());
        }
        errorOverlay.showMessage(code, extra, TextUtils.isEmpty(message)
                ? getContext().getString(R.string.alivc_err_unkown) : message);
        errorOverlay.setVisibility(VISIBLE);
    }

    private void showReplay() {
        hideLoading();
        hideOverlays();
        if (replayOverlay == null) {
            replayOverlay = new ReplayOverlay(getContext());
            replayOverlay.setOnReplayClickListener(new ReplayOverlay.ReplayListener() {
                @Override
                public void onContinue() {
                    replayOverlay.setVisibility(GONE);
                    resumePlayback();
                }

                @Override
                public void onStop() {
                    stop();
                }
            });
            addView(replayOverlay, centered());
        }
        replayOverlay.setVisibility(VISIBLE);
    }

    private void showNetChange() {
        // Loading is left as it is; only the dialog overlays are swapped.
        hideOverlays();
        if (netChangeOverlay == null) {
            netChangeOverlay = new NetChangeOverlay(getContext());
            netChangeOverlay.setOnNetChangeClickListener(new NetChangeOverlay.NetChangeListener() {
                @Override
                public void onContinue() {
                    netChangeOverlay.setVisibility(GONE);
                    resumePlayback();
                }

                @Override
                public void onStop() {
                    stop();
                }
            });
            addView(netChangeOverlay, centered());
        }
        netChangeOverlay.setVisibility(VISIBLE);
    }

    /**
     * Leaves the loading box alone; hideLoading handles it separately.
     */
    private void hideOverlays() {
        if (errorOverlay != null) {
            errorOverlay.setVisibility(GONE);
        }
        if (replayOverlay != null) {
            replayOverlay.setVisibility(GONE);
        }
        if (netChangeOverlay != null) {
            netChangeOverlay.setVisibility(GONE);
        }
    }

    private void registerNetworkReceiver() {
        // Guards against registering twice across repeated attaches, and against registering after
        // onDestroy.
        if (networkReceiver != null || destroyed) {
            return;
        }
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The sticky broadcast sent on registration describes no change.
                if (!isInitialStickyBroadcast()) {
                    onNetworkChanged();
                }
            }
        };
        // Registered on the view's context, the same one unregisterNetworkReceiver uses.
        getContext().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void unregisterNetworkReceiver() {
        if (networkReceiver != null) {
            try {
                getContext().unregisterReceiver(networkReceiver);
            } catch (IllegalArgumentException ignored) {
                // Not registered any more.
            }
            // Cleared even when unregistering failed, so registerNetworkReceiver can register
            // again.
            networkReceiver = null;
        }
    }

    /**
     * While playing: no network pauses and shows the no-network error; a mobile network pauses
     * and asks whether to go on.
     */
    private void onNetworkChanged() {
        // Network changes while paused, stopped or preparing are ignored; only running playback is
        // interrupted.
        if (player == null || player.getState() != PlayerApi.PlayerState.Started) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // No active or connected network pauses playback and reuses the error box with codes 0 and
        // 0.
        if (info == null || !info.isConnected()) {
            player.pause();
            updatePlayButton();
            showError(0, 0, getContext().getString(R.string.alivc_err_no_network));
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            // Only a mobile network asks; any other connected network leaves playback alone.
            player.pause();
            updatePlayButton();
            showNetChange();
        }
    }

    /**
     * Told which live frame the user picked from the frame list (never the current one).
     */
    public interface OnChangeQualityListener {
        /**
         * Called after the highlight and button text already show the new frame.
         */
        void onChangeQuality(MatchLiveFrame item);
    }
}
