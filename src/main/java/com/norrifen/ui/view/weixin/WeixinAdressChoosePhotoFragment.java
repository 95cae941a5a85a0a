/*
 * Lets the user pick a gallery image, crop and rotate it, compress the crop to a JPEG in the
 * external cache, and send it to an OCR view model. The recognized address strings are listed, and
 * tapping one opens search with that string. onCreate opens the picker at once and subscribes
 * handleOcrResult to the OCR live data. onActivityResult loads the picked image into the crop
 * view. The distinguish click produces the bitmap that handleOcrResult later shows beside the
 * results, and cancelling the picker leaves the fragment.
 */
package com.norrifen.ui.view.weixin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.nanchen.compresshelper.CompressHelper;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentWeixinAdressChoosePhotoBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.SearchStatus;
import com.norrifen.ui.bean.ocr.OcrResultReturnModel;
import com.norrifen.ui.common.view.MyLoadingView;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHToastWhiteDialog;
import com.norrifen.ui.view.weixin.adapter.WxDestAdapter;
import com.norrifen.ui.viewmodel.ocr.OCRViewModel;
import com.norrifen.util.navigate.NavigateUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class WeixinAdressChoosePhotoFragment extends BaseFragment<ZhnaviFragmentWeixinAdressChoosePhotoBinding>
        implements View.OnClickListener {
    private static final int PHOTO_REQUEST = 1;
    private Uri imageUri;
    private OCRViewModel ocrViewModel = null;
    private MyLoadingView loadingView = null;
    /**
     * Backing list shared with resultAdapter; handleOcrResult replaces its contents in place and
     * notifies, so the adapter keeps the same list instance.
     */
    private ArrayList<String> recognizedResults = new ArrayList<>();
    private WxDestAdapter resultAdapter = new WxDestAdapter(recognizedResults);
    /**
     * Last cropped bitmap; it is recycled before each new crop and in onDestroy.
     */
    private Bitmap photoBitmap = null;
    /**
     * Decoded picked image, kept in the fragment so initViews can restore it into a recreated crop
     * view.
     */
    private Drawable photoDrawable = null;

    ZHToastWhiteDialog toastDialog = null;

    private void openPhotoPicker() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, PHOTO_REQUEST);
    }

    public static void handleOcrResult(WeixinAdressChoosePhotoFragment fragment, OcrResultReturnModel resultReturnModel) {
        // The loading dialog is dismissed first for every result, including a null one, which is
        // otherwise ignored.
        if (fragment.loadingView != null) {
            fragment.loadingView.dismiss();
        }
        if (resultReturnModel == null) {
            return;
        }
        if (resultReturnModel.getStatus() != SearchStatus.SUCCESS) {
            Context context = AppState.getAppContext();
            String message = resultReturnModel.getMessage();
            // On failure, any toast still showing is replaced by a new one carrying the result
            // message.
            if (fragment.toastDialog != null && fragment.toastDialog.isShowing()){
                fragment.toastDialog.dismiss();
            }
            fragment.toastDialog = new ZHToastWhiteDialog(context);
            fragment.toastDialog.setMessage(message);
            fragment.toastDialog.show();
        } else {
            fragment.binding.distinguishResultLayout.setVisibility(View.VISIBLE);
            fragment.binding.roundLayout.setVisibility(View.GONE);
            List<String> recognizedResults = resultReturnModel.getResults();
            // Null or empty results show the fail layout next to the cropped image; otherwise the
            // results are copied into the adapter's list.
            if (recognizedResults == null || recognizedResults.size() == 0) {
                fragment.binding.croppedImageView.setImageBitmap(fragment.photoBitmap);
                fragment.binding.failLayout.setVisibility(View.VISIBLE);
                fragment.binding.successLayout.setVisibility(View.GONE);
            } else {
                fragment.binding.croppedImageView.setImageBitmap(fragment.photoBitmap);
                fragment.binding.failLayout.setVisibility(View.GONE);
                fragment.binding.successLayout.setVisibility(View.VISIBLE);
                fragment.recognizedResults.clear();
                fragment.recognizedResults.addAll(recognizedResults);
                fragment.resultAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_weixin_adress_choose_photo;
    }

    @Override
    protected void initViews() {
        binding.poiList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.poiList.setAdapter(resultAdapter);
        resultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped string is passed to the search fragment under "SEARCH_KEY".
                bundle.putString("SEARCH_KEY", resultAdapter.getData().get(position));
                NavigateUtil.navigate(WeixinAdressChoosePhotoFragment.this,
                        R.id.weixinAdressChoosePhotoFragment, R.id.action_weixinAdressChoosePhotoFragment_to_searchMainFragment, bundle);
            }
        });
        if (photoDrawable != null) {
            // A recreated view has zero size until laid out, so the image is set on the first
            // global layout, and the listener removes itself so this runs once.
            binding.cropImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.cropImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (photoDrawable != null) {
                        binding.cropImageView.setImage(photoDrawable, binding.cropImageView.getWidth(), binding.cropImageView.getHeight());
                    }
                }
            });
        }
        binding.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the photo request leaves the fragment; a cancel for any other request code is
        // just ignored.
        if (requestCode == PHOTO_REQUEST && resultCode == Activity.RESULT_CANCELED) {
            NavigateUtil.popBackStack(WeixinAdressChoosePhotoFragment.this);
            return;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        if (requestCode == PHOTO_REQUEST && data != null && data.getData() != null) {
            imageUri = data.getData();
            if (imageUri != null) {
                Drawable drawable = null;
                try {
                    // If opening the stream throws, drawable stays null and the crop view is left
                    // unchanged.
                    drawable = Drawable.createFromStream(AppState.getAppContext().getContentResolver().openInputStream(imageUri), null);
                } catch (IOException e) {
                }
                photoDrawable = drawable;
                if (photoDrawable != null) {
                    // The view is already laid out here, so the measured size is used.
                    binding.cropImageView.setImage(photoDrawable, binding.cropImageView.getMeasuredWidth(), binding.cropImageView.getMeasuredHeight());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.group_back) {
            NavigateUtil.popBackStack(this);
        } else if (id == R.id.lay_album) {
            openPhotoPicker();
        } else if (id == R.id.lay_rotate) {
            binding.cropImageView.rotateImage();
        } else if (id == R.id.lay_distinguish) {
            // The previous crop is recycled before the crop view supplies a new bitmap.
            if (photoBitmap != null && !photoBitmap.isRecycled()) {
                photoBitmap.recycle();
                photoBitmap = null;
            }
            photoBitmap = binding.cropImageView.getCropImage();
            if (photoBitmap != null) {
                File bmpFile = null;
                try {
                    CompressHelper.Builder builder = new CompressHelper.Builder(getContext());
                    builder.setDestinationDirectoryPath(getContext().getExternalCacheDir().getPath());
                    // The file name is the current time in milliseconds, so each recognition
                    // writes a new file.
                    builder.setFileName("" + System.currentTimeMillis());
                    builder.setCompressFormat(Bitmap.CompressFormat.JPEG);
                    bmpFile = builder.build().bitmapToFile(photoBitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If compression fails or the file is missing, recognition is abandoned without
                // showing the loading dialog.
                if (bmpFile == null || !bmpFile.exists()) {
                    return;
                }
                // Recognition starts, then a loading dialog is shown; handleOcrResult dismisses it
                // when a result arrives.
                ocrViewModel.getOcrLiveData().recognizeFile(bmpFile);
                if (loadingView != null) {
                    loadingView.dismiss();
                }
                loadingView = new MyLoadingView(getContext());
                loadingView.setMessage(getResources().getString(R.string.zhnavi_wx_adress_loading_content));
                loadingView.show();
            }
        } else if (id == R.id.group_back_distinguish) {
            binding.distinguishResultLayout.setVisibility(View.GONE);
            binding.roundLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.btn_choose_photo) {
            // Reopens the picker and switches back from the results to the crop layout.
            openPhotoPicker();
            binding.distinguishResultLayout.setVisibility(View.GONE);
            binding.roundLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, and its live data is observed with the
        // fragment as the lifecycle owner.
        ocrViewModel = new ViewModelProvider(this).get(OCRViewModel.class);
        ocrViewModel.getOcrLiveData().observe(this, resultReturnModel -> {
            handleOcrResult(this, resultReturnModel);
        });
        // The picker opens on every onCreate, including when the fragment is recreated.
        openPhotoPicker();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (photoBitmap != null && !photoBitmap.isRecycled()) {
            photoBitmap.recycle();
            photoBitmap = null;
        }
    }

    @Override
    public boolean handleKeyDown(int keyCode, KeyEvent keyEvent) {
        // Reports the back key as handled; all other keys are reported as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }
}
