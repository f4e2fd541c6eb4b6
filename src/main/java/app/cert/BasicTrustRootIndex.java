package app.cert;

import D7.t_2;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/**
 * A {@link TrustRootIndex} that finds which trust roots may have signed a certificate.
 */
public final class BasicTrustRootIndex implements TrustRootIndex {
    /**
     * Each subject maps to every root carrying it, because several roots may share a subject while
     * holding different keys.
     */
    private final Map<X500Principal, Set<X509Certificate>> trustRootsBySubject;

    public BasicTrustRootIndex(X509Certificate... caCerts) {
        t_2.f(caCerts, "caCerts");
        Map<X500Principal, Set<X509Certificate>> result = new LinkedHashMap<>();
        for (X509Certificate certificate : caCerts) {
            X500Principal subject = certificate.getSubjectX500Principal();
            Set<X509Certificate> valueSet = result.get(subject);
            if (valueSet == null) {
                // LinkedHashSet drops a certificate equal to one already added and keeps insertion
                // order, so lookups try same-subject roots in the order they were passed.
                valueSet = new LinkedHashSet<>();
                result.put(subject, valueSet);
            }
            valueSet.add(certificate);
        }
        this.trustRootsBySubject = result;
    }

    @Override
    public X509Certificate findTrustRoot(X509Certificate cert) {
        t_2.f(cert, "cert");
        // Examine only certificates whose subject matches the issuer of the cert.
        Set<X509Certificate> subjectTrustRoots = trustRootsBySubject.get(cert.getIssuerX500Principal());
        // No root's subject equals the cert's issuer. With an empty caCerts every lookup ends
        // here.
        if (subjectTrustRoots == null) {
            return null;
        }

        // Search for a trust root whose public key created the certificate's signature.
        for (X509Certificate trustRoot : subjectTrustRoots) {
            PublicKey publicKey = trustRoot.getPublicKey();
            try {
                cert.verify(publicKey);
                return trustRoot;
            } catch (Exception ignored) {
                // Not signed by this trust root; try the next one.
            }
        }
        // Every same-subject candidate threw from verify, so none signed the cert.
        return null;
    }

    @Override
    public boolean equals(Object other) {
        // Two indexes are equal only when they hold the same roots grouped the same way. hashCode
        // reads the same map, so the two stay consistent.
        return other == this
                || other instanceof BasicTrustRootIndex
                && t_2.b(((BasicTrustRootIndex) other).trustRootsBySubject, trustRootsBySubject);
    }

    @Override
    public int hashCode() {
        return trustRootsBySubject.hashCode();
    }
}
