/*
 * Supplies a LifecycleOwner backed by a LifecycleRegistry that stays in its initial state until
 * moveToStarted moves it to STARTED; no other transitions are made.
 */
package com.norrifen.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class AppLifecycleOwner implements LifecycleOwner {

    private LifecycleRegistry registry = new LifecycleRegistry(this);

    public void moveToStarted() {
        registry.setCurrentState(Lifecycle.State.STARTED);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
