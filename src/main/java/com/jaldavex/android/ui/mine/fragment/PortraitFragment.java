/*
 * Shows the current avatar and runs its change and save flows. A picked image comes back through
 * onActivityResult, is compressed and uploaded, and the uploading flag and uploadingPath carry the
 * upload's state until the presenter reports back. A completed upload arrives as a showLoading
 * call, which the override diverts to onAvatarUploaded. Saving asks the presenter to copy the
 * avatar address and ends in showAvatar with the written file.
 */
package com.jaldavex.android.ui.mine.fragment;

import android.app.Activity;
import android.chico.android.image.ImagePicker;
import android.chico.android.image.c.PickMode;
import android.chico.android.image.ui.activity.ChicoActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldavex.android.R;
import com.jaldavex.android.RunxApplication;
import com.jaldavex.android.base.fragment.BasePresenterFragment;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.util.ToastUtil;
import com.jaldavex.android.component.ComponentInjector;
import com.jaldavex.android.ui.dialog.DialogCallback;
import com.jaldavex.android.ui.dialog.PhotoDialogFragment;
import com.jaldavex.android.ui.mine.contract.AvatarUploadContract;
import com.jaldavex.android.ui.mine.presenter.ImagePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 我的-头像
 * <p>
 * Shows the avatar large. Tapping it, or the toolbar menu, opens PhotoDialogFragment: take a
 * photo (7) or pick from the album (3) start the image picker and upload the picked image as the
 * new avatar through act/user/updateUserInfo; save (4) copies the cached avatar into the picture
 * folder. After an upload the screen returns RESULT_OK, on which UserFragment (request 700)
 * reloads the user.
 */
public class PortraitFragment extends BasePresenterFragment<ImagePresenter> implements AvatarUploadContract.View2 {
    /**
     * Request codes for the picker; onActivityResult ignores every other code, including any meant
     * for the host.
     */
    private static final int REQUEST_TAKE_PHOTO = 701;
    private static final int REQUEST_ALBUM = 702;

    @BindView(R.id.iv_portrait)
    ImageView ivPortrait;

    private String avatarAddress;
    /**
     * The local image being uploaded, shown once the upload has gone through.
     */
    private String uploadingPath;
    /**
     * True from the moment an upload is sent until showLoading or showMessage comes back; it
     * decides what the next showLoading call means.
     */
    private boolean uploading;

    public static PortraitFragment newInstance(String avatarAddress) {
        PortraitFragment fragment = new PortraitFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read in readArguments.
        bundle.putString("avatarAddress", avatarAddress);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_portrait;
    }

    @Override
    public void readArguments() {
        super.readArguments();
        if (getArguments() != null) {
            avatarAddress = getArguments().getString("avatarAddress");
        }
    }

    @Override
    public void inject(ComponentInjector injector) {
        super.inject(injector);
        injector.inject(this);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(toolbar, toolbarTitle, getString(R.string.portrait));
        // No address, as for a user without an avatar, shows the default drawable instead of
        // loading an empty address.
        if (TextUtils.isEmpty(avatarAddress)) {
            ivPortrait.setImageResource(R.drawable.runx_mine_default_avatar);
        } else {
            ImageLoader.loadImage(getActivity(), avatarAddress, ivPortrait);
        }
    }

    @Override
    protected boolean isMenuEnabled() {
        return true;
    }

    @Override
    protected void onMenuClicked() {
        showPhotoDialog();
    }

    @OnClick(R.id.iv_portrait)
    public void onViewClicked() {
        showPhotoDialog();
    }

    private void showPhotoDialog() {
        PhotoDialogFragment dialogFragment = new PhotoDialogFragment();
        dialogFragment.setCallback(new DialogCallback() {
            @Override
            public void onResult(int action, Object data) {
                // Any other action from the dialog falls through the switch and does nothing.
                switch (action) {
                    case 7:
                        pickImage(true, REQUEST_TAKE_PHOTO);
                        break;
                    case 3:
                        pickImage(false, REQUEST_ALBUM);
                        break;
                    case 4:
                        saveAvatar();
                        break;
                }
            }
        });
        // Shown through the fragment manager with no tag, so each tap adds a new dialog instance.
        dialogFragment.show(getFragmentManager(), null);
    }

    /**
     * The picker is started from the host activity, which hands its result to this fragment as
     * the current one.
     */
    private void pickImage(boolean camera, int requestCode) {
        // camera chooses between capture and album; single mode with cropping on means one cropped
        // image comes back.
        ImagePicker.from(getActivity())
                .mediaType(android.chico.android.image.c.MediaType.IMAGE)
                .mode(PickMode.MODE_SINGLE)
                .camera(camera)
                .crop(true)
                .requestCode(requestCode)
                .start();
    }

    private void saveAvatar() {
        // With no address there is nothing to copy, so the save action is silently skipped.
        if (TextUtils.isEmpty(avatarAddress)) return;
        presenter.saveImageToGallery(getActivity(), avatarAddress);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two picker codes are handled; a cancelled pick or missing data ends here with
        // no upload.
        if (requestCode != REQUEST_TAKE_PHOTO && requestCode != REQUEST_ALBUM) return;
        if (resultCode != Activity.RESULT_OK || data == null) return;

        ArrayList<String> paths = data.getStringArrayListExtra(ChicoActivity.EXTRA_PATHS);
        // Single mode means only the first path is used; an empty list or a blank first entry is
        // ignored.
        if (paths != null && !paths.isEmpty() && !TextUtils.isEmpty(paths.get(0))) {
            uploadAvatar(paths.get(0));
        }
    }

    /**
     * Sends the compressed image as the "file" part with the session key, as UserFragment does
     * for its profile fields. Nothing is sent without a session.
     */
    private void uploadAvatar(String path) {
        String sessionKey = RunxApplication.getInstance().getSessionKey();
        if (TextUtils.isEmpty(sessionKey)) return;

        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("sessionKey", RequestBody.create(MediaType.parse("text/plain"), sessionKey));
        // Compression happens on the calling thread, before loading is shown.
        File imgFile = ImageLoader.compressToFile(path);
        RequestBody file = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);
        MultipartBody.Part imgPart = MultipartBody.Part.createFormData("file", imgFile.getName(), file);

        // Path and flag are set before the request goes out, so the presenter's reply finds them
        // in place.
        uploadingPath = path;
        uploading = true;
        // super is called directly because uploading is already true here; this class's own
        // showLoading would read it as a finished upload.
        super.showLoading();
        presenter.uploadImage(params, imgPart);
    }

    /**
     * ImagePresenter reports a finished upload by calling showLoading(); while an upload is
     * pending that call ends it, otherwise it shows the loading state as usual.
     */
    @Override
    public void showLoading() {
        if (uploading) {
            onAvatarUploaded();
        } else {
            super.showLoading();
        }
    }

    private void onAvatarUploaded() {
        uploading = false;
        hideLoading();
        // The avatar is redrawn from the local file, not from a server address, and avatarAddress
        // is left unchanged, so a later save still copies the earlier address.
        ImageLoader.loadImage(getActivity(), uploadingPath, ivPortrait);
        // UserFragment ignores a result without data, so an empty intent is passed.
        getActivity().setResult(Activity.RESULT_OK, new Intent());
    }

    @Override
    public void showMessage(String msg) {
        // Any message, error or not, ends the pending upload, so the next showLoading call shows
        // loading again.
        uploading = false;
        super.showMessage(msg);
    }

    /**
     * Receives the copy written into the picture folder; the media scanner is told about it so
     * it appears in the gallery.
     */
    @Override
    public void showAvatar(File file) {
        // A detached fragment or a null file makes this a no-op, with no toast.
        if (file == null || getActivity() == null) return;

        getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        ToastUtil.show(getActivity(), getString(R.string.portrait_saved));
    }

    public void showLoading2() {
        // Routed through the override, so while an upload is pending this completes it rather than
        // showing loading.
        showLoading();
    }

    public void hideLoading3() {
        hideLoading();
    }
}
