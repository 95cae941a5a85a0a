/*
 * Supplies the car marker images for a navigation map: ten built-in logos held in parallel arrays,
 * plus per-user custom logos stored as files and listed from the local database. The carIcon
 * setting is read by getCarLogoDrawable, getSelectIndex and setMapCarLogo, which turn it into a
 * settings icon, a picker position or a map image path. The instance methods call the remote
 * custom-icon endpoints on the io scheduler and report through a NetResultCallback. saveRoundFile
 * and toRoundBitmap turn a picked image into a circular PNG in the user's logo folder.
 */
package com.norrifen.util.data;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.welvivik.api.database.ZhNaviDataBase;
import com.welvivik.api.database.bean.CarLogoBean;
import com.welvivik.api.map.ZHMap;
import com.norrifen.naviui.R;
import com.norrifen.netapi.api.ZHNaviService;
import com.norrifen.netapi.model.zh.CarLogoModel;
import com.norrifen.netapi.utils.BaseObserver;
import com.norrifen.netapi.utils.HttpUtils;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import io.reactivex.schedulers.Schedulers;

/**
 * Built-in car logos use the same index 0 to 9 in imgArray, nameArray, pathArray and iconArray.
 * The carIcon setting holds either that index as digits, such as "3", or "logo" followed by a
 * custom logo id, such as "logo12".
 */
public class CarLogoUtil {
    //默认的车标
    private static int[] imgArray
            = {R.mipmap.zhnavi_pic_set_caricon_2d,
                R.mipmap.zhnavi_pic_set_caricon_3d,
                R.mipmap.zhnavi_pic_set_car_fenmerex,
                R.mipmap.zhnavi_pic_set_car_truck,
                R.mipmap.zhnavi_pic_set_car_hood,
                R.mipmap.zhnavi_pic_set_car_desert_camel,
                R.mipmap.zhnavi_pic_set_car_red_car,
                R.mipmap.zhnavi_pic_set_car_logo_02,
                R.mipmap.zhnavi_pic_set_car_logo_01,
                R.mipmap.zhnavi_pic_set_car_logo_03};
    /**
     * Names are read from resources once, when the class is first loaded. The application context
     * must already exist at that point, and later language changes do not reach this array.
     */
    private static String[] nameArray={
            AppState.getAppContext().getString(R.string.zhnavi_setting_ic_default),
            AppState.getAppContext().getString(R.string.zhnavi_setting_ic_2d),
            AppState.getAppContext().getString(R.string.zhnavi_setting_ic_fenmerex),
            AppState.getAppContext().getString(R.string.zhnavi_setting_ic_truck),
            AppState.getAppContext().getString(R.string.zhnavi_setting_ic_hood),
            AppState.getAppContext().getString(R.string.zhnavi_setting_ic_desert_camel),
            AppState.getAppContext().getString(R.string.zhnavi_setting_ic_red_car),
            AppState.getAppContext().getString(R.string.zhnavi_setting_ic_car_logo_01),
            AppState.getAppContext().getString(R.string.zhnavi_setting_ic_car_logo_02),
            AppState.getAppContext().getString(R.string.zhnavi_setting_ic_car_logo_03)
    };
    /**
     * Map image paths for built-in logos, handed to ZHMap.setCarImage by index; custom logos use
     * their absolute localFileName instead. Index 0 is the fallback whenever the setting cannot be
     * resolved.
     */
    public static String[] pathArray={
            "map3d/models/zhnavi_ic_default.png",
            "map3d/models/zhnavi_ic_3d.png",
            "map3d/models/zhnavi_ic_logo_huochetong.png",
            "map3d/models/zhnavi_ic_truck.png",
            "map3d/models/zhnavi_ic_hood.png",
            "map3d/models/zhnavi_ic_desert_camel.png",
            "map3d/models/zhnavi_ic_red_car.png",
            "map3d/models/zhnavi_ic_logo_02.png",
            "map3d/models/zhnavi_ic_logo_01.png",
            "map3d/models/zhnavi_ic_logo_03.png"
    };


    /**
     *  默认的车标
     */
    private static int[] iconArray
            = {R.mipmap.zhnavi_icon_set_caricon_2d,
            R.mipmap.zhnavi_icon_set_caricon_3d,
            R.mipmap.zhnavi_icon_set_car_huochetong  ,
            R.mipmap.zhnavi_icon_set_car_truck,
            R.mipmap.zhnavi_icon_set_car_hood,
            R.mipmap.zhnavi_icon_set_car_desert_camel,
            R.mipmap.zhnavi_icon_set_car_red_car,
            R.mipmap.zhnavi_icon_set_car_logo_02,
            R.mipmap.zhnavi_icon_set_car_logo_01,
            R.mipmap.zhnavi_icon_set_car_logo_03};

    /**
     * 多套默认汽车标志
     */
    public static ArrayList<CarLogoBean> getDefaultList(){
        // Builds ten beans, each with only a display name and a preview resource from the same
        // index. The loop bound must stay equal to the array lengths, or the lookups throw
        // ArrayIndexOutOfBoundsException.
        ArrayList<CarLogoBean> defaultList = new ArrayList<>();
        for (int i = 0 ;i<10 ;i++){
            CarLogoBean  carLogoBean = new CarLogoBean();
            carLogoBean.logoName = nameArray[i];
            carLogoBean.resId = imgArray[i];
            defaultList.add(carLogoBean);
        }
        return defaultList;
    }

    /**
     * Queries the database on every call, so callers see rows saved since their last call; nothing
     * is cached here.
     */
    public static List<CarLogoBean> getCustomList(){
        return ZhNaviDataBase.getInstance().queryCarLogo();
    }

    /**
     * 获取自定义车标图片存放路径
     */
    public static String getDirPath() {
        // Gives each user a separate folder: userId 7 gives "<data dir>/carLogo/user_7".
        // CurrentUserHolder.userInfo must be set before this is called.
        int userId = CurrentUserHolder.userInfo.userId;
        return AppState.getDataDir() + "/"  + "carLogo/" + "user_"+ userId;

    }

    /**
     * Resolves the carIcon setting to a drawable from iconArray or from a custom logo file. A
     * missing file or any exception falls back to iconArray[0].
     */
    public static Drawable getCarLogoDrawable(){
        Drawable carLogoDrawable;
        try {
            String iconState = NaviSettings.carIcon.getValue();
            CarLogoBean carLogoBean = new CarLogoBean();
            // For "logo12" the prefix is stripped, leaving 12, which is compared with each custom
            // bean's id; the first match wins.
            if (iconState.contains("logo")){
                int logoId = Integer.valueOf(iconState.replace("logo",""));
                List<CarLogoBean> customList = getCustomList();
                for (int i=0;i<customList.size();i++){
                    if (customList.get(i).id == logoId){
                        carLogoBean = customList.get(i);
                        break;
                    }
                }
                if (carLogoBean != null) {
                  File file =  new File(carLogoBean.localFileName);
                  // A custom logo whose file has been removed from disk gets the first built-in
                  // icon rather than no marker.
                  if (file.exists()){
                      carLogoDrawable = FileUtils.file2Drawable(file);
                  }else{
                      carLogoDrawable = AppState.getAppContext().getResources().getDrawable(iconArray[0]);
                  }
                }else{
                    carLogoDrawable = null;
                }
            }else{
                // The digits index iconArray directly. A non-numeric or out-of-range value throws
                // and is handled by the catch below.
                carLogoDrawable = AppState.getAppContext().getResources().getDrawable(iconArray[Integer.valueOf(iconState)]);
            }

        }catch (Exception e){
            carLogoDrawable = AppState.getAppContext().getResources().getDrawable(iconArray[0]);
        }
        return carLogoDrawable;
    }

    /**
     * Returns the position of the current choice in a list laid out as getDefaultList followed by
     * getCustomList. Built-in indices 0 to 9 are returned as stored, and the j-th custom logo
     * gives j + 10: "logo12" matching the second custom row (j = 1) gives 11. A custom id with no
     * row, a value above 9 or text that does not parse gives 0.
     */
    public static int getSelectIndex(){
        int selectIndex = 0;
        try {
            String iconState = NaviSettings.carIcon.getValue();
            if (iconState.contains("logo")){
                int logoId = Integer.valueOf(iconState.replace("logo",""));
                List<CarLogoBean> customList = getCustomList();
                for (int j=0;j<customList.size();j++){
                    if (customList.get(j).id == logoId){
                        selectIndex = j+10;
                        break;
                    }
                }
            }else{
                selectIndex = Integer.valueOf(iconState);
                if (selectIndex > 9){
                    selectIndex = 0;
                }
            }
        }catch (Exception e){
            selectIndex = 0;
        }


        return selectIndex;
    }


    /**
     * Sets the map's car image from the carIcon setting. A custom id is looked up in the combined
     * default and custom list and used only if its file exists. An empty, unparseable or
     * out-of-range index, or a custom id without a usable file, falls back to pathArray[0].
     */
    public static void setMapCarLogo(){
        ArrayList<CarLogoBean> carLogoLists = new ArrayList<>();
        carLogoLists.addAll(CarLogoUtil.getDefaultList());
        carLogoLists.addAll(CarLogoUtil.getCustomList());
        boolean setSuccess = false;
        String logo = NaviSettings.carIcon.getValue();

        //设置自定义标志
        if (logo.contains("logo")){
            // The search stops at the first bean with this id; if that file is missing, setSuccess
            // stays false and the fallback below applies.
            int logoIndex = Integer.valueOf(logo.replace("logo",""));
            for (int i = 0;i< carLogoLists.size();i++){
                if (carLogoLists.get(i).id == logoIndex){
                    if (com.nanchen.compresshelper.FileUtil.isFileExists(carLogoLists.get(i).localFileName)){
                        ZHMap.getInstance().setCarImage(carLogoLists.get(i).localFileName);
                        setSuccess = true;
                    }
                    break;
                }
            }
            if (!setSuccess){
                ZHMap.getInstance().setCarImage(pathArray[0]);
            }

        }else {

            // An empty value goes straight to the default path instead of reaching
            // Integer.valueOf.
            if (TextUtils.isEmpty(logo)) {
                ZHMap.getInstance().setCarImage(pathArray[0]);
            } else {
                try {
                    ZHMap.getInstance().setCarImage(pathArray[Integer.valueOf(logo)]);
                } catch (Exception e) {
                    ZHMap.getInstance().setCarImage(pathArray[0]);
                }
            }

        }
    }

    /**
     * 自定义车标是否已达上限（3个）
     */
    public boolean isFull(){
        // Counts the locally stored custom logos; three or more counts as full.
        List<CarLogoBean> customList = getCustomList();
        return customList.size() >= 3;
    }

    public void getCustomCarIcon(NetResultCallback callback){
        // The same timestamp is signed together with the endpoint path and sent alongside the
        // signature.
        String timestamp = HttpUtils.getTimesStamp();
        String signature = HttpUtils.getSignUserId(
                "/user/customcaricon/getcustomcaricon",timestamp);

        // The request runs on the io scheduler and no observeOn is applied, so callbacks are not
        // moved to the main thread here. UI work done in them has to switch threads itself.
        ZHNaviService.getZHNaviService().getCustomCarIcon(
                CurrentUserHolder.userInfo.userId + "",
                timestamp,
                signature,
                CurrentUserHolder.userInfo.authMode)
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<CarLogoModel>() {
                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first; then the code and message that BaseObserver
                        // exposes are forwarded, with false as the first argument.
                        super.onError(e);
                        if (callback != null){
                            callback.onFail(false,getErrorCode(),getErrorMsg());
                        }
                    }
                    @Override
                    public void onNext(CarLogoModel carLogoModel) {
                        super.onNext(carLogoModel);
                        ArrayList<CarLogoBean> carLogoBeans = new ArrayList<>();
                        // Each server entry is converted to a CarLogoBean. An empty response gives
                        // an empty list, not a failure.
                        List<CarLogoModel.CustomCarIconBean> customCarIcons = carLogoModel.getCustomCarIcons();
                        if (customCarIcons.size()>0){
                            for (CarLogoModel.CustomCarIconBean carIconBean : customCarIcons){
                                CarLogoBean carLogoBean = CarLogoModel.getCarLogoBean(carIconBean);
                                carLogoBeans.add(carLogoBean);
                            }
                        }
                        if (callback != null){
                            callback.onSuccess(carLogoBeans);
                        }
                    }
                });
    }

    public void addCustomCarIcon(File file,NetResultCallback callback){
        String timestamp = HttpUtils.getTimesStamp();
        String signature = HttpUtils.getSignUserId(
                "/user/customcaricon/addcustomcaricon",timestamp);

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The image is sent as one form-data part named "caricon", carrying the file's own name.
        // Only the built parts go to the service, not the whole multipart body.
        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
        builder.addFormDataPart("caricon",file.getName(),body);
        MultipartBody requestBody = builder.build();
        List<MultipartBody.Part> parts = requestBody.parts();

        ZHNaviService.getZHNaviService().addCustomCarIcon(
                CurrentUserHolder.userInfo.userId + "",
                timestamp, signature, parts,
                CurrentUserHolder.userInfo.authMode)
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<CarLogoModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null){
                            callback.onFail(false,getErrorCode(),getErrorMsg());
                        }
                    }
                    @Override
                    public void onNext(CarLogoModel carLogoModel) {
                        super.onNext(carLogoModel);
                        if (callback != null){
                            // The model is passed on unconverted, unlike in getCustomCarIcon.
                            callback.onSuccess(carLogoModel);
                        }
                    }
                });
    }

    public void deleteCustomCarIcon(String iconId, NetResultCallback callback){
        String timestamp = HttpUtils.getTimesStamp();
        String signature = HttpUtils.getSignUserId(
                "/user/customcaricon/deletecustomcaricon",timestamp);
        ZHNaviService.getZHNaviService().deleteCustomCarIcon(
                CurrentUserHolder.userInfo.userId + "",
                timestamp, signature, iconId,
                CurrentUserHolder.userInfo.authMode)
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ResponseBody>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null){
                            callback.onFail(false,getErrorCode(),getErrorMsg());
                        }
                    }
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        super.onNext(responseBody);
                        if (callback != null){
                            // Nothing from the response body is used, so success is reported with
                            // null.
                            callback.onSuccess(null);
                        }
                    }
                });
    }

    public void updateCustomCarIcon(File file,NetResultCallback callback){
        String timestamp = HttpUtils.getTimesStamp();
        String signature = HttpUtils.getSignUserId(
                "/user/customcaricon/updatecustomcaricon",timestamp);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Uses the same multipart layout as addCustomCarIcon, signed over the update path.
        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
        builder.addFormDataPart("caricon",file.getName(),body);
        MultipartBody requestBody = builder.build();
        List<MultipartBody.Part> parts = requestBody.parts();
        ZHNaviService.getZHNaviService().updateCustomCarIcon(
                CurrentUserHolder.userInfo.userId + "",
                timestamp, signature, parts,
                CurrentUserHolder.userInfo.authMode)
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<CarLogoModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null){
                            callback.onFail(false,getErrorCode(),getErrorMsg());
                        }
                    }
                    @Override
                    public void onNext(CarLogoModel carLogoModel) {
                        super.onNext(carLogoModel);
                        if (callback != null){
                            callback.onSuccess(carLogoModel);
                        }
                    }
                });
    }

    /**
     * 裁剪圆形车标
     */
    public File saveRoundFile(Uri uri){
        // A null uri, or any exception while reading, cropping or writing, gives null, so callers
        // must check the result.
        if (uri == null){
            return null;
        }
        File file = null;
        try{
            ContentResolver resolver = AppState.getAppContext().getContentResolver();
            Bitmap roundBitmap = toRoundBitmap(FileUtils.getBitmap(resolver, uri));
            com.nanchen.compresshelper.CompressHelper.Builder compressHelper = new com.nanchen.compresshelper.CompressHelper.Builder(AppState.getAppContext());
            compressHelper.setDestinationDirectoryPath(getDirPath());
            // The current time in milliseconds names the file, so repeated saves in one user
            // folder only collide within the same millisecond.
            compressHelper.setFileName(System.currentTimeMillis() + "");
            // PNG keeps the transparent corners around the circle.
            compressHelper.setCompressFormat(Bitmap.CompressFormat.PNG);
            file = compressHelper.build().bitmapToFile(roundBitmap);
            // The rounded bitmap has already been written out, so it is recycled to free its
            // pixels; toRoundBitmap has already recycled the source.
            roundBitmap.recycle();
        }catch (Exception e){
            e.printStackTrace();
        }
        return file;
    }

    public Bitmap toRoundBitmap(Bitmap bitmap) {

        // Crops the largest square and masks it to a circle. Wide input keeps the horizontal
        // centre: 300 x 200 gives roundPx 100, src from x 50 to 250 and a 200 x 200 output. Tall
        // input keeps the top square: 200 x 300 uses rows 0 to 200.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float roundPx;
        float left, top, right, bottom, dst_left, dst_top, dst_right, dst_bottom;
        if (width <= height) {
            // The halving is integer division done before the float assignment, so an odd side of
            // 201 gives a radius of 100.
            roundPx = width / 2;
            left = 0;
            top = 0;
            right = width;
            bottom = width;
            height = width;
            dst_left = 0;
            dst_top = 0;
            dst_right = width;
            dst_bottom = width;
        } else {
            roundPx = height / 2;
            left = (width - height) / 2;
            top = 0;
            right = width - left;
            bottom = height;
            width = height;
            dst_left = 0;
            dst_top = 0;
            dst_right = height;
            dst_bottom = height;
        }

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect src = new Rect((int) left, (int) top, (int) right, (int) bottom);
        final Rect dst = new Rect((int) dst_left, (int) dst_top, (int) dst_right, (int) dst_bottom);
        final RectF rectF = new RectF(dst);

        paint.setAntiAlias(true);

        // The output starts fully transparent, so everything outside the circle stays clear.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);


        // With a radius of half the side, the rounded rectangle is a full circle. Its colour
        // matters only in being opaque.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        // SRC_IN keeps source pixels only where the canvas is already opaque, so the bitmap drawn
        // next appears only inside the circle.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(bitmap, src, dst, paint);
        // The input bitmap is recycled here, so the caller must not use it after this call.
        bitmap.recycle();

        return output;
    }

}
