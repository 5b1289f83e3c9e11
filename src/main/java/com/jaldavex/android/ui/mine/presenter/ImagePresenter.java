/*
 * Presents image work for an avatar screen: uploading a multipart file through UserService, and
 * copying an image obtained by ImageLoader into the app's image directory. Each operation is
 * wrapped in an RxJava stream and registered through addSubscription. Its result goes to the bound
 * view through a ResponseCallback. A finished upload only triggers showLoading2, while a finished
 * copy hands the new File to showAvatar. The copy stream is composed with SchedulerTransformer
 * before subscription; the upload stream is subscribed as UserService returns it.
 */
package com.jaldavex.android.ui.mine.presenter;

import android.content.Context;

import com.jaldavex.android.api.ResponseCallback;
import com.jaldavex.android.api.SchedulerTransformer;
import com.jaldavex.android.base.mvp.BasePresenter;
import com.jaldavex.android.common.glide.ImageLoader;
import com.jaldavex.android.common.paths.StoragePaths;
import com.jaldavex.android.common.util.FileUtil;
import com.jaldavex.android.common.util.MoneyFormatter;
import com.jaldavex.android.ui.api.UserService;
import com.jaldavex.android.ui.mine.contract.AvatarUploadContract;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ImagePresenter extends BasePresenter<AvatarUploadContract.View2> implements AvatarUploadContract.Presenter {

    /**
     * Service that performs the upload; assigned once by the constructor and not changed
     * afterwards.
     */
    private UserService model;

    public ImagePresenter(UserService model) {
        this.model = model;
    }

    /**
     * args holds the named text parts and body the file part; both go to uploadFile unchanged. The
     * success payload is ignored and only showLoading2 is signalled. A failure message is
     * forwarded to showMessage.
     */
    public void uploadImage(HashMap<String, RequestBody> args, MultipartBody.Part body) {
        addSubscription(this.model.uploadFile(args, body).subscribeWith(new ResponseCallback<Object>() {

            @Override
            public void onSuccess(Object data) {
                ImagePresenter.this.view.showLoading2();
            }

            @Override
            public void onFailure(String message) {
                ImagePresenter.this.view.showMessage(message);
            }

        }));
    }

    /**
     * str is handed with context to ImageLoader.loadFile to get a local file. The copy is named
     * MoneyFormatter.newFileName() plus ".jpg" and placed in StoragePaths.imageDir.
     */
    public void saveImageToGallery(final Context context, final String str) {
        addSubscription(Observable.create(new ObservableOnSubscribe<File>() {

            public void subscribe(ObservableEmitter<File> e) throws Exception {
                File file = ImageLoader.loadFile(context, str);
                // When the loader gives null or a file that does not exist, nothing is copied and
                // the stream completes without emitting a file.
                if (file != null && file.exists()) {
                    File imagePath = new File(StoragePaths.imageDir);
                    // The directory must exist before FileOutputStream opens a file inside it, or
                    // opening throws FileNotFoundException.
                    FileUtil.ensureDirectory(imagePath);
                    File newFile = new File(imagePath, MoneyFormatter.newFileName() + ".jpg");
                    FileInputStream inputStream = null;
                    FileOutputStream outputStream = null;
                    try {
                        inputStream = new FileInputStream(file);
                        outputStream = new FileOutputStream(newFile);
                        // Copies in 1024-byte chunks until read returns -1. For example, a
                        // 2500-byte file is written as 1024, 1024 and then 452 bytes.
                        byte[] buffer = new byte[1024];
                        int length;
                        while ((length = inputStream.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, length);
                        }
                        // Emitted only after the whole copy has been written, so showAvatar
                        // receives a complete file.
                        e.onNext(newFile);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // Any exception while opening or copying is printed and reported
                        // downstream as a plain Error, so the callback's onFailure runs instead of
                        // onSuccess.
                        e.onError(new Error());
                    } finally {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    }
                }
                // Reached on every path. After onError, RxJava 2 emitters ignore this completion.
                e.onComplete();
            }

        }).compose(new SchedulerTransformer<File>()).subscribeWith(new ResponseCallback<File>() {

            @Override
            public void onSuccess(File data) {
                ImagePresenter.this.view.showAvatar(data);
            }

            // A failed copy hides the loading indicator through hideLoading3 and shows no message.
            @Override
            public void onFailure(String message) {
                ImagePresenter.this.view.hideLoading3();
            }

        }));
    }
}
