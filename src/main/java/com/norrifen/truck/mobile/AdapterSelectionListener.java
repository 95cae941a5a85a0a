/*
 * Carries a TrackAdapter reference so that a row's click handler can reach that adapter and move
 * its selection.
 */
package com.norrifen.truck.mobile;

class AdapterSelectionListener implements TrackAdapter.SelectionCallback {
    final TrackAdapter adapter;

    AdapterSelectionListener(TrackAdapter _adapter) {
        adapter = _adapter;
    }
}
