/*
 * Places a phone call when a safe-call entry is tapped, dialing column 1 of the index row in
 * GuideSafeCallView.PHONE_NUMBERS.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.view.View;

import com.norrifen.util.ZHTelephoneCallHelper;

class SafeCallClickListener implements View.OnClickListener {

  final GuideSafeCallView safeCallView;
  /**
   * The row is fixed at construction, so each entry needs its own listener. The index must fall
   * within the table's rows.
   */
  final int index;

  SafeCallClickListener(GuideSafeCallView safeCallView, int index) {
    this.safeCallView = safeCallView;
    this.index = index;
  }

  @Override
  public void onClick(View view) {
    ZHTelephoneCallHelper.getInstance().TelephoneCall(GuideSafeCallView.PHONE_NUMBERS[index][1]);
  }
}
