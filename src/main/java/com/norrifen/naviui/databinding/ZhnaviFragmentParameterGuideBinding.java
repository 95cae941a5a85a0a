/*
 * Declares the binding for a parameter-guide screen: public final references to six buttons, an
 * edit text, several layouts, an image and two text views, plus one bindable click listener. An
 * implementation resolves the views and passes them positionally to the protected constructor,
 * which only stores them. It must also implement setOnClickListener, which is how the listener
 * reaches the views.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.ui.view.widget.MyEditText;

public abstract class ZhnaviFragmentParameterGuideBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonA;
    @NonNull
    public final Button buttonB;
    @NonNull
    public final Button buttonC;
    @NonNull
    public final Button buttonD;
    @NonNull
    public final Button buttonE;
    @NonNull
    public final Button buttonF;
    /**
     * The editable input field of the screen; the binding attaches no listener to it.
     */
    @NonNull
    public final MyEditText parameterEditText;
    @NonNull
    public final LinearLayout layoutH;
    @NonNull
    public final Button buttonI;
    @NonNull
    public final LinearLayout layoutJ;
    @NonNull
    public final ImageView imageK;
    @NonNull
    public final RelativeLayout layoutL;
    @NonNull
    public final TextView textM;
    @NonNull
    public final TextView textN;
    /**
     * Bindable listener that implementations store and later push onto their click targets.
     */
    @Bindable
    protected android.view.View.OnClickListener clickListener;
    /**
     * Arguments are matched by position, and several share a type. Passing two Buttons or two
     * LinearLayouts in swapped order compiles but assigns the wrong views.
     */
    protected ZhnaviFragmentParameterGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonA
        , Button buttonB
        , Button buttonC
        , Button buttonD
        , Button buttonE
        , Button buttonF
        , MyEditText parameterEditText
        , LinearLayout layoutH
        , Button buttonI
        , LinearLayout layout2
        , LinearLayout layout1
        , LinearLayout layoutJ
        , ImageView imageK
        , RelativeLayout layoutL
        , TextView textM
        , TextView textN
    ) {
        // The local field count tells the base class how many observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.buttonC = buttonC;
        this.buttonD = buttonD;
        this.buttonE = buttonE;
        this.buttonF = buttonF;
        this.parameterEditText = parameterEditText;
        this.layoutH = layoutH;
        this.buttonI = buttonI;
        this.layoutJ = layoutJ;
        this.imageK = imageK;
        this.layoutL = layoutL;
        this.textM = textM;
        this.textN = textN;
    }
    /**
     * Implementations are expected to store the listener and schedule a rebind so the views
     * receive it.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener clickListener);

}
