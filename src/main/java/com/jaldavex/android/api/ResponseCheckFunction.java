package com.jaldavex.android.api;

import com.jaldavex.android.bean.ResultBean;
import com.jaldavex.android.common.exception.LotteryOrderException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Unwraps a server response, used as {@code .flatMap(new ResponseCheckFunction<T>())}.
 * <ul>
 * <li>code {@link #CODE_SUCCESS} with data: the data is emitted.</li>
 * <li>code {@link #CODE_SUCCESS} without data: RxJava 2 cannot emit null, so the stream ends
 * with a {@link NoDataException}; {@link ResponseCallback} turns that into
 * {@code onSuccess(null)}. Steps between the two (a map) are skipped in that case.</li>
 * <li>any other code: the stream fails with a {@link LotteryOrderException} carrying the code,
 * the server message and the data (some errors, e.g. a changed rate when an order is saved,
 * send a bean along).</li>
 * <li>no response object at all: the stream fails with an IllegalStateException.</li>
 * </ul>
 */
public class ResponseCheckFunction<T> implements Function<ResultBean<T>, ObservableSource<T>> {

    /**
     * The response code of a successful request, as the chat server also answers it.
     */
    public static final int CODE_SUCCESS = 200;

    @Override
    public ObservableSource<T> apply(ResultBean<T> result) {
        if (result == null) {
            return Observable.error(new IllegalStateException("empty response"));
        }
        if (result.code != CODE_SUCCESS) {
            return Observable.error(new LotteryOrderException(result.code, result.message, result.data));
        }
        if (result.data == null) {
            return Observable.error(new NoDataException());
        }
        return Observable.just(result.data);
    }

    /**
     * Ends the stream of a successful response that carried no data. It is not an error for
     * {@link ResponseCallback}, which reports it as success with null.
     */
    static final class NoDataException extends Exception {

        NoDataException() {
            super("response has no data");
        }
    }
}
