/*
 * Picks from a list of TransferState entries those whose retry count fits a requested type and
 * strategy, then orders the result so entries with error code 1 come first. The retry count acts
 * as a combined code: the odd values 1, 3 and 5 belong to type 1, and the even values 2, 4 and 6
 * to any other type.
 */
package com.norrifen.util.restriction;

import com.norrifen.ui.app.TransferState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class RestrictionFilter {
    static RestrictionFilter g_instance;
    public static RestrictionFilter getInstance() {
        if (g_instance == null) {
            g_instance = new RestrictionFilter();
        }
        return g_instance;
    }

    /**
     * 按 type 与 strategy 筛选限行信息，并按 SortByIsLimit 排序
     */
    public ArrayList<TransferState> filterPoiRestrion(ArrayList<TransferState> list, int strategy, int type) {

        ArrayList<TransferState> arrayList = new ArrayList<>();

        // Within a group, strategy 0 keeps the first and third code, strategy 1 the second and
        // third, and any other strategy all three. For example, type 1 with strategy 1 keeps
        // counts 3 and 5 and drops 1.
        for (int i = 0; i < list.size(); i++) {
            int retryCount = list.get(i).getRetryCount();

            if(type==1){
                if (retryCount == 1 || retryCount == 3 || retryCount == 5) {
                    if (strategy == 0) {
                        if (retryCount == 1 || retryCount == 5) {
                            arrayList.add(list.get(i));
                        }
                    } else if (strategy == 1) {
                        if (retryCount == 3 || retryCount == 5) {
                            arrayList.add(list.get(i));
                        }
                    }else{
                        arrayList.add(list.get(i));
                    }
                }
            }else{
                // Any type other than 1 applies the same strategy rules to the even codes. Counts
                // outside 1 to 6 are never kept.
                if (retryCount == 2 || retryCount == 4 || retryCount == 6) {
                    if (strategy == 0) {
                        if (retryCount == 2 || retryCount == 6) {
                            arrayList.add(list.get(i));
                        }
                    } else if (strategy == 1) {
                        if (retryCount == 4 || retryCount == 6) {
                            arrayList.add(list.get(i));
                        }
                    }else{
                        arrayList.add(list.get(i));
                    }
                }

            }


        }
        //ErrorCode 为 1 的排在前面
        Collections.sort(arrayList, new SortByIsLimit());
        return arrayList;
    }

    /**
     * Ranks error code 1 before everything else and treats all other pairs as equal.
     * Collections.sort is stable, so entries keep their input order within each of the two groups.
     */
    private class SortByIsLimit implements Comparator {


        @Override
        public int compare(Object o1, Object o2) {
            TransferState left=(TransferState)o1;
            TransferState right=(TransferState)o2;
            if (left.getErrorCode()==1){
                return right.getErrorCode()==1 ? 0 : -1;
            }if (right.getErrorCode()==1){
                return 1;
            }
            return 0;
        }
    }
}
