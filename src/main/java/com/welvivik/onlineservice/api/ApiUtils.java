/*
 * Rebuilds an OkHttp client so that its TLS socket factory and trust manager come from the default
 * trust store.
 */
package com.welvivik.onlineservice.api;

import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * TLS set-up of the online-service client: the platform's trusted certificates.
 */
public class ApiUtils {
    public static OkHttpClient addSSL(OkHttpClient client) throws Exception {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory load the system's default trusted certificates.
        tmf.init((KeyStore) null);
        X509TrustManager tm = (X509TrustManager) tmf.getTrustManagers()[0];
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, new TrustManager[]{tm}, null);
        // newBuilder leaves the given client unchanged and returns a derived one that shares its
        // connection pool and dispatcher.
        return client.newBuilder().sslSocketFactory(context.getSocketFactory(), tm).build();
    }
}
