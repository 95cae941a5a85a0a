/*
 * Static traffic-service settings: a base address and a key string.
 */
package com.norrifen.util.traffic;

public class GDConfig {

    public static String FD_TRAFFIC_IP = System.getProperty("server.base", "http://localhost:8080");

    public static String SECRET_KEY = "YOUR_SECRET_KEY";


}
