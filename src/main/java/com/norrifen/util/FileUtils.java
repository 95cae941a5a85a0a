/*
 * Static helpers for files, assets and images: writing and reading text files, reading asset text
 * and image sizes, and decoding images reduced by a power-of-two sample size. They also save
 * bitmaps to the gallery and the app data directory, and pass GPS log replay calls through to
 * MapNavi. getBitmap is the core decoder: it reads the image bounds first, picks a sample size
 * from calculateInSampleSize for a 200x200 target, then decodes again, and file2Bitmap and
 * file2Drawable build on it. Most I/O failures are caught inside the helper rather than thrown,
 * leaving null, an empty string or a missing file as the result.
 */
package com.norrifen.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.welvivik.api.navi.MapNavi;
import com.norrifen.ui.app.AppState;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;

import common.base.app.util.BundleHelper;

/**
 * 文件操作类
 */
public class FileUtils {

    /**
     * Overwrites the whole file with the content's bytes in the platform default charset;
     * writeStringToFile below appends instead.
     */
    public static void WriteStringToFile(String fileName, String content) {
        FileOutputStream fs;
        try {
            fs = new FileOutputStream(fileName);
            fs.write(content.getBytes());
            fs.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Drawable bitmap2Drawable(Bitmap bmp){
        Drawable d;
        d = new BitmapDrawable(bmp);
        return d;
    }

    /**
     * Worked example: a 1000x800 image with a 200x200 request gives halves of 500 and 400. Both
     * 500/1 and 400/1 exceed 200, so the size becomes 2. Then 400/2=200 is not above 200, so the
     * loop stops and 2 is returned, decoding to about 500x400. An image already within the request
     * keeps 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Goes through the ContentResolver with a file URI so that the sampled decode of getBitmap
     * applies; a read failure leaves the result null.
     */
    public static Bitmap file2Bitmap(File file){
        Bitmap mBitmap = null;
        Uri uri = Uri.fromFile(file);
        try {
            ContentResolver mResolver = AppState.getAppContext().getContentResolver();
            mBitmap = getBitmap(mResolver, uri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mBitmap;
    }

    /**
     * 根据文件生成drawable
     */
    public static Drawable file2Drawable(File file){
        // An exception thrown while converting turns into a null result instead of propagating.
        try {
            Bitmap bitmap = file2Bitmap(file);
            return  bitmap2Drawable(bitmap);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取静态默认照片的宽高
     */
    public static Point getAssetsImageSize(int iconId){
        Point point = null;
        // The asset path joins the icon id, MapNavi's image postfix and .png under
        // navicore/res/icons/.
        String fileName = "navicore/res/icons/" + iconId + MapNavi.getInstance().getImagePostfix() + ".png";
        try {
            InputStream inputStream = AppState.getAppContext().getAssets().open(fileName);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the bounds are decoded, so no pixel buffer is built and outWidth and outHeight
            // carry the size. A missing asset leaves the point null.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, options);
            point = new Point(options.outWidth, options.outHeight);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return point;
    }

    /**
     * 根据地址获取bitmap
     */
    public static Bitmap getBitmap(ContentResolver cr, Uri uri) throws FileNotFoundException, IOException {
        // Two passes are needed because the bounds-only decode consumes the stream; the second
        // openInputStream starts again from the beginning for the real decode.
        InputStream input = cr.openInputStream(uri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(input, null, options);
        input.close();
        input = cr.openInputStream(uri);
        // With a 200 target, sampling starts only when both sides are at least 402 pixels, because
        // half of each side must exceed 200.
        int sampleNum = calculateInSampleSize(options, 200, 200);
        options.inSampleSize = sampleNum;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, options);
        input.close();
        return bitmap;
    }


    /**
     * 解析json文件
     */
    public static String getJson(Context context,String fileName) {
        // Lines are joined with their line breaks dropped. On a read error, the text gathered so
        // far, possibly empty, is returned.
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            AssetManager assetManager = context.getAssets();
            // 读取assets目录下的文件
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null){
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if(bf != null){
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }

    public static boolean loadGpsLog(String path) {
        return MapNavi.getInstance().loadGpsLog(path);
    }

    public static String readFileString(String path) {
        try {
            java.io.FileInputStream in = new java.io.FileInputStream(path);
            // Reads the whole file into one array and decodes it as UTF-8. Any error returns an
            // empty string, the same result as an empty file.
            byte[] bytes = new byte[in.available()];
            in.read(bytes);
            in.close();
            return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 图片保存到相册并刷新相册
     */
    public static void saveBmp2Gallery(Context context, Bitmap bmp, String name) {
        // The image is written twice. saveImageToGallery first stores it at quality 100 in the app
        // data directory. Then it is stored here as DCIM/Camera/<name>.jpg on external storage at
        // quality 90, and that copy is registered with MediaStore and announced to the media
        // scanner.
        String galleryPath = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator;
        // 保存图片
        saveImageToGallery(bmp, name);
        FileOutputStream fos = null;
        try {
            String filePath = new File(galleryPath, name + ".jpg").toString();
            fos = new FileOutputStream(filePath);
            if (null != fos) {
                bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            }
        } catch (Exception e) {
            e.getStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // 其次把文件插入到系统图库
        ContentValues values = new ContentValues();
        // The DATA column points MediaStore at the same path written above, and the scan broadcast
        // uses that path again as a file URI.
        values.put(MediaStore.Images.Media.DATA, galleryPath + name + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        context.getContentResolver().
                insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + galleryPath + name + ".jpg")));
    }

    public static void saveImageToGallery(Bitmap bmp, String name) {
        // mkdir creates only the last directory level. The saved name is the given name with .jpg
        // appended.
        File appDir = new File(AppState.getDataDir());
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = BundleHelper.concat(name, ".jpg");
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean setGpsLogSpeed() {
        // Sets the emulator navigation speed to 5 and returns true in every case.
        MapNavi.getInstance().setEmulatorNaviSpeed(5);
        return true;
    }

    public static void writeStringToFile(String path, String content) {
        try {
            File file = new File(path);
            // Mode rwd creates the file if missing and writes its content to storage
            // synchronously. Seeking to the current length makes the write an append, and every
            // exception is swallowed without output.
            RandomAccessFile rad = new RandomAccessFile(file, "rwd");
            rad.seek(file.length());
            rad.write(content.getBytes());
            rad.close();
        } catch (Exception e) {
        }
    }
}
