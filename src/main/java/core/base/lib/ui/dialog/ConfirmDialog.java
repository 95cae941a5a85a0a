package core.base.lib.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Builds a message dialog with a positive and an optional negative button; create() makes the
 * dialog from what was set.
 */
public class ConfirmDialog {
    private final Activity activity;
    private String title;
    private String message;
    private String positiveText;
    private String negativeText;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;

    public ConfirmDialog(Activity activity) {
        this.activity = activity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPositiveText(String text) {
        positiveText = text;
    }

    public void setNegativeText(String text) {
        negativeText = text;
    }

    public void setPositiveListener(DialogInterface.OnClickListener listener) {
        positiveListener = listener;
    }

    public void setNegativeListener(DialogInterface.OnClickListener listener) {
        negativeListener = listener;
    }

    /**
     * The listener of the single (positive) button.
     */
    public void setCallback(DialogInterface.OnClickListener listener) {
        positiveListener = listener;
    }

    /**
     * A title with no message is the dialog's text: it shows as the message, which wraps in full
     * (an AlertDialog's title is cut after two lines).
     */
    public AlertDialog create() {
        boolean titleOnly = message == null || message.isEmpty();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(titleOnly ? null : title)
                .setMessage(titleOnly ? title : message)
                .setPositiveButton(positiveText, positiveListener);
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        return builder.create();
    }
}
