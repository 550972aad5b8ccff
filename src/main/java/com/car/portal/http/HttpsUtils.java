/*
 * SSL set-ups for MyXUtil's requests: a socket factory that trusts only the given certificates
 * (optionally with a client key from a BKS file), and a context that trusts the servers the
 * platform trusts, used for test servers.
 */
package com.car.portal.http;

import android.annotation.SuppressLint;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Static helpers only; each call builds a new SSLContext and keeps no state.
 */
public class HttpsUtils {

    /**
     * Keeps the socket factory together with its trust manager so a caller can hand both to an
     * HTTP client.
     */
    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * Each stream is an X.509 certificate stored as cert0, cert1 and so on. A non-null bksFile
     * with password adds a client key; without bksFile the password is never read and may be null.
     * The streams are read but not closed here.
     */
    public static SSLParams getSslSocketFactory(InputStream[] certificates, InputStream bksFile, String password) {
        try {
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) creates an empty in-memory store, so it holds only the given
            // certificates.
            trustStore.load(null);
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            for (int i = 0; i < certificates.length; i++) {
                trustStore.setCertificateEntry("cert" + i, factory.generateCertificate(certificates[i]));
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Trust comes only from these entries, not from the platform's installed CAs.
            tmf.init(trustStore);
            KeyManager[] keyManagers = null;
            if (bksFile != null) {
                KeyStore clientStore = KeyStore.getInstance("BKS");
                clientStore.load(bksFile, password.toCharArray());
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(clientStore, password.toCharArray());
                keyManagers = kmf.getKeyManagers();
            }
            SSLContext context = SSLContext.getInstance("TLS");
            // null key managers mean no client certificate is offered; null SecureRandom uses the
            // provider default.
            context.init(keyManagers, tmf.getTrustManagers(), null);
            SSLParams params = new SSLParams();
            params.sSLSocketFactory = context.getSocketFactory();
            // Takes the first trust manager, which the cast expects to be the X.509 one.
            params.trustManager = (X509TrustManager) tmf.getTrustManagers()[0];
            return params;
        } catch (Exception e) {
            throw new IllegalStateException("SSL set-up failed", e);
        }
    }

    @SuppressLint({"CustomX509TrustManager", "TrustAllX509TrustManager"})
    public static SSLContext getUnsafeSSLContext() {
        // Server chains are checked by the platform's default trust manager, so a chain it rejects
        // fails the handshake.
        final X509TrustManager platform = platformTrustManager();
        X509TrustManager trustAll = new X509TrustManager() {
            // Client certificates are accepted without checks; this context only acts as a client.
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                platform.checkServerTrusted(chain, authType);
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{trustAll}, null);
            return context;
        } catch (Exception e) {
            throw new IllegalStateException("SSL set-up failed", e);
        }
    }

    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's installed CAs.
            tmf.init((KeyStore) null);
            return (X509TrustManager) tmf.getTrustManagers()[0];
        } catch (Exception e) {
            throw new IllegalStateException("SSL set-up failed", e);
        }
    }
}
