package com.fenmerex.truck.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.navigation.NavDestination;

import com.norrifen.truck.mobile.MainActivity;
import com.norrifen.truck.mobile.PermissionActivity;
import com.norrifen.truck.mobile.StartWarningActivity;
import com.norrifen.truck.sdk.core.LocationTracker;
import com.norrifen.truck.service.ForgroundService;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.dialog.ZHTruckParamTipDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import stubs.server.StubServer;

/**
 * The start as a user and the device make it: a location, MainActivity built and resumed, the
 * consent and permission screens walked, the main looper idled until a screen shows, screenshots.
 * Runs under {@link AppRunner} (one process and one server per test).
 */
public final class AppStart {
    /** The device's position (Beijing, inside the engine stand-in's world); a fix each second while idling. */
    public static double lat = 39.9087, lon = 116.3975;
    public static ActivityController<MainActivity> main;

    public static StubServer server() {
        return AppRunner.server;
    }

    /** The status the app passed to System.exit, or null while it runs. */
    public static Integer exitStatus() {
        return AppRunner.exitStatus;
    }

    /** Moves the device: the last fix of both providers and a new fix to listeners. */
    public static void locate(double latitude, double longitude) {
        lat = latitude;
        lon = longitude;
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location l = new Location(provider);
            l.setLatitude(latitude);
            l.setLongitude(longitude);
            l.setAccuracy(10);
            l.setTime(System.currentTimeMillis());
            l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(lm).setLastKnownLocation(provider, l);
            shadowOf(lm).simulateLocation(l);
        }
    }

    /** The work the app hands to RxJava (requests on its io threads, their answers posted back to the main thread), until it has run. */
    static final Set<Runnable> BACKGROUND = ConcurrentHashMap.newKeySet();

    /** The app started from the launcher. */
    public static MainActivity start() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // the camera's folder, which a phone's storage holds
        new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera").mkdirs();
        RxJavaPlugins.setScheduleHandler(work -> {
            Runnable[] counted = new Runnable[1];
            counted[0] = () -> {
                try {
                    work.run();
                } finally {
                    BACKGROUND.remove(counted[0]);
                }
            };
            BACKGROUND.add(counted[0]);
            return counted[0];
        });
        locate(lat, lon);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // the foreground service MainActivity starts runs, as the system would run it
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            Robolectric.buildService(ForgroundService.class, i).create().startCommand(0, 1);
        }
        idle();
        return main.get();
    }

    /** A first start: consent ticked and agreed, permissions granted, up to the first screen. */
    public static String firstStart() {
        start();
        consent(true);
        grant(true);
        return awaitScreen();
    }

    /** A later start: an earlier one left consent given, permissions granted, the first-run guides and the background-run prompt done. */
    public static String laterStart() {
        RuntimeEnvironment.getApplication().getSharedPreferences("first_start_9_3_2", 0).edit()
                .putBoolean("isFistStart", false).commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("appSettings", 0).edit()
                .putBoolean("backgroundPref", false).commit();
        // the position the app saved at its last fix, as LocationTracker writes it, here
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lon);
        Point point = new Point();
        LocationTracker.locationToPoint(here, point);
        RuntimeEnvironment.getApplication().getSharedPreferences("cn_feng_location_pref", 0).edit()
                .putString("location_zh_my_pos", "{\"LOCATION_NAME\":\"zh_my_pos\",\"LOCATION_LON\":" + point.x
                        + ",\"LOCATION_LAT\":" + point.y + ",\"LOCATION_TYPE\":\"gps\"}").commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("fdUserSharedPreferences", 0).edit()
                .putBoolean("FIRST_PARAM_SETTING", false).putBoolean("NEW_FUNCITION_NAVI", false).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        start();
        String screen = awaitScreen();
        // with no vehicle set, the map shows the truck-parameter tip 2 s after it appears: the user closes it
        idle(2100);
        Dialog tip = ShadowDialog.getLatestDialog();
        if (tip instanceof ZHTruckParamTipDialog && tip.isShowing()) {
            tap(tip.findViewById(R.id.dialog_btn_left));
        }
        return screen;
    }

    static final String[] PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_BACKGROUND_LOCATION"};

    /** The activity MainActivity started, opened on top of it as the system would. */
    public static <T extends Activity> ActivityController<T> open(Class<T> type) {
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        main.pause().stop();
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The device's back key, as a user presses it. */
    public static void back() {
        main.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /** The opened activity finished: it goes, MainActivity comes back. */
    public static void back(ActivityController<?> top) {
        assertTrue(top.get() + " finished", top.get().isFinishing());
        top.pause().stop().destroy();
        main.restart().resume();
        idle();
    }

    /** The consent screen: tick and agree, or exit. */
    public static ActivityController<StartWarningActivity> consent(boolean agree) {
        ActivityController<StartWarningActivity> c = open(StartWarningActivity.class);
        if (agree) {
            click(c.get(), R.id.cb_consent);
            click(c.get(), R.id.btn_start);
            back(c);
        } else {
            click(c.get(), R.id.btn_exit);
        }
        return c;
    }

    /** The permission screen: answers the system prompt it raises, then goes back if all are granted. */
    public static ActivityController<PermissionActivity> grant(boolean yes) {
        ActivityController<PermissionActivity> c = open(PermissionActivity.class);
        idle();
        ShadowActivity.PermissionsRequest r = shadowOf(c.get()).getLastRequestedPermission();
        int[] results = new int[r.requestedPermissions.length];
        Arrays.fill(results, yes ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (yes) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(r.requestedPermissions);
        }
        shadowOf(c.get()).getNextStartedActivity(); // the system's prompt, answered here
        c.get().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
        if (yes) {
            back(c);
        }
        return c;
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertTrue(a.getResources().getResourceEntryName(id) + " shown", v != null && v.isShown());
        tap(v);
    }

    /**
     * A finger's tap at the view's centre: the view brought into its window as a user's scroll
     * would, then DOWN and UP sent through that window. Fails when the centre lies outside the
     * window or another view takes the touch.
     */
    public static void tap(View v) {
        assertTrue(v + " shown with a size", v != null && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        idle();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        touch(v, MotionEvent.ACTION_DOWN, x, y);
        touch(v, MotionEvent.ACTION_UP, x, y);
        idle();
    }

    /** A finger's tap on the middle of the text view's link of that index (as getSpans lists them). */
    public static void tapLink(TextView text, int index) {
        Spanned words = (Spanned) text.getText();
        ClickableSpan link = words.getSpans(0, words.length(), ClickableSpan.class)[index];
        int at = (words.getSpanStart(link) + words.getSpanEnd(link)) / 2;
        Layout layout = text.getLayout();
        int line = layout.getLineForOffset(at);
        float x = layout.getPrimaryHorizontal(at) + text.getTotalPaddingLeft() - text.getScrollX();
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + text.getTotalPaddingTop() - text.getScrollY();
        touch(text, MotionEvent.ACTION_DOWN, x, y);
        touch(text, MotionEvent.ACTION_UP, x, y);
        idle();
    }

    /**
     * A finger's touch: one event with a pointer at each (x, y) pair given in the view's own
     * coordinates, sent through the view's window. A finger going down must land inside the
     * window, on no window above it, and be taken by the view, a view inside it or one that holds it.
     */
    public static void touch(View v, int action, float... xy) {
        View root = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = at[0] + xy[2 * i];
            coords[i].y = at[1] + xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        int masked = action & MotionEvent.ACTION_MASK;
        if (masked == MotionEvent.ACTION_DOWN) {
            float x = coords[0].x, y = coords[0].y;
            String where = v + " at " + x + "," + y;
            assertTrue(where + " inside its window " + root.getWidth() + "x" + root.getHeight(),
                    x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight());
            Rect visible = new Rect();
            assertTrue(where + " not clipped away", v.getGlobalVisibleRect(visible) && visible.contains((int) x, (int) y));
            View top = topWindowAt(root, x, y);
            assertTrue(where + " under another window " + top + " " + top.getLayoutParams(), top == root);
            downTime = SystemClock.uptimeMillis();
        }
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, n, props, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
        boolean taken = root.dispatchTouchEvent(event);
        event.recycle();
        if (masked == MotionEvent.ACTION_DOWN) {
            View taker = taken ? touchTarget(root) : null;
            assertTrue(v + " touched, taken by " + taker, taker != null && (related(v, taker) || related(taker, v)));
        }
        idle(20);
    }

    private static long downTime;

    /** Whether outer is inner or holds it. */
    private static boolean related(View outer, View inner) {
        for (View p = inner; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == outer) {
                return true;
            }
        }
        return false;
    }

    /** The view that took the finger going down in this window: the end of the touch-target chain. */
    private static View touchTarget(View root) {
        try {
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            View v = root;
            for (Object target; v instanceof ViewGroup && (target = first.get(v)) != null; ) {
                Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                v = (View) child.get(target);
            }
            return v;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The topmost window over the point (in root's window coordinates), by the window manager's
     * order: a shown dialog's window takes every touch (it is modal); a finished activity's is gone.
     */
    @SuppressWarnings("unchecked")
    private static View topWindowAt(View root, float x, float y) {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            // in the order added, but an activity's own (base) window lies under the other windows it
            // owns, such as a dialog it showed before its own window was added
            List<View> all = new ArrayList<>();
            for (View w : (List<View>) views.get(global)) {
                Activity owner = owner(w);
                int at = all.size();
                while (owner != null && ((WindowManager.LayoutParams) w.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION
                        && at > 0 && owner(all.get(at - 1)) == owner) {
                    at--;
                }
                all.add(at, w);
            }
            int[] rootAt = new int[2];
            root.getLocationOnScreen(rootAt);
            for (int i = all.size() - 1; i >= 0; i--) {
                View w = all.get(i);
                int[] wAt = new int[2];
                w.getLocationOnScreen(wAt);
                float sx = rootAt[0] + x - wAt[0], sy = rootAt[1] + y - wAt[1];
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
                boolean modal = lp.type == WindowManager.LayoutParams.TYPE_APPLICATION && (lp.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0;
                if (w == root || w.isShown() && !finished(w) && (modal || sx >= 0 && sy >= 0 && sx < w.getWidth() && sy < w.getHeight())) {
                    return w;
                }
            }
            return root;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the window is a finished activity's. */
    private static boolean finished(View window) throws ReflectiveOperationException {
        Activity owner = owner(window);
        return owner != null && (owner.isFinishing() || owner.isDestroyed());
    }

    /** The activity whose window (its own or a dialog's) this is, or null. */
    private static Activity owner(View window) throws ReflectiveOperationException {
        if (!window.getClass().getName().equals("com.android.internal.policy.DecorView")) {
            return null;
        }
        Field field = window.getClass().getDeclaredField("mWindow");
        field.setAccessible(true);
        Context context = ((android.view.Window) field.get(window)).getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The first view of that type in the tree, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first view with that id the user sees, or null. */
    public static View shown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first shown text view under v with that text or hint (and id unless 0), or null. */
    public static View withText(View v, String text, int id) {
        if (v instanceof TextView && v.isShown() && (id == 0 || v.getId() == id)
                && (text.contentEquals(((TextView) v).getText()) || text.equals(String.valueOf(((TextView) v).getHint())))) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view or its nearest clickable parent. */
    public static View clickable(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The display draws the window for half a second (animations that run on drawing, as a drawer's, go on). */
    public static void frames() {
        View root = main.get().getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            draw(root, canvas);
            idle(16);
        }
    }

    /** Draws the window as the display does: at the current drawing time, so running animations are where they are now. */
    private static void draw(View root, Canvas canvas) {
        try {
            Field info = View.class.getDeclaredField("mAttachInfo");
            info.setAccessible(true);
            Object attachInfo = info.get(root);
            Field time = attachInfo.getClass().getDeclaredField("mDrawingTime");
            time.setAccessible(true);
            time.setLong(attachInfo, SystemClock.uptimeMillis());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        root.draw(canvas);
    }

    /** The main looper runs, its clock moving that many ms. */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The main looper runs, its clock moving 50 ms. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Idles (other threads getting real time) until the condition holds; fails after 60 s. */
    public static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        for (int i = 1; !condition.getAsBoolean(); i++) {
            if (exitStatus() != null || System.currentTimeMillis() > end) {
                fail("no " + what + " (screen " + screen() + ", exit " + exitStatus() + ")");
            }
            idle();
            if (i % 20 == 0) {
                locate(lat, lon);
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Idles until the work the app has handed to RxJava, and the answers it posts back, has all run. */
    public static void awaitBackgroundWork() {
        idleUntil("background work done", BACKGROUND::isEmpty);
    }

    /** Waits until the start has left the welcome screen; returns the screen shown. */
    public static String awaitScreen() {
        idleUntil("screen after welcome", () -> screen() != null && !screen().equals("welcomeFragment"));
        return screen();
    }

    /** The current navigation destination's name, or null before the navigation host has one. */
    public static String screen() {
        try {
            NavDestination d = AppState.getNavController().getCurrentDestination();
            return d == null ? null : RuntimeEnvironment.getApplication().getResources().getResourceEntryName(d.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Saves the activity's window as target/screens/name.png and prints it with the screen name. */
    public static File render(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        draw(root, new Canvas(bitmap));
        File out = new File(System.getProperty("screens.dir", "target/screens"), name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screen " + screen() + ": " + out.getAbsolutePath());
        return out;
    }
}
