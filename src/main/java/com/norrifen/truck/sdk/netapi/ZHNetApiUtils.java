/*
 * Runs the project authorization request asynchronously and keeps its outcome as an AuthStates
 * value on a shared instance. getProjectAuthSdk enqueues the call, and the callback later
 * overwrites authStates. getAuthStates returns DEFAULT until a reply or failure arrives, and after
 * that it returns the latest outcome.
 */
package com.norrifen.truck.sdk.netapi;

import android.text.TextUtils;

import com.norrifen.truck.sdk.model.AuthStates;
import com.norrifen.truck.sdk.model.ProjectAuthModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ZHNetApiUtils {

    /**
     * The holder class is initialized on the first getInstance call, which is when the shared
     * instance is created.
     */
    private static final class InstanceHolder {
        public static final ZHNetApiUtils fdNaviApiUtils = new ZHNetApiUtils();
    }

    public static ZHNetApiUtils getInstance() {
        return InstanceHolder.fdNaviApiUtils;
    }
    private Call mCall;

    private AuthStates authStates;

    public static boolean isGetAuth = false;

    public ZHNetApiUtils(){
        authStates = AuthStates.FDAuthStates_DEFAULT;
    }

    public AuthStates getAuthStates(){

        return authStates;
    }
    /**
     * Arguments go to the query in order: codeStr as apiSecret, appkeys as apiKey, versionStr as
     * version and workpathStr as setupTime. An empty emi is replaced by a fixed value.
     */
    public void getProjectAuthSdk(String emiStr,String codeStr, String appkeys,String versionStr, String workpathStr) {

        if(TextUtils.isEmpty(emiStr)){
            emiStr = "1234567890";
        }

        mCall = ZHNetService.getZHNetInterface().getProjectAuth(emiStr, codeStr, appkeys,versionStr, workpathStr);
        mCall.enqueue(new Callback<ProjectAuthModel>() {

            @Override
            public void onResponse(Call<ProjectAuthModel> call, Response<ProjectAuthModel> response) {
                // Example: body code 0 with data.state 2 gives ENABLE_UNSTART. A body with code 5,
                // or code 0 with no data, gives DISENABLE. No body gives ERROR whether or not an
                // error body exists.
                if(response.body()!=null) {
                    if(response.body().getCode() ==0){
                        if(response.body().getData()!=null){

                            if(response.body().getData().getState() ==0){
                                authStates = AuthStates.FDAuthStates_ENABLE;

                            }else  if(response.body().getData().getState() ==1){
                                authStates = AuthStates.FDAuthStates_DISENABLE;

                            }else  {
                                authStates = AuthStates.FDAuthStates_ENABLE_UNSTART;

                            }
                        }else{
                            authStates = AuthStates.FDAuthStates_DISENABLE;
                            //无授权
                        }

                    }else{
                        authStates = AuthStates.FDAuthStates_DISENABLE;

                    }

                }
                else if(response.errorBody()!=null){

                    authStates = AuthStates.FDAuthStates_ERROR;
                }else{

                    authStates = AuthStates.FDAuthStates_ERROR;
                }

            }

            @Override
            public void onFailure(Call<ProjectAuthModel> call, Throwable t) {
                // Network errors and errors while building the request or reading the response end
                // up here and are reported as ERROR.
                t.printStackTrace();

                authStates = AuthStates.FDAuthStates_ERROR;


            }

        });
    }


}
