package com.ellaza.mapdal;

import android.os.Message;

/**
 * Posts a call to NativeEnv's main-thread handler and waits for its result; the handler stores
 * the result, sets mNotified and notifies this object.
 */
final class RunFunctionInMainThread {
    volatile boolean mNotified = false;
    private final boolean mInJava;
    private int mReturnValue;

    RunFunctionInMainThread() {
        this(false);
    }

    /**
     * @param inJava true for a Java RunInMainThread, false for a native function
     */
    RunFunctionInMainThread(boolean inJava) {
        mInJava = inJava;
    }

    void setReturnValue(int value) {
        mReturnValue = value;
    }

    int sendToMainThread(long[] args) {
        return send(new Object[]{args, this});
    }

    int sendToMainThread(NativeEnv.RunInMainThread runnable, Object arg) {
        return send(new Object[]{runnable, arg, this});
    }

    private synchronized int send(Object[] objs) {
        Message msg = Message.obtain();
        msg.obj = objs;
        if (mInJava) {
            NativeEnv.sendRunInMainThreadMessageInJava(msg);
        } else {
            NativeEnv.sendRunInMainThreadMessage(msg);
        }
        while (!mNotified) {
            try {
                wait();
            } catch (InterruptedException e) {
                return -1;
            }
        }
        return mReturnValue;
    }
}
