package com.norrifen.truck.sdk.netapi;

import android.text.TextUtils;

import com.norrifen.truck.sdk.model.AuthStates;
import com.norrifen.truck.sdk.model.ProjectAuthModel;

import h.b;
import h.d_2;
import h.x;

public class ZHNetApiUtils {

    private static final class InstanceHolder {
        public static final ZHNetApiUtils fdNaviApiUtils = new ZHNetApiUtils();
    }

    public static ZHNetApiUtils getInstance() {
        return InstanceHolder.fdNaviApiUtils;
    }
    private b mCall;

    /**
     * Written from the call callbacks, so it reads DEFAULT until one has run.
     */
    private AuthStates authStates;

    public static boolean isGetAuth = false;

    public ZHNetApiUtils(){
        authStates = AuthStates.FDAuthStates_DEFAULT;
    }

    public AuthStates getAuthStates(){

        return authStates;
    }
    /**
     * Arguments reach getProjectAuth by position: codeStr becomes apiSecret and workpathStr
     * becomes setupTime.
     */
    public void getProjectAuthSdk(String emiStr,String codeStr, String appkeys,String versionStr, String workpathStr) {

        // An empty emi is replaced by a fixed default so the query is always sent.
        if(TextUtils.isEmpty(emiStr)){
            emiStr = "1234567890";
        }

        // Each call replaces mCall; only the latest call is kept.
        mCall = ZHNetService.getZHNetInterface().getProjectAuth(emiStr, codeStr, appkeys,versionStr, workpathStr);
        mCall.d(new d_2<ProjectAuthModel>() {

            @Override
            public void onResponse(b<ProjectAuthModel> call, x<ProjectAuthModel> response) {
                if(response.a()!=null) {
                    if(response.a().getCode() ==0){
                        if(response.a().getData()!=null){

                            // Mapping: 0 gives enabled, 1 gives disabled, anything else, such as
                            // 2, gives not started.
                            if(response.a().getData().getState() ==0){
                                authStates = AuthStates.FDAuthStates_ENABLE;

                            }else  if(response.a().getData().getState() ==1){
                                authStates = AuthStates.FDAuthStates_DISENABLE;

                            }else  {
                                authStates = AuthStates.FDAuthStates_ENABLE_UNSTART;

                            }
                        }else{
                            // Success code without data counts as no authorization.
                            authStates = AuthStates.FDAuthStates_DISENABLE;
                            //无授权
                        }

                    }else{
                        authStates = AuthStates.FDAuthStates_DISENABLE;

                    }

                }
                else if(response.d()!=null){

                    authStates = AuthStates.FDAuthStates_ERROR;
                }else{

                    authStates = AuthStates.FDAuthStates_ERROR;
                }

            }

            @Override
            public void onFailure(b<ProjectAuthModel> call, Throwable t) {
                t.printStackTrace();

                // Any transport failure, including a timeout, leaves the state as ERROR.
                authStates = AuthStates.FDAuthStates_ERROR;


            }

        });
    }


}
