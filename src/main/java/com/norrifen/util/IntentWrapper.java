/*
 * Wraps building and launching an Intent with failure handling. The intent is either given to a
 * constructor or created by generateIntent from a type constant and string parameters. It is then
 * started with tryStartActivity or, from an Activity context, with tryStartActivityForResult using
 * the stored request code. Launch failures show a toast, or, for result launches with a listener
 * set, call the OnExceptionListener instead.
 */
package com.norrifen.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class IntentWrapper {

    public static final int TYPE_ACTION_VIEW = 4096;
    public static final int TYPE_ACTION_DIAL = 4097;
    public static final int TYPE_ACTION_SEND = 4098;
    private Context mContext;
    private Intent mIntent;
    private int mRequestCode;

    public IntentWrapper(Context mContext) {
        this.mContext = mContext;
    }

    public IntentWrapper(Context mContext, Intent intent) {
        this.mContext = mContext;
        this.mIntent = intent;
    }

    public IntentWrapper(Context mContext, Intent intent, int requestCode) {
        this(mContext, intent);
        this.mRequestCode = requestCode;
    }

    /**
     * @param type   生成类型
     */
    public IntentWrapper generateIntent(int type, String... params) {
        // params must hold what each type reads: one entry for VIEW and DIAL, and two for SEND
        // (MIME type, then recipient address). For example, dialing 12345 builds the URI
        // tel:12345. An unknown type leaves any earlier intent in place.
        switch (type) {
            case TYPE_ACTION_VIEW:
                mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(params[0]));
                break;
            case TYPE_ACTION_DIAL:
                // 拨号
                mIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(String.format("tel:%s", params[0])));
                break;
            case TYPE_ACTION_SEND:
                // 发送邮件
                Intent email = new Intent(Intent.ACTION_SEND);
                email.setType(params[0]);
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{params[1]});
                // The send intent is wrapped in a chooser with an empty title, so the user picks
                // the app that handles it.
                mIntent = Intent.createChooser(email, "");
                break;
        }
        return this;
    }

    public IntentWrapper setExceptionListener(OnExceptionListener listener) {
        this.mListener = listener;
        return this;
    }

    private OnExceptionListener mListener;

    public void tryStartActivity() {
        if (mContext != null && mIntent != null) {
            try {
                // setFlags replaces any flags already on the intent with NEW_TASK, which lets a
                // non-Activity context start the activity.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(mIntent);
            } catch (Exception e) {
                Toast.makeText(mContext, "请确认您的设备不支持此功能", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }

    public void tryStartActivityForResult() {
        if (mContext != null && mIntent != null) {
            try {
                // A context that is not an Activity launches nothing and reports nothing.
                if (mContext instanceof Activity) {
                    ((Activity) mContext).startActivityForResult(mIntent,mRequestCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if(mListener != null){
                    mListener.onException();
                }else {
                    Toast.makeText(mContext, "请确认您的设备不支持此功能", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public interface OnExceptionListener {
        void onException();
    }
}
