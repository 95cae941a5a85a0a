/*
 * Shows a turn arrow in one of two ways: as a numbered PNG read from the app assets, or as an
 * arrow drawn by TurnIconDrawView from a TurnIconModel. Both children fill the same centered area.
 * setTurnIconId and setTurnIconModel each make one child visible and hide the other, so whichever
 * was called last decides what appears.
 */
package com.ellaza.navi;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.InputStream;

/**
 * 箭头视图
 */
public class TurnIconView extends RelativeLayout {

  private static final String TAG = "[TurnIconView]";
  private Context mContext;

  private TurnIconDrawView mTurnIconDrawView;
  private ImageView mTurnIconImageView;
  /**
   * Number of the image last requested; it is -1 until the first call, so a first setTurnIconId
   * with any other number loads an image.
   */
  private int mTurnIconId = -1;

  public TurnIconView(Context context) {
    this(context, null);
  }

  public TurnIconView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TurnIconView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    mContext = context;

    mTurnIconDrawView = new TurnIconDrawView(context);
    mTurnIconImageView = new ImageView(context);

    LayoutParams drawViewParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    LayoutParams imageViewParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    drawViewParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
    imageViewParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

    addView(mTurnIconDrawView, drawViewParams);
    addView(mTurnIconImageView, imageViewParams);
  }

  /**
   * Returns null if the asset cannot be opened or decoded; the exception is printed, not rethrown.
   */
  private Drawable loadImageFromAsserts(String imgName) {
    Drawable drawable = null;
    try {
      InputStream is = mContext.getResources().getAssets().open(imgName);
      drawable = Drawable.createFromStream(is, null);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return drawable;
  }

  /**
   * 切换到指定编号的图标
   *
   * @param id 图标编号
   */
  public void setTurnIconId(int id) {
    mTurnIconImageView.setVisibility(View.VISIBLE);
    mTurnIconDrawView.setVisibility(View.GONE);
    // Visibility is switched before this check, so coming back to the same number after a model
    // update shows the kept image without reloading it.
    if (mTurnIconId == id) {
      return;
    }
    // The number is recorded before loading. If the file fails to load, a repeat call with the
    // same number returns early and the old image stays. For id 7 the path ends in
    // turn_icons7.png.
    mTurnIconId = id;
    String path = "navicore/ev/v3/turn_icons/turn_icons" + id + ".png";
    Drawable drawable = loadImageFromAsserts(path);
    if (drawable != null) {
      mTurnIconImageView.setImageDrawable(drawable);
    }
  }

  /**
   * 更新数据模型，绘制路口箭头
   */
  public void setTurnIconModel(TurnIconModel turnIconModel) {
    mTurnIconImageView.setVisibility(View.GONE);
    mTurnIconDrawView.setVisibility(View.VISIBLE);
    mTurnIconDrawView.updateTurnIconModel(turnIconModel);
  }

}
