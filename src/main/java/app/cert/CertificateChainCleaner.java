package app.cert;

import D7.t_2;

import java.util.List;

import javax.net.ssl.X509TrustManager;

/**
 * Cleans certificate chains; a platform instance is obtained through {@link Companion#newInstance}.
 */
public abstract class CertificateChainCleaner {
    /**
     * Shared factory instance. The constructor it picks ignores the null argument.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Factory for {@link CertificateChainCleaner} implementations.
     */
    public static final class Companion {
        /**
         * The marker is never read; it only selects this overload.
         */
        public Companion(D7.k_2 marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the platform's certificate chain cleaner for the given trust manager.
         */
        public final CertificateChainCleaner newInstance(X509TrustManager trustManager) {
            t_2.f(trustManager, "trustManager");
            return okhttp3.internal.platform.c_2.a.e().e(trustManager);
        }
    }

    /**
     * Raw List types: element types of the chain are not checked at compile time.
     */
    public abstract List cleanChain(List chain, String hostname);
}
