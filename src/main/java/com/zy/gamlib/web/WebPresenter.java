/*
 * Presenter for the customer-service view, built on NetUtils requests. uploadPicture sends a local
 * file through CosUploader2, and on success adds the hosted URL to the caller's map before passing
 * it to shareContent. fetchCustomerServer stores a per-user customer-service id and, when asked,
 * pushes the customer URL to mvpView. reportRechargeVoucher only logs its outcome and never
 * touches the view.
 */
package com.zy.gamlib.web;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.bean.CustomServerResponse;

import app.upload.CosUploader2;

import java.io.File;
import java.util.List;

public class WebPresenter extends BasePresenter<CustomerServiceView> {


    /**
     * Posts the current user id, the order id as outTradeNo and rechargeStatus 2 under
     * "userRechargeRecord". Both outcomes are only logged, so callers receive no signal of success
     * or failure.
     */
    public void reportRechargeVoucher(LifecycleOwner lifecycleOwner, String orderId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", BaseApplication.instance.getUid());
        params.put("outTradeNo", orderId);
        params.put("rechargeStatus", 2);
        NetUtils.requestRecharge(lifecycleOwner, 27, "userRechargeRecord", params,BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                LogUtils.d("fk:", "reportRechargeVoucherId onSuccess");
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                LogUtils.d("fk:", "reportRechargeVoucherId onFailure");
            }
        });
    }



    /**
     * The map must contain "picturePath". String.valueOf turns a missing entry into the text
     * "null", so the existence check fails and the method returns without a toast or request.
     */
    public void uploadPicture(LifecycleOwner lifecycleOwner, ArrayMap<String, Object> map) {
        String picturePath = String.valueOf(map.get("picturePath"));
        File uploadFile = new File(picturePath);
        if (!uploadFile.exists()) {
            return;
        }
        CosUploader2.getInstance().uploadFile(uploadFile, new CosUploader2.UploadResultListener() {
            @Override
            public void cosUploadSuccess(String url) {  //添加url进行分享请求
                // Builds an "expand" JSON object, for example {"pictureUrl":"<uploaded
                // url>","button":"<label>"}, and stores it in the caller's map. The same map, now
                // changed, is then sent by shareContent.
                ArrayMap<String, Object> expand = new ArrayMap<>();
                expand.put("pictureUrl", url);
                expand.put("button", "我也去钓");
                Gson gson = new Gson();
                String expandStr = gson.toJson(expand);
                map.put("expand", expandStr);
                shareContent(lifecycleOwner, map);
            }

            // Only a single file is uploaded, so the list variant is left empty.
            @Override
            public void cosUploadSuccess(List<String> urlList) {
            }

            @Override
            public void cosUploadFail() {
                // The failure toast is posted to the main thread through ThreadUtils.
                ThreadUtils.runOnUiThread(() ->
                        ToastUtils.showShort("上传失败，请重试"));
            }
        });
    }



    /**
     * The customer-service id is saved regardless of obtainCustomerUrl. The flag only controls
     * whether the view receives a URL on success. On failure, the view always receives an empty
     * string, even when the flag is false.
     */
    public void fetchCustomerServer(LifecycleOwner lifecycleOwner, boolean obtainCustomerUrl) {
        NetUtils.requestRecharge(lifecycleOwner, 159, "", "", CustomServerResponse.class, new ResponseCallback<CustomServerResponse>() {
            @Override
            public void onSuccess(CustomServerResponse response) {
                // The raw response text is checked for "customSid" before the parsed bean is read,
                // so a reply without that field leaves the stored id untouched.
                if(response != null && !TextUtils.isEmpty(response.getOriginalData())
                 && response.getOriginalData().contains("customSid")) {
                    String customerSid = response.getResponseBean().getCustomSid();
                    // The preferences file is named after the user id, so each user keeps a
                    // separate stored id under "sp_custom_server_sid".
                    SPUtils.getInstance(BaseApplication.instance.getUid()).put("sp_custom_server_sid", customerSid);
                }

                if (obtainCustomerUrl) {
                    // A null response, a null bean or an empty URL all fall through to the
                    // empty-string call, so the view always receives exactly one call when the
                    // flag is set.
                    if (response != null && response.getResponseBean() != null && !TextUtils.isEmpty(response.getResponseBean().getCustomerUrl())) {
                        mvpView.showCustomerUrl(response.getResponseBean().getCustomerUrl());
                    } else {
                        mvpView.showCustomerUrl("");
                    }
                }

            }

            @Override
            public void onFailure(int code, String errorMsg) {
                mvpView.showCustomerUrl("");
            }

            // Only forwards to the default handling, and it does not notify the view here.
            @Override
            public void onServerFailure(int code, String errorMsg) {
                super.onServerFailure(code, errorMsg);
            }
        });
    }



    /**
     * Sends the whole map under "requestParam". On success it shows a fixed toast, and on failure
     * it shows the server's errorMsg as a toast.
     */
    public void shareContent(LifecycleOwner lifecycleOwner, ArrayMap<String, Object> map) {
        NetUtils.requestAcData(lifecycleOwner, 91, "requestParam", map, BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtils.showShort("分享成功");
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }



}
