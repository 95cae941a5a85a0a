package com.ellaza.util.listener;

public class Listener {
	/**
	 * A listener told only that something happened.
	 */
	public interface SuccinctListener {
		void onEvent();
	}
}
