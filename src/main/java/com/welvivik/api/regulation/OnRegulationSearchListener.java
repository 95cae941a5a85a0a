/*
 * Callback that reports whether a position lies in a regulation and, if so, which one.
 */
package com.welvivik.api.regulation;

public interface OnRegulationSearchListener {
	void onRegulationListSearchResult(boolean isLatlngInRegulation, int adminCode, int regulationID,  int regulationIndex);
}
