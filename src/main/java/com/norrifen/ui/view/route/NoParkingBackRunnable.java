/*
 * Runnable that, each time it runs, pops the navigation back stack of the NoParkingFragment it was
 * built with, returning to the previous destination.
 */
package com.norrifen.ui.view.route;

import androidx.navigation.fragment.NavHostFragment;

public final class NoParkingBackRunnable implements Runnable {
    public final NoParkingFragment fragment;

    public NoParkingBackRunnable(NoParkingFragment noParkingFragment) {
        this.fragment = noParkingFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NoParkingFragment noParkingFragment = this.fragment;
        // getClass() acts as a null check: a null fragment throws NullPointerException before the
        // nav controller lookup.
        noParkingFragment.getClass();
        NavHostFragment.findNavController(noParkingFragment).popBackStack();
    }
}
