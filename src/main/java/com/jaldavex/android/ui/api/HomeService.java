/*
 * Wraps home-screen ApiService endpoints with BaseService.handleResult. getMessages also turns the
 * message list into MultipleItem entries, each tagged with an integer code chosen from the
 * message's type.
 */
package com.jaldavex.android.ui.api;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import com.jaldavex.android.bean.AdvertBean;
import com.jaldavex.android.bean.MultipleItem;
import com.jaldavex.android.bean.VersionBean;
import com.jaldavex.android.bean.message.MessageBean;
import com.jaldavex.android.bean.shop.GoldAndServiceBean;
import com.jaldavex.android.bean.splash.CastrateBean;

import java.util.ArrayList;
import java.util.List;

public class HomeService extends BaseService {

    public Observable<CastrateBean> getSplash() {
        return handleResult(api.getAppConfig());
    }

    public Observable<List<AdvertBean>> getAdverts(int advertisementType) {
        return handleResult(api.getAdvertisements(advertisementType));
    }

    public Observable<List<MultipleItem>> getMessages(String messageTypes, int page, int perPage) {

        // The conversion only receives lists that passed handleResult; a failed check ends the
        // stream as an error before map runs.
        return handleResult(api.getMessages(messageTypes, page, perPage))
                .map(new Function<List<MessageBean>, List<MultipleItem>>() {
                    @Override
                    public List<MultipleItem> apply(List<MessageBean> messageBeen) throws Exception {

                        List<MultipleItem> multipleItems = new ArrayList<MultipleItem>();
                        // A null or empty list gives an empty list, never null.
                        if(messageBeen == null || messageBeen.size() == 0) {
                            return multipleItems;
                        }

                        for(MessageBean messageBean : messageBeen) {
                            // Type 1 maps to code 2, types 3 and 10 to code 1, and types 2 and 4
                            // through 8 to code 0. Any other type is dropped, so the result can be
                            // shorter than the input: types [1, 9, 3] give codes [2, 1].
                            switch (messageBean.getType()) {
                                case 1:
                                    multipleItems.add(new MultipleItem(2, messageBean));
                                    break;
                                case 3:
                                case 10:
                                    multipleItems.add(new MultipleItem(1, messageBean));
                                    break;
                                case 2:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                    multipleItems.add(new MultipleItem(0, messageBean));
                                    break;
                                default:
                                    break;
                            }
                        }
                        return multipleItems;
                    }
                });
    }

    /**
     * Posts mixWx and sessionKey to api.cashIntegral and emits the checked payload as Object.
     */
    public Observable<Object> postRequest(String mixWx, String sessionKey){
        return handleResult(api.cashIntegral(mixWx, sessionKey));
    }

    /**
     * Sends content and qq, with the session key, to api.saveSuggestion.
     */
    public Observable<Object> postRequestWithExtra(String content, String qq, String sessionKey){
        return handleResult(api.saveSuggestion(content, qq, sessionKey));
    }

    public Observable<VersionBean> getVersion() {
        return handleResult(api.getAppVersion());
    }

    public Observable<GoldAndServiceBean> getGoldAndService() {
        return handleResult(api.getAccountNote());
    }
}
