/*
 * Runnable singleton that calls onStart on each listener in TTSManager.playListeners, in iteration
 * order, whenever run is invoked.
 */
package com.ellaza.mapdal;

/** 通知所有播放监听器播放已开始。 */
public final class TTSPlayStartNotifier implements Runnable {
	@Override
	public final void run() {
		for (TTSManager.OnPlayListener l : TTSManager.playListeners) {
			l.onStart();
		}
	}
	
	private TTSPlayStartNotifier() { }
	
	public static final TTSPlayStartNotifier instance = new TTSPlayStartNotifier();
}
