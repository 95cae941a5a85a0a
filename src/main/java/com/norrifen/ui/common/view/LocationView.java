/*
 * Map button that either brings the camera back into LOCK mode or, when already locked, steps
 * through car direction modes. It keeps its icon in step with CameraController's lock state and
 * direction mode, and with the map's elevation. It registers three listeners on attach and removes
 * them on detach. Clicks run the internal handling first, then forward to any listener given
 * through setOnClickListener. Each direction change also writes NaviSettings.browseMapDir: 1 for
 * arrowNorth, 0 for mapNorth and roadNorth.
 */
package com.norrifen.ui.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.welvivik.api.map.CarDirectionMode;
import com.welvivik.api.map.OnMapCameraChangedListener;
import com.welvivik.api.map.OnMapTouchListener;
import com.welvivik.api.map.ZHMap;
import com.norrifen.naviui.R;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.navi.listener.MapModeListener;

public class LocationView extends LinearLayout {
    /**
     * Both flags come from styled attributes and default to false, including for the
     * single-argument constructor, which passes null attrs.
     */
    private boolean support2DCarUp;
    private boolean needFlowing;
    private LinearLayout groupMyLocation;
    private ImageView myLocationIcon;
    private OnClickListener userClickListener;
    private int currentBackground;
    /**
     * Any lock mode change recomputes the icon.
     */
    private MapModeListener lockChangeListener = new MapModeListener() {
        @Override
        public void onMapModeChange(MapLockState oldMode, MapLockState newMode) {
            updateBackground();
        }
    };
    /**
     * A finger down on the map releases the camera lock, so the button switches to its
     * back-to-position icon.
     */
    private final OnMapTouchListener mapTouchListener = ev -> {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
            updateBackground();
        }
    };
    private final OnMapCameraChangedListener cameraChangedListener = new OnMapCameraChangedListener() {
        @Override
        public void OnCameraChanged(int whatChanged) {
            // 0x8: camera elevation changed
            if ((whatChanged & 8) == 8) {
                if (CameraController.getInstance().getLockMode() == MapLockState.LOCK) {
                    ZHMap.getInstance().getMapOptions();
                    final float elv = ZHMap.getInstance().getElevation();
                    if (Math.abs(elv - 90f) < 0.000001) {
                        setBackground(R.mipmap.zhnavi_icon_map_mode2d);
                    } else {
                        setBackground(R.mipmap.zhnavi_icon_map_mode3d);
                    }
                }
            }
        }

        @Override
        public void OnCameraChangedFinished() {

        }
    };


    public LocationView(Context context) {
        super(context);
        initAttributes(context, null);
    }


    /**
     * The TypedArray is recycled in finally, so it is released even when reading an attribute
     * throws.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.zhnavi_locationview);
        try {
            support2DCarUp = t.getBoolean(R.styleable.zhnavi_locationview_isSupport2DCarUp, false);
            needFlowing = t.getBoolean(R.styleable.zhnavi_locationview_isNeedFlowing, false);
        } catch (RuntimeException e) {

        } finally {
            t.recycle();
        }
        final View root = LayoutInflater.from(context).inflate(R.layout.zhnavi_view_location, this, true);
        groupMyLocation = root.findViewById(R.id.group_my_location);
        // Replaces the View click path; the outer setOnClickListener is overridden to store the
        // user listener, so this group listener is the only one attached.
        groupMyLocation.setOnClickListener(v -> {
            if (CameraController.getInstance().getLockMode() == MapLockState.LOCK) {
                final CarDirectionMode carDirectionMode = CameraController.getInstance().getCarDirectionMode();
                // With support2DCarUp the modes cycle mapNorth, then roadNorth, then arrowNorth,
                // then back to mapNorth. Any other mode also falls back to mapNorth.
                if (support2DCarUp) {
                    if (carDirectionMode == CarDirectionMode.CarModel_mapNorth) {
                        NaviSettings.browseMapDir.setValue(0);
                        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_roadNorth);
                    } else if (carDirectionMode == CarDirectionMode.CarModel_roadNorth) {
                        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_arrowNorth);
                        NaviSettings.browseMapDir.setValue(1);
                    } else {
                        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
                        NaviSettings.browseMapDir.setValue(0);
                    }
                } else {
                    // Without support2DCarUp the cycle has two steps: mapNorth or roadNorth goes
                    // to arrowNorth, and anything else goes to mapNorth.
                    if (carDirectionMode == CarDirectionMode.CarModel_mapNorth || carDirectionMode == CarDirectionMode.CarModel_roadNorth) {
                        NaviSettings.browseMapDir.setValue(1);
                        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_arrowNorth);
                    } else {
                        NaviSettings.browseMapDir.setValue(0);
                        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
                    }
                }
            } else if (CameraController.getInstance().getLockMode() == MapLockState.UNLOCK) {
                CameraController.getInstance().setLockMode(MapLockState.LOCK);
                if (!needFlowing) {
                    CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
                }
                if (!support2DCarUp) {
                    NaviSettings.browseMapDir.setValue(0);
                    CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_roadNorth);
                }
            }

            // The icon is refreshed before the user listener runs, so that listener sees the icon
            // for the new mode.
            updateBackground();

            if (userClickListener != null) {
                userClickListener.onClick(v);
            }
        });

        myLocationIcon = findViewById(R.id.iv_map_my_location);
    }

    /**
     * UNLOCK shows the back-to-position icon. When locked, roadNorth and mapNorth show the 2D
     * icon, and every other direction shows the 3D icon.
     */
    private void updateBackground() {
        if (CameraController.getInstance().getLockMode() == MapLockState.UNLOCK) {
            setBackground(R.mipmap.zhnavi_icon_map_backtoccp_n);
        } else {
            final CarDirectionMode carDirectionMode = CameraController.getInstance().getCarDirectionMode();
            if (carDirectionMode != CarDirectionMode.CarModel_roadNorth && carDirectionMode != CarDirectionMode.CarModel_mapNorth) {
                setBackground(R.mipmap.zhnavi_icon_map_mode3d);
            } else {
                setBackground(R.mipmap.zhnavi_icon_map_mode2d);
            }

        }
    }

    /**
     * Private overload taking a resource id. The cached id skips calls that would set the same
     * resource again; 0 means nothing applied yet.
     */
    private void setBackground(int backResId) {
        if (currentBackground == backResId) {
            return;
        }
        myLocationIcon.setBackgroundResource(backResId);
        currentBackground = backResId;
    }

    /**
     * Sets the direction mode from outside without a click. Any value other than roadNorth or
     * arrowNorth is treated as mapNorth.
     */
    public void applyCarDirectionMode(CarDirectionMode carDirectionMode) {
        if (carDirectionMode == CarDirectionMode.CarModel_roadNorth) {
            NaviSettings.browseMapDir.setValue(0);
            CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_roadNorth);
        } else if (carDirectionMode == CarDirectionMode.CarModel_arrowNorth) {
            CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_arrowNorth);
            NaviSettings.browseMapDir.setValue(1);
        } else {
            CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
            NaviSettings.browseMapDir.setValue(0);
        }

        updateBackground();
    }

    /**
     * currentBackground is cleared before updateBackground, so the icon is always applied on
     * attach even if the cached id matches.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ZHMap.getInstance().addOnMapTouchListener(mapTouchListener);
        ZHMap.getInstance().addOnMapCameraChangedListener(cameraChangedListener);
        CameraController.getInstance().addOnLockChangeListener(lockChangeListener);
        currentBackground = 0;
        updateBackground(); //判定初始化布局
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ZHMap.getInstance().removeOnMapTouchListener(mapTouchListener);
        ZHMap.getInstance().removeOnMapCameraChangedListener(cameraChangedListener);
        CameraController.getInstance().removeOnLockChangeListener(lockChangeListener);
    }

    /**
     * Does not call the superclass; the listener is only invoked from the inner group's click
     * handler, after the mode change.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        this.userClickListener = l;
    }

    public LocationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public LocationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }
}
