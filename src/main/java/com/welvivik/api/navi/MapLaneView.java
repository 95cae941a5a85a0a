/*
 * Shows lane guidance as a horizontal row of lane icons loaded from assets. It owns a LaneDetector
 * and registers itself as its listener. When a type 1 event arrives, or when refresh is called, it
 * stores the lane ids, brings the bitmap cache in line with the icon files those ids need, and
 * rebuilds the child views. Each event is then passed on to the registered listeners in the order
 * they were added.
 */
package com.welvivik.api.navi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ellaza.mapdal.NativeEnv;
import com.ellaza.navi.LaneDetector;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

@SuppressLint("NewApi")
public class MapLaneView extends LinearLayout implements LaneDetector.OnLaneDetectorListener {
    private static final String ASSET_PREFIX = "navicore/ev/v3/lane/";

    /**
     * Maps asset path to decoded bitmap. Only updateCache adds or removes entries, and a value is
     * null when loading failed.
     */
    private HashMap<String, Bitmap> mBitmapCache = new HashMap<String, Bitmap>();
    /**
     * Scratch set that updateCache reuses to collect the file names the current lanes need.
     */
    private HashSet<String> mFileNameSet = new HashSet<String>();

    private LaneDetector mLaneDetector = null;
    /**
     * layout overwrites this with the layout params height. If that is not positive (for example
     * MATCH_PARENT, which is -1), it falls back to 43 dp.
     */
    private int mHeight = 0;
    private LaneDetector.LaneIconId[] mLaneIconIds = null;
    private Bitmap mBackgroundBitmap = null;
    private String mSepBitmapFileName = null;

    private Bitmap mNormBitmap = null;
    private int mIconMargin = 0;
    private ArrayList<LaneDetector.OnLaneDetectorListener> mListeners = new ArrayList<LaneDetector.OnLaneDetectorListener>();

    public MapLaneView(Context context) {
        super(context);
        init();
    }

    public MapLaneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapLaneView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        init();
    }

    /**
     * A name containing ";" becomes a vertical pair of images, upper above lower; any other name
     * becomes a single image. Bitmaps come only from the cache, so a name that updateCache did not
     * load shows no image.
     */
    private View createLaneItemView(String bitmapFilename, int width, int height) {
        View view = null;
        if (bitmapFilename.contains(";")) {
            String[] fileNames = getBitmapFileNames(bitmapFilename);
            LinearLayout layout = new LinearLayout(getContext());
            view = layout;
            layout.setOrientation(LinearLayout.VERTICAL);

            ImageView head = new ImageView(getContext());
            head.setImageBitmap(getBitmap(fileNames[0]));
            ImageView tail = new ImageView(getContext());
            tail.setImageBitmap(getBitmap(fileNames[1]));
            layout.addView(head);
            layout.addView(tail);
        } else {
            ImageView imageView = new ImageView(getContext());
            view = imageView;
            imageView.setImageBitmap(getBitmap(bitmapFilename));
            if (bitmapFilename.equals(ASSET_PREFIX + "1-2.png")) {
                view.setPadding(mIconMargin, 0, mIconMargin, 0);
            }
        }

        // A new view has no layout params, so the width and height passed in apply here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        if (params == null) {
            params = new LinearLayout.LayoutParams(width, height);
        }
        view.setLayoutParams(params);

        return view;
    }

    private Bitmap getBitmap(String bitmapFilename) {
        return mBitmapCache.get(bitmapFilename);
    }

    private String[] getBitmapFileNames(String bitmapFilename) {
        return bitmapFilename.split(";");
    }

    // 获取车道图片名称
    private String getIconFileName(LaneDetector.LaneIconId id) {
        String fileName = "";
        // Example: upper 0,0 with lower 3,1 gives the single name prefix+"3-1.png". Upper 1,2 with
        // lower 3,1 gives prefix+"1-2.png;"+prefix+"3-1.png", with the upper file first.
        if (id.upperX != 0 || id.upperY != 0) {
            fileName = ASSET_PREFIX + id.upperX + "-" + id.upperY + ".png" + ";"
                    + ASSET_PREFIX + id.lowerX + "-" + id.lowerY + ".png";
        } else {
            fileName = ASSET_PREFIX + id.lowerX + "-" + id.lowerY + ".png";
        }

        return fileName;
    }

    private void init() {
        mLaneDetector = new LaneDetector();
        mLaneDetector.addListener(this);

        mBackgroundBitmap = loadBitmap(ASSET_PREFIX + "bkg.png");
        // The 2-1 bitmap is kept outside the cache because layout takes the width-to-height ratio
        // for every lane icon from it.
        mNormBitmap = loadBitmap(ASSET_PREFIX + "2-1.png");
        mSepBitmapFileName = ASSET_PREFIX + "sep.png";
        mIconMargin = NativeEnv.dp2px(5.0f);

        setGravity(Gravity.CENTER);
    }

    /**
     * Builds one child per lane, with separators between them. Example: height 120 px with 10 px
     * top and bottom padding gives vsHeight 100. A 2-1 bitmap 60 wide and 80 high then gives
     * vsWidth 100*60/80 = 75, using integer division.
     */
    private void layout() {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            mHeight = params.height;
        }

        if (mHeight <= 0) {
            mHeight = NativeEnv.dp2px(43.0f);
        }

        int spaceHeight = NativeEnv.dp2px(1.2f);

        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int vsHeight = mHeight - verticalPadding;
        // Requires mNormBitmap to have loaded. A null bitmap throws here.
        int vsWidth = vsHeight * mNormBitmap.getWidth() / mNormBitmap.getHeight();

        // mLaneIconIds must be non-null. refresh checks this, and the event path wraps the call in
        // a catch-all.
        for (int i = 0; i < mLaneIconIds.length; i++) {
            String fileName = getIconFileName(mLaneIconIds[i]);
            View laneView = null;
            laneView = createLaneItemView(fileName, vsWidth, vsHeight);
            addView(laneView);

            LinearLayout.LayoutParams laneParams = (LinearLayout.LayoutParams) laneView.getLayoutParams();

            if (laneParams == null) {
                laneParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
            }

            // Sets mIconMargin on both sides of each lane while keeping the width and height set
            // earlier.
            laneParams.setMargins(mIconMargin, 0, mIconMargin, 0);
            laneView.setLayoutParams(laneParams);

            // Separators go only between lanes: n lanes give n-1 separators, each spaceHeight wide
            // and as tall as the icons.
            if (i != mLaneIconIds.length - 1) {
                View sep = createLaneItemView(mSepBitmapFileName, spaceHeight, vsHeight);
                addView(sep);
            }
        }
    }

    private void layoutLanes() {
        removeAllViews();
        layout();
    }

    /**
     * Returns null after printing the stack trace when the asset cannot be opened.
     */
    private Bitmap loadBitmap(String fileName) {
        Bitmap bitmap = null;
        try {
            InputStream in = getResources().getAssets().open(fileName);
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Collects the names the given ids need, plus the separator. It recycles and drops cached
     * bitmaps outside that set, then decodes only names not yet cached. Example: going from lanes
     * 2-1,3-1 to 3-1,4-1 recycles 2-1, keeps 3-1 and loads 4-1.
     */
    private void updateCache(LaneDetector.LaneIconId[] ids) {
        mFileNameSet.clear();

        for (LaneDetector.LaneIconId id : ids) {
            String fileName = getIconFileName(id);
            if (fileName.contains(";")) {
                String[] fileNames = getBitmapFileNames(fileName);
                mFileNameSet.add(fileNames[0]);
                mFileNameSet.add(fileNames[1]);
            } else {
                mFileNameSet.add(fileName);
            }
        }

        // Adding the separator on every pass keeps it from ever being recycled.
        mFileNameSet.add(mSepBitmapFileName);

        // Entries are removed through the iterator, because removing from the map directly during
        // this loop would throw ConcurrentModificationException.
        Iterator<Map.Entry<String, Bitmap>> iterator = mBitmapCache.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, Bitmap> entry = iterator.next();
            if (!mFileNameSet.contains(entry.getKey())) {
                if (entry.getValue() != null) {
                    entry.getValue().recycle();
                }
                iterator.remove();
            }
        }

        for (String filename : mFileNameSet) {
            if (!mBitmapCache.containsKey(filename)) {
                mBitmapCache.put(filename, loadBitmap(filename));
            }
        }
    }

    /**
     * Duplicates are allowed. A listener added twice is called twice per event until it is removed
     * twice.
     */
    public void addListener(LaneDetector.OnLaneDetectorListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void onLaneDetectorEvent(int type, Object info) {
        // 有车道信息的时候重新计算一下画面
        if (type == 1) {
            // A failure in the cast, the cache update or the rebuild is swallowed, so passing the
            // event to listeners below still happens.
            try {
                mLaneIconIds = (LaneDetector.LaneIconId[]) info;
                updateCache((LaneDetector.LaneIconId[]) info);
                layoutLanes();
            } catch (Throwable e) {
            }
        }
        for (LaneDetector.OnLaneDetectorListener listener : mListeners) {
            listener.onLaneDetectorEvent(type, info);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Used by layout only when the view has no layout params; otherwise params.height replaces
        // it.
        mHeight = getHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 刷新车道信息.
     *
     * @param info 车道信息.
     */
    public void refresh(Object info) {
        // A null argument skips the rebuild and leaves the current children in place. A non-array
        // argument throws ClassCastException to the caller.
        mLaneIconIds = (LaneDetector.LaneIconId[]) info;
        if (mLaneIconIds != null) {
            updateCache((LaneDetector.LaneIconId[]) info);
            layoutLanes();
        }
    }

    public void removeListener(LaneDetector.OnLaneDetectorListener listener) {
        mListeners.remove(listener);
    }
}
