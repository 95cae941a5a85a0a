/*
 * Screens typed or pasted text char by char: when the view is built from XML attributes, it
 * installs a filter that removes emoji, CJK ideographs or special chars according to three flags,
 * plus an optional length cap. Each char meets the tests in a fixed order (emoji, then Chinese,
 * then Unicode category) and is judged by the first test that matches. Each dropped char raises a
 * toast.
 */
package com.norrifen.ui.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.norrifen.naviui.R;
import com.norrifen.util.toast.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 支持无表情等
 */
public class MyEditText extends AppCompatEditText {

    private int maxLength;

    /**
     * These three flags are read only from XML attributes, where they default to true, false and
     * true. A view built in code keeps all three false and gets no filters.
     */
    private boolean allowSpecial;
    private boolean allowEmoji;
    private boolean allowChinese;


    public MyEditText(Context context) {
        super(context);

        initAttributes(context, null);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttributes(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.zhnavi_MyEditText);
            try {
                maxLength = a.getInteger(R.styleable.zhnavi_MyEditText_maxLength, 0);

                allowSpecial = a.getBoolean(R.styleable.zhnavi_MyEditText_allow_sp, true);
                allowEmoji = a.getBoolean(R.styleable.zhnavi_MyEditText_allow_emj, false);
                allowChinese = a.getBoolean(R.styleable.zhnavi_MyEditText_allow_chinese, true);
            } finally {
                a.recycle();
            }

            if (maxLength != 0) {
                // Filters run in array order, so the length cap counts only the chars that
                // survive. For example, in an empty field with maxLength 3 and Chinese blocked,
                // typing "a中bc" becomes "abc", not "ab".
                setFilters(new InputFilter[]{getInputFilter(), new InputFilter.LengthFilter(maxLength)});
            } else {
                setFilters(new InputFilter[]{getInputFilter()});
            }

        }
    }



    public final static int defaultFlag = 0;


    public InputFilter getInputFilter() {
        return new InputFilter() {

            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                StringBuffer buffer = new StringBuffer();

                for (int i = start; i < end; i++) {
                    // The loop walks UTF-16 chars, so a supplementary character is tested as two
                    // separate surrogate halves.
                    char codePoint = source.charAt(i);

                    boolean isEmoji = isEmoji(codePoint);

                    //只需要找到一个中文就行吧，虽然有更好的方法
                    boolean isCn = isChinese("" + codePoint);

                    boolean isSp = isSpecial(codePoint);

                    // The continue skips the later tests. CJK ideographs fall outside every emoji
                    // range, so they always reach the Chinese test.
                    if (isEmoji) {
                        if (allowEmoji) {
                            buffer.append(codePoint);
                        } else {
                            ToastUtil.showToast("不支持表情，请重新输入");
                        }

                        continue;
                    }

                    if (isCn) {
                        if (allowChinese) {
                            buffer.append(codePoint);
                        } else {
                            ToastUtil.showToast("不支持汉字，请重新输入");
                        }

                        continue;
                    }

                    if (isSp) {
                        if (allowSpecial) {
                            buffer.append(codePoint);
                        } else {
                            ToastUtil.showToast("不支持特殊字符，请重新输入");
                        }
                    } else {
                        buffer.append(codePoint);
                    }
                }

                // Spans from start..end of the source are placed at offset 0 of the result, which
                // may be shorter. If a span then runs past the end, the exception is caught and
                // the text is returned with the spans copied so far.
                if (source instanceof Spanned) {
                    SpannableString sp = new SpannableString(buffer);
                    try {
                        //上面式避免表情没有问题，这里是也避免特殊字符span没有问题
                        TextUtils.copySpansFrom((Spanned) source, start, end, null, sp, 0);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                    return sp;
                } else {
                    return buffer;
                }
            }
        };
    }


    /**
     * matches() needs the whole one-char string to lie in U+4E00–U+9FA5. The pattern is compiled
     * again on every call.
     */
    private static boolean isChinese(String str) {
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(str);
        if (m.matches()) {
            return true;
        }
        return false;
    }


    // 不在常规字符范围内的字符视为表情
    private boolean isEmoji(char charcode) {
        // A char counts as emoji unless it is one of four control chars or lies in a listed range.
        // For example, 'A' lies in '@'..U+00A8 and passes, while each surrogate half
        // (U+D800–U+DFFF) falls between ranges and counts as emoji.
        return (charcode != '\0') && (charcode != '\t') && (charcode != '\n') && (charcode != '\r')
                && ((charcode < ' ') || (charcode > ')')) && ((charcode < '*') || (charcode > '?'))
                && ((charcode < '@') || (charcode > '\u00a8')) && ((charcode < '\u00af') || (charcode > '\u203b'))
                && ((charcode < '\u203d') || (charcode > '\u2048')) && ((charcode < '\u2050') || (charcode > '\u20e2'))
                && ((charcode < '\u20e4') || (charcode > '\u2100')) && ((charcode < '\u21af') || (charcode > '\u2300'))
                && ((charcode < '\u23ff') || (charcode > '\u24c1')) && ((charcode < '\u24c3') || (charcode > '\u2500'))
                && ((charcode < '\u2800') || (charcode > '\u2933')) && ((charcode < '\u2936') || (charcode > '\u2aff'))
                && ((charcode < '\u2c00') || (charcode > '\u3029')) && ((charcode < '\u3031') || (charcode > '\u303c'))
                && ((charcode < '\u303e') || (charcode > '\u3296')) && ((charcode < '\u32a0') || (charcode > '\ud7ff'))
                && ((charcode < '\ue000') || (charcode > '\ufe0e')) && ((charcode < '\ufe10') || (charcode > '\ufffd'))
                && ((charcode < 65536) || (charcode > 1114111));
    }


    // 空白、标点、符号等非字母数字类字符视为特殊字符
    private boolean isSpecial(char charcode) {
        // Types 10 and below are unassigned, letters, marks, decimal digits and letter numbers.
        // Everything else counts as special, including '\n' (CONTROL), so blocking special chars
        // also drops newlines.
        return Character.getType(charcode) > 10;
    }


}
