/*
 * Shows a drawable under a draggable crop rectangle, dims everything outside it, frames it with
 * corner brackets, and cuts the chosen area out scaled back toward the image's own size. setImage
 * stores the drawable and a crop size in dp and marks needsLayout. The next onDraw then runs
 * layoutImage, which fixes displayRect (where the drawable is painted), imageRect (its intrinsic
 * size) and the starting cropRect. Touch events move or resize cropRect in view pixels, clamped to
 * the drawable's bounds, and getCropImage maps it back to the image. rotateImage swaps in a
 * rotated bitmap and resets layout and crop.
 */
package com.norrifen.ui.view.weixin.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.norrifen.naviui.R;
import com.norrifen.util.LayoutUtils;

public class CropImageView extends AppCompatImageView {

    /**
     * Drag target chosen on ACTION_DOWN: 1 to 4 are the top-left, top-right, bottom-left and
     * bottom-right corners and 5 moves the whole rectangle. 6 is a touch outside the frame and,
     * like 7 (no drag, also set when a second finger lifts), is ignored by ACTION_MOVE.
     */
    public int dragMode = 7;
    private float lastX = 0;
    private float lastY = 0;
    /**
     * Pointer state: 1 is a single finger, 2 is the first event seen with several pointers, and 3
     * is any later multi-pointer event; only state 1 lets ACTION_MOVE drag.
     */
    private int touchState = 1;
    protected Context context;
    protected CornerBracketDrawable frame;
    protected Drawable drawable;
    protected float imageRatio = 0f;
    /**
     * imageRect holds the drawable's intrinsic bounds and displayRect its painted area in view
     * pixels; getCropImage compares their widths to scale the result.
     */
    protected Rect imageRect = new Rect();
    protected Rect displayRect = new Rect();
    /**
     * Current crop area in view pixels; the touch handlers change it, and the frame and shadow are
     * drawn from it.
     */
    protected Rect cropRect = new Rect();
    /**
     * While true, the next layoutImage recomputes all three rectangles; it is then cleared, so
     * later draws keep the user's crop.
     */
    protected boolean needsLayout = true;
    private boolean touchInsideCrop = true;
    /**
     * Inset in pixels, taken from the 20dp dimension, between the centred aspect box and the crop
     * edges.
     */
    private int padding = (int) getResources().getDimension(R.dimen.zhnavi_dp_20);
    /**
     * Requested crop box size in dp, turned into pixels with the display density in layoutImage;
     * both must be positive because the clamping divides by them.
     */
    private int aspectWidth;
    private int aspectHeight;
    private float rotation = 0;

    public CropImageView(Context context) {
        super(context);
        initView(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * An exception from switching to a software layer is only printed, so construction still goes
     * on to create the frame drawable.
     */
    @SuppressLint("NewApi")
    private void initView(Context context) {
        this.context = context;
        try {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        frame = new CornerBracketDrawable(context);
    }

    /**
     * Needs a drawable with a nonzero intrinsic size; onDraw checks that before calling, while
     * rotateImage calls directly.
     */
    protected void layoutImage() {
        if (needsLayout) {
            int cw = this.getWidth();
            int ch = this.getHeight();
            imageRatio =
                    (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
            // Converts dp to pixels with rounding: 300dp at density 2.0 gives (int)(600 + 0.5) =
            // 600.
            int w = (int) (aspectWidth * context.getResources().getDisplayMetrics().density + 0.5f);
            int h = (int) (aspectHeight * context.getResources().getDisplayMetrics().density + 0.5f);

            // Shrinks the box to fit the view while keeping its aspect. A 300x200dp box is 600x400
            // px at density 2; in a 500 px wide view w becomes 500 and h becomes 500*200/300 = 333
            // by integer division. The height check then does the same against the view height.
            if (w > getWidth()) {
                w = getWidth();
                h = w * aspectHeight / aspectWidth;
            }
            if (h > getHeight()) {
                h = getHeight();
                w = h * aspectWidth / aspectHeight;
            }

            // Crop rect should be initialized to the cropping element position.
            int x = (getWidth() - w) / 2;
            int y = (getHeight() - h) / 2;
            if (!LayoutUtils.isLandscape()) {
                // Wide image in portrait: yOffset is the height it takes at full view width, and
                // xOffset centres that band vertically. In a 1000x1600 view with ratio 2 the band
                // is 500 high, from 550 to 1050. Horizontally it keeps the padded box edges, and
                // the crop starts as the whole displayed image.
                if (imageRatio > 1) {
                    int yOffset = (int) (getWidth() / imageRatio);
                    int xOffset = (getHeight() - yOffset) / 2;
                    imageRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    displayRect.set(x + padding, xOffset, x + w - padding, yOffset + xOffset);
                    cropRect.set(displayRect);
                } else {
                    // Tall or square image: the padded centred box is both the starting crop and
                    // the display area, so the image is drawn into exactly that box.
                    cropRect.set(x + padding, y + padding,  x + w - padding, y + h - padding);
                    imageRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    displayRect.set(cropRect.left, cropRect.top, cropRect.right, cropRect.bottom);
                }
            } else {
                if (imageRatio > 1) {
                    int yOffset = (int) (getWidth() / imageRatio);
                    // If the full-width height would not fit, the display spans the view height
                    // less padding at both ends. ol - 2*padding + padding equals ol - padding, so
                    // a height of 800 with padding 40 gives 40 to 760.
                    if (yOffset > getHeight()) {
                        int ol = getHeight();
                        int xOffset = padding;
                        imageRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        displayRect.set(x + padding, padding, x + w - padding, ol - xOffset * 2 + xOffset);
                        cropRect.set(displayRect);
                    } else {
                        int xOffset = (getHeight() - yOffset) / 2;
                        imageRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        displayRect.set(x + padding, xOffset, x + w - padding, yOffset + xOffset);
                        cropRect.set(displayRect);
                    }
                } else {
                    // Landscape, tall image: the width comes from the box height times the ratio,
                    // is centred horizontally, and is then inset by padding for both crop and
                    // display.
                    int shownWidth = (int) (h * imageRatio);
                    int xOffset = (getWidth() - shownWidth) / 2;
                    cropRect.set(xOffset + padding, y + padding, xOffset + shownWidth - padding, y + h - padding);
                    imageRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    displayRect.set(cropRect.left, cropRect.top, cropRect.right, cropRect.bottom);
                }
            }

            needsLayout = false;
        }

        // Runs on every call: the drawable follows displayRect and the frame takes cropRect's
        // current values, so drags show up on the next draw.
        drawable.setBounds(displayRect);
        frame.setBounds(cropRect);
    }

    /**
     * Requires a BitmapDrawable. It builds a new bitmap turned 90 degrees, so width and height
     * swap and the ratio inverts. It then lays out again, which also resets cropRect to its
     * starting position.
     */
    public void rotateImage() {
        rotation += 90;
        Matrix matrix = new Matrix();

        Bitmap src = ((BitmapDrawable) drawable).getBitmap();
        //rotate
        matrix.setRotate(90);
        Bitmap bitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        drawable = new BitmapDrawable(bitmap);
        needsLayout = true;
        layoutImage();
        invalidate();
    }

    /**
     * Layout is left to the next onDraw, when the view has its laid-out size.
     */
    public void setImage(Drawable drawable, int aspectWidth, int aspectHeight) {
        this.drawable = drawable;
        this.aspectWidth = aspectWidth;
        this.aspectHeight = aspectHeight;
        needsLayout = true;
        invalidate();
    }

    /**
     * Paints the drawable into a view-sized RGB_565 bitmap at its display bounds, so cropRect's
     * view coordinates index it directly. It then cuts cropRect out and scales it by imageRect
     * width over displayRect width. An image 2000 px wide shown 1000 px wide gives scale 2, so a
     * 400x300 crop returns about 800x600. cropRect must lie inside the view, or createBitmap
     * throws.
     */
    public Bitmap getCropImage() {
        // We have to create a new Canvas onto which we can draw the image
        // with crop bounds.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);

        Matrix matrix = new Matrix();
        float resultScale = (float) imageRect.width() / displayRect.width();

        matrix.postScale(resultScale, resultScale);
        Bitmap cropped = Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top,
                cropRect.width(), cropRect.height(), matrix, true);
        bitmap.recycle();

        return cropped;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Nothing is drawn without a drawable, and a zero intrinsic size also keeps layoutImage
        // from deriving a ratio from it.
        if (drawable == null) return;

        if (drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0)
            return;

        layoutImage();
        drawable.draw(canvas);

        // draw shadow
        canvas.save();
        // Clipping to everything except cropRect limits the semi-transparent black fill to the
        // area outside the crop; restore lifts the clip before the frame is drawn.
        canvas.clipRect(cropRect, Region.Op.DIFFERENCE);
        canvas.drawColor(Color.parseColor("#7f000000"));
        canvas.restore();

        // draw corner bracket
        frame.draw(canvas);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With several pointers the state climbs from 1 to 2 to 3. Back at one pointer it resets
        // to 1 and reloads lastX/lastY, so the next move does not jump by the distance the fingers
        // travelled.
        int touchCount = event.getPointerCount();
        if (touchCount > 1) {
            if (touchState == 1) {
                touchState = 2;
            } else if (touchState == 2) {
                touchState = 3;
            }
        } else {
            if ((touchState == 2) || (touchState == 3)) {
                lastX = event.getX();
                lastY = event.getY();
            }
            touchState = 1;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int mode = 1;

                lastX = event.getX();
                lastY = event.getY();
                // Corner zones are tested before the plain contains check, so a touch near a
                // corner resizes instead of moving. Each zone is getCornerPadding() wide and
                // getCornerSize() tall, measured inward from that corner of the frame's bounds.
                if ((frame.getBounds().left <= (int) lastX && (int) lastX < frame.getBounds().left + frame.getCornerPadding()) &&
                        (frame.getBounds().top <= (int) lastY && (int) lastY < frame.getBounds().top + frame.getCornerSize())) {
                    mode = 1;
                } else if (((frame.getBounds().right - frame.getCornerPadding()) <= (int) lastX && (int) lastX < frame.getBounds().right) &&
                        (frame.getBounds().top <= (int) lastY && (int) lastY < frame.getBounds().top + frame.getCornerSize())) {
                    mode = 2;
                } else if ((frame.getBounds().left <= (int) lastX && (int) lastX < frame.getBounds().left + frame.getCornerPadding()) &&
                        (frame.getBounds().bottom - frame.getCornerSize() <= (int) lastY && (int) lastY < frame.getBounds().bottom)) {
                    mode = 3;
                } else if ((frame.getBounds().right - frame.getCornerPadding() <= (int) lastX && (int) lastX < frame.getBounds().right) &&
                        (frame.getBounds().bottom - frame.getCornerSize() <= (int) lastY && (int) lastY < frame.getBounds().bottom)) {
                    mode = 4;
                } else if (frame.getBounds().contains((int) lastX, (int) lastY)) {
                    mode = 5;
                } else {
                    mode = 6;
                }
                dragMode = mode;
                // Move mode 5 is applied only when the press started inside cropRect itself.
                touchInsideCrop = cropRect.contains((int) event.getX(), (int) event.getY());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                dragMode = 7;
                break;
            case MotionEvent.ACTION_UP:
                // Normalises the crop after a drag: edges are pulled inside the drawable's bounds,
                // with left kept at least 10 px before the image's right edge and top at least 10
                // px above its bottom.
                if (cropRect != null && drawable != null) {
                    int left = cropRect.left;
                    int top = cropRect.top;
                    int right = cropRect.right;
                    int bottom = cropRect.bottom;
                    boolean modified = false;

                    if (cropRect.left < drawable.getBounds().left) {
                        left = drawable.getBounds().left;
                        modified = true;
                    }
                    if (cropRect.left > drawable.getBounds().right - 10) {
                        left = drawable.getBounds().right - 10;
                        modified = true;
                    }
                    if (cropRect.top < drawable.getBounds().top) {
                        top = drawable.getBounds().top;
                        modified = true;
                    }
                    if (cropRect.top > drawable.getBounds().bottom - 10) {
                        top = drawable.getBounds().bottom - 10;
                    }
                    if (cropRect.right > drawable.getBounds().right) {
                        right = drawable.getBounds().right;
                        modified = true;
                    }
                    if (cropRect.bottom > drawable.getBounds().bottom) {
                        bottom = drawable.getBounds().bottom;
                        modified = true;
                    }
                    // A collapsed width is rebuilt as a strip of at most 10 px at the left: with
                    // left and right both 300, xOffscreen is 10, so left becomes 0 and right 10.
                    if (right <= left) {
                        int xOffscreen = Math.min(right, 10);
                        modified = true;
                        left = xOffscreen - 10;
                        if (left < 0)
                            left = 0;
                        right = xOffscreen;
                    }
                    // A collapsed height is rebuilt 10 px tall, ending at bottom, or at 10 if
                    // bottom is smaller: bottom 300 gives top 290 and bottom 300.
                    if (bottom <= top) {
                        int yOffscreen = Math.max(bottom, 10);
                        modified = true;
                        top = yOffscreen - 10;
                        if (top < 0)
                            top = 0;
                        bottom = top + 10;
                    }
                    cropRect.set(left, top, right, bottom);
                    if (modified) {
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchState == 3) {

                } else if (touchState == 1) {
                    // Deltas are truncated to whole pixels, and lastX/lastY advance on every move
                    // event.
                    int dx = (int) (event.getX() - lastX);
                    int dy = (int) (event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                    if (dx != 0 || dy != 0) {
                        // Corner modes move the two edges at that corner and clamp only the
                        // outward direction against the drawable's bounds. Mode 5 shifts the whole
                        // rectangle unclamped, leaving ACTION_UP to pull it back inside.
                        switch (dragMode) {
                            case 1:
                                int left = cropRect.left + dx;
                                int top = cropRect.top + dy;

                                if (left < drawable.getBounds().left)
                                    left = drawable.getBounds().left;
                                if (top < drawable.getBounds().top)
                                    top = drawable.getBounds().top;
                                cropRect.set(left, top, cropRect.right, cropRect.bottom);
                                break;
                            case 2:
                                int right = cropRect.right + dx;
                                top = cropRect.top + dy;

                                if (right > drawable.getBounds().right)
                                    right = drawable.getBounds().right;
                                if (top < drawable.getBounds().top)
                                    top = drawable.getBounds().top;
                                cropRect.set(cropRect.left, top, right, cropRect.bottom);
                                break;
                            case 3:
                                left = cropRect.left + dx;
                                int bottom = cropRect.bottom + dy;

                                if (left < drawable.getBounds().left)
                                    left = drawable.getBounds().left;
                                if (bottom > drawable.getBounds().bottom)
                                    bottom = drawable.getBounds().bottom;
                                cropRect.set(left, cropRect.top, cropRect.right, bottom);
                                break;
                            case 4:
                                right = cropRect.right + dx;
                                bottom = cropRect.bottom + dy;

                                if (right > drawable.getBounds().right)
                                    right = drawable.getBounds().right;
                                if (bottom > drawable.getBounds().bottom)
                                    bottom = drawable.getBounds().bottom;
                                cropRect.set(cropRect.left, cropRect.top, right, bottom);
                                break;
                            case 5:
                                if (touchInsideCrop)
                                    cropRect.offset(dx, dy);
                                break;
                        }
                        // sort swaps edges that were dragged past each other, keeping left <=
                        // right and top <= bottom.
                        cropRect.sort();
                        invalidate();
                    }
                }
        }
        // Always consumes the event, so the view keeps receiving the rest of the gesture.
        return true;
    }
}
