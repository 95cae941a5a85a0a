package com.ellaza.mapdal;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs nested message loops on the main thread for the engine; quitLoop ends the innermost one.
 */
final class LoopRunnerManager {
    private static final LoopRunnerManager sInstance = new LoopRunnerManager();

    private static final class QuitLoop extends RuntimeException {
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mDepth = 0;
    private boolean mTimedOut = false;

    static LoopRunnerManager getInstance() {
        return sInstance;
    }

    void runLoop() {
        runLoopTimeout(0);
    }

    /**
     * @return false when the loop ended because timeoutMilli (if above 0) passed, true when it
     * was quit
     */
    boolean runLoopTimeout(int timeoutMilli) {
        Runnable timeout = null;
        if (timeoutMilli > 0) {
            timeout = () -> {
                mTimedOut = true;
                throw new QuitLoop();
            };
            mHandler.postDelayed(timeout, timeoutMilli);
        }
        mDepth++;
        try {
            Looper.loop();
        } catch (QuitLoop e) {
        } finally {
            mDepth--;
            if (timeout != null) {
                mHandler.removeCallbacks(timeout);
            }
        }
        boolean quit = !mTimedOut;
        mTimedOut = false;
        return quit;
    }

    void quitLoop() {
        if (mDepth > 0) {
            mHandler.post(() -> {
                throw new QuitLoop();
            });
        }
    }
}
