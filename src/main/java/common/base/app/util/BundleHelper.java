/*
 * All methods are static and keep no state. The alias methods delegate to a base method, so
 * changing that base changes every alias with it. The TextView, model, element and database
 * arguments are used without null checks, so a null argument throws.
 */
package common.base.app.util;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.norrifen.ui.bean.SearchResultModel;
import com.norrifen.ui.view.report.child.ReportItem;

import org.w3c.dom.Element;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Shared static helpers: string building, Bundle factories, search-result access, BigDecimal and
 * text-field checks and the Room WAL checkpoint. Several names do the same work; callers keep theirs.
 */
public class BundleHelper {

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder newStringBuilder(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder newMessageBuilder(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder createBuilder(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder startBuilder(String s) {
        return new StringBuilder(s);
    }

    /**
     * String concatenation turns a null b into "null", so concat("id=", null) gives "id=null".
     */
    public static String concat(String a, Object b) {
        return a + b;
    }

    public static String join(String a, String b) {
        return a + b;
    }

    /**
     * Puts the int's decimal digits after the string: ("km", 5) gives "km5".
     */
    public static String concatInt(String s, int i) {
        return s + i;
    }

    public static String formatWithInt(String s, int i) {
        return s + i;
    }

    /**
     * Each part goes through string concatenation, so a null part shows up as the text "null".
     */
    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    public static String format(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * ("Page ", 3, " of") gives "Page 3 of".
     */
    public static String joinToString(String a, int i, String c) {
        return a + i + c;
    }

    public static String concatIntSuffix(String a, int i, String c) {
        return a + i + c;
    }

    /**
     * Appends to the caller's builder, so sb keeps the added text afterwards. The BigDecimal
     * prints through its toString, so a negative-scale value shows as, for example, 1E+3.
     */
    public static String concat(StringBuilder sb, BigDecimal v, String s) {
        return sb.append(v).append(s).toString();
    }

    public static String appendToString(StringBuilder sb, BigDecimal v, String s) {
        return sb.append(v).append(s).toString();
    }

    public static String finishWith(StringBuilder sb, int v, String s) {
        return sb.append(v).append(s).toString();
    }

    /**
     * Writes sb + v + s into the field and hands back a fresh builder for the caller's next use.
     */
    public static StringBuilder appendAndSetText(StringBuilder sb, BigDecimal v, String s, TextView et) {
        // The given builder is changed and left holding the full text; callers must continue with
        // the returned empty builder.
        et.setText(sb.append(v).append(s).toString());
        return new StringBuilder();
    }

    public static void setCountText(int n, String s, TextView tv) {
        // The int comes first, so (3, " items") sets "3 items" with no arithmetic involved.
        tv.setText(n + s);
    }

    public static void setText(String a, String b, TextView tv) {
        tv.setText(a + b);
    }

    /**
     * v compared with n: 1 when v is larger, -1 when smaller, 0 when equal.
     */
    public static int compare(int n, BigDecimal v) {
        // compareTo ignores scale, so compare(2, 2.00) returns 0 even though the two BigDecimals
        // are not equals().
        return v.compareTo(new BigDecimal(n));
    }

    public static int compareValue(int n, BigDecimal v) {
        return compare(n, v);
    }

    public static int compareToInt(int n, BigDecimal v) {
        return compare(n, v);
    }

    public static ReportItem createItem(int index) {
        ReportItem item = new ReportItem();
        item.setIndex(index);
        return item;
    }

    public static Bundle createBundle(String key, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(key, value);
        return bundle;
    }

    public static Bundle bundleWithBoolean(String key, boolean value) {
        return createBundle(key, value);
    }

    public static Bundle createBooleanBundle(String key, boolean value) {
        return createBundle(key, value);
    }

    public static Bundle newIntBundle(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    public static Bundle createIntBundle(String key, int value) {
        return newIntBundle(key, value);
    }

    public static Bundle bundleOfInt(String key, int value) {
        return newIntBundle(key, value);
    }

    /**
     * If key2 equals key1, the second value overwrites the first: ("a", 1, "a", 2) leaves a = 2.
     */
    public static Bundle bundleOfTwoInts(String key1, int value1, String key2, int value2) {
        Bundle bundle = newIntBundle(key1, value1);
        bundle.putInt(key2, value2);
        return bundle;
    }

    /**
     * Counts the POI list of the model's result. A null model, result or list throws
     * NullPointerException.
     */
    public static int getResultCount(SearchResultModel model) {
        return model.getResult().getPoiInfo().size();
    }

    public static int resultCount(SearchResultModel model) {
        return getResultCount(model);
    }

    public static int size(SearchResultModel model) {
        return getResultCount(model);
    }

    public static Object getResultItem(SearchResultModel model, int index) {
        // Valid indexes run from 0 to getResultCount - 1, and anything outside throws. The item
        // comes back as Object for the caller to cast.
        return model.getResult().getPoiInfo().get(index);
    }

    public static Object get(SearchResultModel model, int index) {
        return getResultItem(model, index);
    }

    public static boolean isTextEmpty(TextView et) {
        // Only an empty text counts as empty; a text of one space returns false.
        return TextUtils.isEmpty(et.getText().toString());
    }

    public static boolean isEmptyText(TextView et) {
        return isTextEmpty(et);
    }

    public static boolean isEmpty(TextView et) {
        return isTextEmpty(et);
    }

    public static boolean isTextFieldEmpty(TextView et) {
        return isTextEmpty(et);
    }

    public static int getTextLength(TextView et) {
        // Counts UTF-16 chars, so a character outside the Basic Multilingual Plane adds 2.
        return et.getText().toString().length();
    }

    public static int getLength(TextView et) {
        return getTextLength(et);
    }

    public static void setViewVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static void putChildText(Element element, HashMap<String, String> map, String key) {
        // Stores the first child's node value: <name>Oak</name> puts "Oak" under key. An element
        // with no children throws, and one whose first child is an element stores null.
        map.put(key, element.getFirstChild().getNodeValue());
    }

    /**
     * Runs the pragma (a WAL checkpoint) and tells whether a transaction is still open.
     */
    public static boolean runPragma(SupportSQLiteDatabase db, String sql) {
        // The cursor is closed at once because only the statement's side effect is wanted. The
        // return is true when the call itself ran inside an open transaction.
        db.query(sql).close();
        return db.inTransaction();
    }

    public static boolean isInTransactionAfter(SupportSQLiteDatabase db, String sql) {
        return runPragma(db, sql);
    }

    public static boolean queryAndCheckTransaction(SupportSQLiteDatabase db, String sql) {
        return runPragma(db, sql);
    }

    public static boolean executePragma(SupportSQLiteDatabase db, String sql) {
        return runPragma(db, sql);
    }
}
