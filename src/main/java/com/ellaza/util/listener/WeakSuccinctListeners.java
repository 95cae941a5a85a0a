package com.ellaza.util.listener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Listeners held weakly, so a listener that nothing else holds stops being told and is dropped.
 */
public class WeakSuccinctListeners {
	private final ArrayList<WeakReference<Listener.SuccinctListener>> mListeners = new ArrayList<WeakReference<Listener.SuccinctListener>>();

	public synchronized void add(Listener.SuccinctListener listener) {
		mListeners.add(new WeakReference<Listener.SuccinctListener>(listener));
	}

	/**
	 * Tells each live listener in the order added; a listener added meanwhile is told next time.
	 */
	public void conveyEvent() {
		ArrayList<Listener.SuccinctListener> live = new ArrayList<Listener.SuccinctListener>();
		synchronized (this) {
			for (Iterator<WeakReference<Listener.SuccinctListener>> it = mListeners.iterator(); it.hasNext(); ) {
				Listener.SuccinctListener l = it.next().get();
				if (l == null) {
					it.remove();
				} else {
					live.add(l);
				}
			}
		}
		for (Listener.SuccinctListener l : live) {
			l.onEvent();
		}
	}
}
