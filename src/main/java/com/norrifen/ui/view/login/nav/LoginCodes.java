/*
 * Holds one mutable static counter, shared process-wide, starting at zero.
 */
package com.norrifen.ui.view.login.nav;

public class LoginCodes {

    public static int requestCount = 0;
}
