/*
 * Runnable that opens the junction expand view only when the held MapJunctionView reports it is
 * displayed, then always asks that view to re-render.
 */
package com.welvivik.api.navi;

import com.ellaza.navi.ExpandView3;

/**
 * Class for refreshing JunctionView.
 */
public final class JunctionViewRefresher implements Runnable {

	public final MapJunctionView view;

	public JunctionViewRefresher(MapJunctionView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		MapJunctionView dv = view;
		if (dv.isDiplayJunctionView()) {
			ExpandView3.open();
		}
		dv.requestRender();
	}
}
