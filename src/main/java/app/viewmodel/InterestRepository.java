/*
 * Fetches the list of interests, fetches a user's chosen interests and saves a user's interests.
 * Each method builds a protobuf request, sends it through RequestRunner and returns a new
 * MutableLiveData that later receives a DataResult. All three share one shape: an anonymous
 * ApiObserver turns a thrown error, a reported error or a response into a DataResult and posts it.
 * The class holds no fields, so calls are independent of each other. Each caller must observe the
 * LiveData it got back.
 */
package app.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.common.base.BaseViewModel;
import app.core.ApiEndpoints;
import app.drariro.PacketBuilder;
import app.rx.ApiObserver;
import app.util.RequestRunner;

import com.valletro.aphclub.bean.DataResult;
import com.veltavan.model.pb.AppUser;

import java.util.List;

public class InterestRepository extends BaseViewModel {

    public MutableLiveData<DataResult<AppUser.GetInterestsRsp>> getInterests(long uid) {
        // The LiveData is new for each call and stays empty until a callback posts to it.
        // postValue is used so a callback on a background thread can still deliver the result.
        final MutableLiveData<DataResult<AppUser.GetInterestsRsp>> liveData = new MutableLiveData<>();

        AppUser.GetInterestsReq req = AppUser.GetInterestsReq.newBuilder()
                .setUid(uid)
                .build();

        ApiObserver<AppUser.GetInterestsRsp> apiObserver = new ApiObserver<AppUser.GetInterestsRsp>() {
            @Override
            public void onFailure(Throwable t) {
                // A code of -1 marks a failure to complete the exchange, kept apart from server
                // return codes, and the message is the exception's toString.
                liveData.postValue(DataResult.failed(-1, t.toString()));
            }

            @Override
            public void showError(int retCode, String errorMsg) {
                liveData.postValue(DataResult.failed(retCode, errorMsg));
            }

            // These two hooks give ApiObserver the response's own return code and message.
            @Override
            public int getResultCode(AppUser.GetInterestsRsp response) {
                return response.getRetCode();
            }

            @Nullable
            @Override
            public String getResultMessage(AppUser.GetInterestsRsp response) {
                return response.getMsg();
            }

            @Override
            public void onSuccess(AppUser.GetInterestsRsp rsp) {
                // The code is checked again here, so a response with a nonzero return code that
                // reaches onSuccess still becomes a failure carrying the server's code and
                // message.
                if (rsp.getRetCode() != 0) {
                    liveData.postValue(DataResult.failed(rsp.getRetCode(), rsp.getMsg()));
                    return;
                }
                liveData.postValue(DataResult.success(rsp));
            }
        };

        // The packet pairs the request with its endpoint and with the parser that decodes the
        // reply. send returns before the reply arrives, so the LiveData is handed back still
        // empty.
        RequestRunner.send(PacketBuilder.buildPacket(req, ApiEndpoints.UserInterestApi.GET_INTERESTS, AppUser.GetInterestsRsp.PARSER), apiObserver);

        return liveData;
    }


    /**
     * Same flow as getInterests, but asks the GET_USER_INTERESTS endpoint for the interests saved
     * for uid.
     */
    public MutableLiveData<DataResult<AppUser.GetUserInterestsRsp>> getUserInterests(long uid) {
        final MutableLiveData<DataResult<AppUser.GetUserInterestsRsp>> liveData = new MutableLiveData<>();

        AppUser.GetUserInterestsReq req = AppUser.GetUserInterestsReq.newBuilder()
                .setUid(uid)
                .build();

        ApiObserver<AppUser.GetUserInterestsRsp> apiObserver = new ApiObserver<AppUser.GetUserInterestsRsp>() {
            @Override
            public void onFailure(Throwable t) {
                liveData.postValue(DataResult.failed(-1, t.toString()));
            }

            @Override
            public void showError(int retCode, String errorMsg) {
                liveData.postValue(DataResult.failed(retCode, errorMsg));
            }

            @Override
            public int getResultCode(AppUser.GetUserInterestsRsp response) {
                return response.getRetCode();
            }

            @Nullable
            @Override
            public String getResultMessage(AppUser.GetUserInterestsRsp response) {
                return response.getMsg();
            }

            @Override
            public void onSuccess(AppUser.GetUserInterestsRsp rsp) {
                if (rsp.getRetCode() != 0) {
                    liveData.postValue(DataResult.failed(rsp.getRetCode(), rsp.getMsg()));
                    return;
                }
                liveData.postValue(DataResult.success(rsp));
            }
        };

        RequestRunner.send(PacketBuilder.buildPacket(req, ApiEndpoints.UserInterestApi.GET_USER_INTERESTS, AppUser.GetUserInterestsRsp.PARSER), apiObserver);

        return liveData;
    }

    public MutableLiveData<DataResult<Boolean>> setUserInterests(long uid, List<String> tags) {
        final MutableLiveData<DataResult<Boolean>> liveData = new MutableLiveData<>();


        // Every tag is added in list order. An empty list sends a request that carries no
        // interests.
        AppUser.SetUserInterestsReq req = AppUser.SetUserInterestsReq.newBuilder()
                .setUid(uid)
                .addAllInterests(tags)
                .build();

        ApiObserver<AppUser.SetUserInterestsRsp> apiObserver = new ApiObserver<AppUser.SetUserInterestsRsp>() {
            @Override
            public void onFailure(Throwable t) {
                liveData.postValue(DataResult.failed(-1, t.toString()));
            }

            @Override
            public void showError(int retCode, String errorMsg) {
                liveData.postValue(DataResult.failed(retCode, errorMsg));
            }


            @Override
            public int getResultCode(AppUser.SetUserInterestsRsp response) {
                return response.getRetCode();
            }

            @Nullable
            @Override
            public String getResultMessage(AppUser.SetUserInterestsRsp response) {
                return response.getMsg();
            }

            @Override
            public void onSuccess(AppUser.SetUserInterestsRsp rsp) {
                if (rsp.getRetCode() != 0) {
                    liveData.postValue(DataResult.failed(rsp.getRetCode(), rsp.getMsg()));
                    return;
                }
                // Success carries only true, and the response body is dropped.
                liveData.postValue(DataResult.success(true));
            }
        };

        RequestRunner.send(PacketBuilder.buildPacket(req, ApiEndpoints.UserInterestApi.SET_USER_INTERESTS, AppUser.SetUserInterestsRsp.PARSER), apiObserver);

        return liveData;
    }

}
