/*
 * Callback that receives the number of regulations found for an admin code.
 */
package com.welvivik.api.regulation;

public interface OnRegulationListener {
	void onCityRegulationListResult(int adminCode, int regulationCount);
}
