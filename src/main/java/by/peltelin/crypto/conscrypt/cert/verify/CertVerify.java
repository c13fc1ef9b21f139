/*
 * Verifies X.509 certificates and attribute certificates through native calls on three shared
 * objects: a store, a store context and a stack of untrusted certificates. The constructors fill
 * them: untrusted certificates go onto the stack, trusted certificates and CRLs go into the store,
 * directories become store lookup locations, and most constructors then attach a VerifyParams.
 * verify copies the stack into a fresh per-call stack, adds any PKCS#7 certificates, runs native
 * chain verification and turns the built chain into a CertPath and TrustAnchor. The context is
 * cleaned up after every call. The dummyTouch calls keep the Java wrappers reachable while their
 * native handles are in use.
 */
package by.peltelin.crypto.conscrypt.cert.verify;

import by.peltelin.crypto.conscrypt.AvProvider;
import by.peltelin.crypto.conscrypt.NativeCrypto;
import by.peltelin.crypto.conscrypt.OpenSSLCRLHolder;
import by.peltelin.crypto.conscrypt.OpenSSLCertStack;
import by.peltelin.crypto.conscrypt.OpenSSLCertStore;
import by.peltelin.crypto.conscrypt.OpenSSLCertStoreContext;
import by.peltelin.crypto.conscrypt.OpenSSLX509CRL;
import by.peltelin.crypto.conscrypt.OpenSSLX509Certificate;
import by.peltelin.crypto.conscrypt.OpenSSLX509CertificateHolder;
import by.peltelin.crypto.conscrypt.pkcs7.PKCS7;
import by.peltelin.crypto.conscrypt.x509.x509at.X509AttributeCertificate;

import java.security.NoSuchProviderException;
import java.security.cert.CRL;
import java.security.cert.CertPath;
import java.security.cert.CertStore;
import java.security.cert.CertStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * The CertVerify is designed to function as the utility for verification a
 * certificate chain by native OpenSSL implementation.
 */
public class CertVerify {
    /**
     * Clone of the directory parameters, set only by the directory constructor; each of its
     * directories is loaded into certStore.
     */
    private DirectoryCertPathParameters dirParameters;
    /**
     * Clone of the PKIX parameters, set only by the two PKIX constructors; getCertPathBuildParams
     * hands out a further clone.
     */
    private PKIXBuilderParameters certPathBuildParams;

    /**
     * Holders for CRLs that are not already OpenSSLX509CRL. setCRLs creates it, so it stays null
     * when no CRLs were given.
     */
    private Set<OpenSSLCRLHolder> crls;

    /**
     * Holders for the untrusted certificates. Each one also sits on certStack, and keeping it here
     * keeps it reachable for dummyTouch.
     */
    private Set<OpenSSLX509CertificateHolder> certificates;

    /**
     * CRLs that already are OpenSSLX509CRL; they are added to the store by their own native
     * context, without a holder.
     */
    private List<OpenSSLX509CRL> opensslCrls;

    /**
     * Holders for trusted certificates, each of which has also been added to certStore.
     */
    private Set<OpenSSLX509CertificateHolder> trustedCertificates;

    /**
     * Native store that collects trusted certificates, CRLs, directory lookups and the
     * verification parameters.
     */
    private OpenSSLCertStore certStore = new OpenSSLCertStore();

    /**
     * One context shared by every verify call on this instance; each call initializes it and
     * cleans it up in its finally block.
     */
    private OpenSSLCertStoreContext storeCtx = new OpenSSLCertStoreContext();

    /**
     * Untrusted certificates. verify copies them into a fresh stack per call, so PKCS#7 extras
     * never remain here.
     */
    private OpenSSLCertStack certStack = new OpenSSLCertStack();

    /**
     * Kept for getVerifyParams and touched after successful verifications.
     */
    private VerifyParams verifyParams;

    /**
     * False unless the boolean PKIX constructor or setRevocationEnabled turns it on; only the
     * attribute-certificate path reads it.
     */
    private boolean revocationEnabled = false;

    /**
     * Creates a {@code CertVerify} instance.
     *
     * @param params
     *            Standard CertPath building parameters used for certificate
     *            verification
     *            
     * @param verifyParams
     *            params for certificate verification
     */
    public CertVerify(PKIXBuilderParameters params, VerifyParams verifyParams) throws CloneNotSupportedException, CertStoreException {
        // Null fails here with IllegalArgumentException, while the boolean variant fails with
        // NullPointerException.
        if(params == null)
        {
        	throw new IllegalArgumentException ("PKIXBuilderParameters certificate path build parameters cannot be null.");
        }
        // Loads CertStore contents and trust anchors. This constructor never reads the PKIX
        // revocation setting, so revocationEnabled stays false.
        initWithPKIXParams(params);
        debug("CertVerify(): setVerifyParams");
        setVerifyParams(verifyParams);
    }

    /**
     * Creates a {@code CertVerify} instance.
     *
     * @param params
     *            Standard CertPath building parameters used for certificate
     *            verification
     */
    public CertVerify(PKIXBuilderParameters params, boolean isRevocationEnabled) throws CloneNotSupportedException, CertStoreException {
        if(params == null)
        {
        	throw new NullPointerException ("PKIXBuilderParameters certificate path build parameters cannot be null.");
        }
        initWithPKIXParams(params);
        VerifyParams newParams = new VerifyParams();
        
        long flags = 0;

        // Either source turns revocation on; the flags start from the fixed value 4108, and the
        // attribute-certificate revocation check is enabled.
        if(isRevocationEnabled || certPathBuildParams.isRevocationEnabled())
        {
        	// native CRL checking flags
        	flags = 4108L; 
        	revocationEnabled = true;
        }

        // getMaxPathLength returns -1 for unlimited, so the depth is set only for 0 or more. For
        // example, 5 sets depth 5, while -1 leaves the VerifyParams default.
        int maxPath = certPathBuildParams.getMaxPathLength();
        if (maxPath >= 0) {
        	newParams.setDepth(maxPath);
        }

        // Each PKIX policy switch ORs its own bit into flags. With revocation on and explicit
        // policy required, for example, the result is 4108 | 0x100 = 4364.
        if(certPathBuildParams.isAnyPolicyInhibited())
        {
        	flags |= 0x200L;
        }
        
        if(certPathBuildParams.isExplicitPolicyRequired())
        {
        	flags |= 0x100L;
        }

        if(certPathBuildParams.isPolicyMappingInhibited())
        {
        	flags |= 0x400L;
        }
        
        // Every initial policy is copied; an empty set adds none.
        Set<String> policies = certPathBuildParams.getInitialPolicies();
        for (String p : policies) {
        	newParams.addPolicy(p);
        }
        
        // A null PKIX date means the current time, so the native check gets the time of
        // construction.
        Date d = certPathBuildParams.getDate();
        newParams.setDate(d == null ? new Date() : d);

        // The flags are written once, after all bits are collected.
        newParams.setFlags(flags);
        
        debug("CertVerify(): setVerifyParams");
        setVerifyParams(newParams);
    }

    /**
     * Creates a {@code CertVerify} instance.
     *
     * @param rootCA
     *            Root certificate for certificate validations.
     */
    public CertVerify(X509Certificate rootCA) {
        if(rootCA == null)
        {
        	throw new IllegalArgumentException ("X509Certificate authority certificate cannot be null.");
        }

        // The root goes through setCertificates, so it lands on the untrusted stack, not in the
        // store's trusted set. This constructor attaches no VerifyParams.
        setCertificates(Arrays.asList(new X509Certificate[] {rootCA}));
    }

    /**
     * Creates a {@code CertVerify} instance.
     *
     * @param certificates
     *            Collection of certificates all of them except for the trusted
     *            roots.
     * @param verifyParams
     *            params for certificate verification
     */
    public CertVerify(Collection<? extends X509Certificate> certificates, Collection<? extends X509CRL> crls, VerifyParams verifyParams) {
        // A null collection is skipped, so its field stays null and the matching getter returns
        // null. No trusted certificates are set here.
        if(certificates != null)
        {
        	debug("CertVerify(): setCertificates, len=" + certificates.size());
        	setCertificates(certificates);
        }

        if(crls != null)
        {
        	debug("CertVerify(): setCRLs, len=" + crls.size());
        	setCRLs(crls);
        }
        
        debug("CertVerify(): setVerifyParams");
        setVerifyParams(verifyParams);
    }

    /**
     * Creates a {@code CertVerify} instance.
     *
     * @param certificates
     *            Collection of certificates.
     * @param verifyParams
     *            params for certificate verification
     */
    public CertVerify(X509Certificate[] certificates,
    		X509CRL[] crls,
    		VerifyParams verifyParams) {
    	
    	// Passes null for the trusted set, so only the untrusted certificates and the CRLs are
    	// loaded.
    	initObjects(certificates, crls, null);
        
        debug("CertVerify(): setVerifyParams");
        setVerifyParams(verifyParams);
    }

    /**
     * Registers each configured directory as a store lookup location, then attaches verifyParams,
     * which must not be null.
     */
    public CertVerify(DirectoryCertPathParameters dirParameters, VerifyParams verifyParams) {
    	if(dirParameters == null)
    	{
    		throw new IllegalArgumentException("DirectoryCertPathParameters cannot be null");
    	}
    	
    	debug("CertVerify(): setDirectoryCertPathParameters");
        setDirectoryCertPathParameters(dirParameters);
    	
        debug("CertVerify(): setVerifyParams");
        setVerifyParams(verifyParams);
    }

    /**
     * Creates a {@code CertVerify} instance.
     *
     * @param certificates
     *            Collection of certificates all of them except for the trusted
     *            roots.
     * @param trustedCertificates
     *            Collection of trusted certificates
     * @param verifyParams
     *            params for certificate verification
     * @throws IllegalArgumentException
     */
    public CertVerify(X509Certificate[] certificates,
                      X509CRL[] crls,
                      X509Certificate[] trustedCertificates, 
                      VerifyParams verifyParams) {
    	
    	initObjects(certificates, crls, trustedCertificates);
        
        debug("CertVerify(): setVerifyParams");
        setVerifyParams(verifyParams);
    }

	/**
	 * Requires setCRLs to have created both lists first. OpenSSLX509CRL instances are used through
	 * their own native context; any other CRL is cast to X509CRL and wrapped by OpenSSLCRLHolder.
	 * Either kind is kept in a field so its wrapper stays reachable while the store refers to its
	 * native CRL.
	 */
	private void addCRL(CRL crl) {

        long context;
        long crlHolderContext;

        if(crl instanceof OpenSSLX509CRL) {
            context = certStore.getNativeRef();
            OpenSSLX509CRL opensslCRL = (OpenSSLX509CRL)crl;
            crlHolderContext = opensslCRL.getContext();
            opensslCrls.add(opensslCRL);

        } else {
            X509CRL x509crl = (X509CRL)crl;
            OpenSSLCRLHolder holder = OpenSSLCRLHolder.getCRLHolder(x509crl);
            crlHolderContext = holder.getContext();
            context = certStore.getNativeRef();
            crls.add(holder);
        }

        // TODO check results
        NativeCrypto.X509_STORE_add_crl(context, crlHolderContext);
	}
	
    /**
     * Requires setCertificates to have created the set. The holder's native handle is pushed onto
     * certStack and the holder is recorded so it stays reachable; an encoding failure becomes
     * IllegalArgumentException.
     */
    private OpenSSLX509CertificateHolder addCertificate(Certificate x509cert) {
		try {
			OpenSSLX509CertificateHolder holder = OpenSSLX509CertificateHolder.getCertificateHolder((X509Certificate) x509cert);
			NativeCrypto.sk_X509_push(certStack.getNativeRef(), holder.getContext());
			certificates.add(holder);
			holder.dummyTouch();
			return holder;
		} catch (CertificateEncodingException e) {
			throw new IllegalArgumentException("Can not parse certificate", e);
		}
	}

	/**
	 * Unlike addCertificate, this puts the certificate into certStore itself, where native
	 * verification accepts it as a chain end.
	 */
	private OpenSSLX509CertificateHolder addTrustedCert(Certificate cert) {
		try {
			OpenSSLX509CertificateHolder holder = OpenSSLX509CertificateHolder.getCertificateHolder((X509Certificate) cert);
			trustedCertificates.add(holder);
			NativeCrypto.X509_STORE_add_cert(certStore.getNativeRef(), holder.getContext());
			holder.dummyTouch();
			return holder;
		} catch (CertificateEncodingException e) {
			throw new IllegalArgumentException("Can not parse certificate", e);
		}
	}

	/**
	 * Prefixes every message with the class name before handing it to the provider's debug output.
	 */
	private static void debug(String message) {
        AvProvider.debug("CertVerify: " + message);
    }

	private static void debug(String message, Throwable t) {
        AvProvider.debug("CertVerify: " + message, t);
    }

	/**
     * Touches the objects backed by native resources so that they stay
     * reachable up to this point.
     */
    private void dummyTouch() {
    	if (opensslCrls != null)
    	{
    		for(OpenSSLX509CRL c : opensslCrls) {
    			c.dummyTouch();
    		}
    	}
    	
    	if (certificates != null)
    	{
			for(OpenSSLX509CertificateHolder c : certificates) {
				c.dummyTouch();
			}
    	}
    	
    	if (trustedCertificates != null)
    	{
			for(OpenSSLX509CertificateHolder c : trustedCertificates) {
				c.dummyTouch();
			}
    	}

    	certStack.dummyTouch();
    	certStore.dummyTouch();
    	storeCtx.dummyTouch();
    }

    /**
     * Reads the chain the store context built. Every entry but the last goes into the CertPath,
     * and the last becomes the TrustAnchor. For example, a 3-entry chain gives a 2-certificate
     * path plus an anchor, while an absent or empty chain gives an empty path and a null anchor.
     * Without the "AvAndroidProvider" provider, NoSuchProviderException is thrown.
     */
    private CertVerifyResult fillResult(CertVerifyResult result) throws NoSuchProviderException, CertificateException {
    	
        List<X509Certificate> usedCerts = new ArrayList<X509Certificate>();
        TrustAnchor trustAnchor = null;

        long chain = NativeCrypto.X509_STORE_CTX_get_chain(storeCtx.getNativeRef());

        if (chain != 0)
        {
            int chainLen = NativeCrypto.sk_X509_num(chain);
            if (chainLen > 0)
            {
                for (int i = 0; i < chainLen - 1; i++)
                {
                    long xOsslX509 = NativeCrypto.sk_X509_value(chain, i);
                    // X509_dup gives each wrapper its own copy, separate from the chain that
                    // X509_STORE_CTX_cleanup later frees.
                    long x509 = NativeCrypto.X509_dup(xOsslX509);
                    OpenSSLX509Certificate osslX509 = new OpenSSLX509Certificate(x509);

                    osslX509.dummyTouch();
                    usedCerts.add(osslX509);
                }

                long xOsslX509 = NativeCrypto.sk_X509_value(chain, chainLen - 1);
                long x509 = NativeCrypto.X509_dup(xOsslX509);
                OpenSSLX509Certificate osslX509 = new OpenSSLX509Certificate(x509);

                osslX509.dummyTouch();
                trustAnchor = new TrustAnchor(osslX509, null);
            }
        }

        CertificateFactory cf = CertificateFactory.getInstance("X.509", "AvAndroidProvider");
        CertPath path = cf.generateCertPath(usedCerts);

        result.setCertPath(path);
        result.setTrustAnchor(trustAnchor);

		return result;
    }

    /**
     * Loads in the order untrusted, trusted, then CRLs; each null argument is skipped, so its
     * field stays null.
     */
    private void initObjects(Collection<? extends Certificate> certificates,
    		Collection<? extends CRL> crls,
    		Collection<? extends Certificate> trustedCertificates)
    {
        if(certificates != null)
        {
        	debug("CertVerify(): setCertificates, size=" + certificates.size());
        	setCertificates(certificates);
        }

        if(trustedCertificates != null)
        {
        	debug("CertVerify(): setTrustedCertificates, size=" + trustedCertificates.size());
            setTrustedCertificates(trustedCertificates);
        }

        if(crls != null)
        {
        	debug("CertVerify(): setCRLs, size=" + crls.size());
        	setCRLs(crls);
        }
    }

    /**
     * Array form of the collection overload, with the same order and the same handling of null.
     */
    private void initObjects(X509Certificate[] certificates,
    		X509CRL[] crls,
    		X509Certificate[] trustedCertificates)
    {
        if(certificates != null)
        {
        	debug("CertVerify(): setCertificates, len=" + certificates.length);
        	setCertificates(certificates);
        }

        if(trustedCertificates != null)
        {
        	debug("CertVerify(): setTrustedCertificates, len=" + trustedCertificates.length);
            setTrustedCertificates(trustedCertificates);
        }

        if(crls != null)
        {
        	debug("CertVerify(): setCRLs, len=" + crls.length);
        	setCRLs(crls);
        }
    }
    
    /**
     * Works on a clone, so later changes to the caller's params do not reach this instance. Every
     * certificate and CRL in each CertStore is fetched with a null selector (meaning all of them)
     * and treated as untrusted, while anchor certificates become trusted. The HashSets drop
     * duplicates found in several stores.
     */
    private void initWithPKIXParams(PKIXBuilderParameters params) throws CertStoreException, CloneNotSupportedException
    {
        this.certPathBuildParams = (PKIXBuilderParameters)params.clone();

        Collection<Certificate> certificates = new HashSet<Certificate>();
        Collection<Certificate> trustedCertificates = new HashSet<Certificate>();
        Collection<CRL> crls = new HashSet<CRL>();

        debug("CertVerify(): certPathBuildParams.getCertStores() start");
        for (CertStore certStore : certPathBuildParams.getCertStores())
        {
            debug("CertVerify(): certs.addAll");
            certificates.addAll(certStore.getCertificates(null));
            debug("CertVerify(): crls.addAll");
            crls.addAll(certStore.getCRLs(null));
        }
        debug("CertVerify(): certPathBuildParams.getCertStores() finish");
                
        debug("CertVerify(): certPathBuildParams.getTrustAnchors() start");
        for(TrustAnchor trustAnchor : params.getTrustAnchors())
        {
            Certificate cert = trustAnchor.getTrustedCert();
            trustedCertificates.add(cert);
        }
        debug("CertVerify(): certPathBuildParams.getTrustAnchors() finish");
        
        initObjects(certificates, crls, trustedCertificates);
    }

    /**
     * Starts both CRL lists fresh, so addCRL can append to whichever one fits the CRL's type.
     */
    private void setCRLs(Collection<? extends CRL> crls) {
        if (crls != null) {
            this.crls = new HashSet<OpenSSLCRLHolder> (crls.size());
            this.opensslCrls = new LinkedList<OpenSSLX509CRL>();
            for (CRL crl : crls) {
            	addCRL(crl);
            }
        }
    }

    private void setCRLs(CRL[] crls) {
        if (crls != null) {
            this.crls = new HashSet<OpenSSLCRLHolder> (crls.length);
            this.opensslCrls = new LinkedList<OpenSSLX509CRL>();
            for (CRL crl : crls) {
            	addCRL(crl);
            }
        }
    }

    /**
     * Creates the holder set before adding, because addCertificate appends to it.
     */
    private void setCertificates(Collection<? extends Certificate> certificates) {
        if (certificates != null) {
            this.certificates = new HashSet<OpenSSLX509CertificateHolder>(certificates.size());
            for (Certificate cert : certificates) {
            	addCertificate(cert);
            }
        }
    }

    private void setCertificates(Certificate[] certificates) {
        if (certificates != null) {
            this.certificates = new HashSet<OpenSSLX509CertificateHolder>(certificates.length);
            for (Certificate cert : certificates) {
            	addCertificate(cert);
            }
        }
    }

	/**
	 * Each directory is registered with a null file argument, so only directory lookup is added; a
	 * null directory list loads nothing.
	 */
	private void setDirectoryCertPathParameters(DirectoryCertPathParameters dirParameters) {
		this.dirParameters = dirParameters.clone();
		if(this.dirParameters != null && this.dirParameters.getDirectories() != null)
		{
			for(String dir: this.dirParameters.getDirectories())
			{
				NativeCrypto.X509_STORE_load_locations(certStore.getNativeRef(), null, dir);
			}
		}
	}
    
    private void setTrustedCertificates(Collection<? extends Certificate> trustedCertificates) {
        if (trustedCertificates != null) {
            this.trustedCertificates = new HashSet<OpenSSLX509CertificateHolder>(trustedCertificates.size());
            for (Certificate cert : trustedCertificates) {
            	addTrustedCert(cert);
            }
        }
    }

    private void setTrustedCertificates(Certificate[] trustedCertificates) {
        if (trustedCertificates != null) {
            this.trustedCertificates = new HashSet<OpenSSLX509CertificateHolder>(trustedCertificates.length);
            for (Certificate cert : trustedCertificates) {
            	addTrustedCert(cert);
            }
        }
    }

    /**
     * Null throws IllegalArgumentException. Otherwise the native parameter context
     * verifyParams.ctx is attached to the store, so its depth, flags, policies and date apply to
     * later verifications.
     */
    private void setVerifyParams(VerifyParams verifyParams) {
        if(verifyParams == null)
        {
        	throw new IllegalArgumentException ("VerifyParams == null");
        }
        this.verifyParams = verifyParams;
        NativeCrypto.X509_STORE_set1_param(certStore.getNativeRef(), verifyParams.ctx);
    }
    
    /**
     * Checks in this order: the attribute certificate's validity at time (codes 9 and 10); a
     * signer and an issuer certificate on the stack that match the selector (code 2); full
     * verification of both; an optional native revocation check; and the signature against the
     * issuer's key (code 7). The first failure is returned, and success yields code 0.
     */
    private CertVerifyResult verifyAttrCertPath(X509AttributeCertificate attributeCertificate, Date time) {
    	try
    	{
    		attributeCertificate.checkValidity(time);
    	}
    	catch(CertificateNotYetValidException e)
        {
    		return new CertVerifyResult(9, time, e);
        }
    	catch(CertificateExpiredException e)
        {
    		return new CertVerifyResult(10, time, e);
        }
    	
    	int chainLen = NativeCrypto.sk_X509_num(certStack.getNativeRef());
    	
    	OpenSSLX509Certificate signCertificate = null;
    	OpenSSLX509Certificate issuerCertificate = null;
    	
    	X509CertSelector selector = new X509CertSelector();
    	selector.setAttributeCertificate(attributeCertificate);
    	
    	// Every stack entry is duplicated and wrapped. The first match of each kind is kept, and
    	// one certificate can fill both roles.
    	for(int i = 0; i < chainLen; i++)
    	{
    		long x = NativeCrypto.sk_X509_value(certStack.getNativeRef(), i);
    		long xCopy = NativeCrypto.X509_dup(x);
    		OpenSSLX509Certificate cert = new OpenSSLX509Certificate(xCopy);

    		if(signCertificate == null)
    		{
    			if(selector.matchAttributeCertificate(cert))
    			{
    				signCertificate = cert;
    			}
    		}

    		if(issuerCertificate == null)
    		{
    			if(selector.matchAttributeCertificateIssuer(cert))
    			{
    				issuerCertificate = cert;
    			}
    		}
    	}

    	if((signCertificate == null) || (issuerCertificate == null))
    	{
			return new CertVerifyResult(2, time);
    	}
    	
    	// Each call builds its own chain with this instance's store and stack, so the signer and
    	// the issuer are each verified as end certificates.
    	CertVerifyResult result = verify(signCertificate);
    	
    	if(!result.isCertValid())
    	{
    		return result;
    	}
    	
    	result = verify(issuerCertificate);

    	if(!result.isCertValid())
    	{
    		return result;
    	}

    	if(isRevocationEnabled())
    	{
				int res = NativeCrypto.X509AT_isNotRevoked(certStore.getNativeRef(), issuerCertificate.getContext(), attributeCertificate.getContext());
				// The native call returns a positive value when the certificate is not revoked; a
				// negative value carries the error number, which is negated, so -23 gives code 23.
				if(res <= 0)
				{
					int errorNum = -res;
					NativeCrypto.X509_verify_cert_error_string(errorNum);
    				return new CertVerifyResult (errorNum, time);
				}
    	}

    	try
    	{
    		attributeCertificate.verify(issuerCertificate.getPublicKey());
    	}
    	catch(Exception e)
    	{
    		return new CertVerifyResult (7, time, e);
    	}
    	

    	// These touches keep the issuer, the stored wrappers and the parameters reachable until
    	// every native call above has finished.
    	issuerCertificate.dummyTouch();
    	dummyTouch();	
    	verifyParams.dummyTouch();
    	
    	// The success result is stamped with the current time, not with the time that was checked.
    	return new CertVerifyResult (0, new Date());
    }

    //------------------------------GET-----------------------------------------------------------
    /**
     * Returns list of certificate revocation lists;
     *
     * @return collection or {@code null} value if nothing was set.
     */
    public Collection<? extends X509CRL> getCRLs() {
        // Returns only CRLs wrapped by OpenSSLCRLHolder; inputs that were already OpenSSLX509CRL
        // are held in opensslCrls and are not included.
        return crls == null ? null : Collections.unmodifiableCollection(crls);
    }

    /**
     * Returns PKIX parameters used for certificate validation data.
     *
     * @return PKIX parameters
     */
    public PKIXBuilderParameters getCertPathBuildParams() throws CloneNotSupportedException
    {
        // Returns a clone, so callers cannot change the parameters this instance was built from.
        return certPathBuildParams == null ? null : (PKIXBuilderParameters)certPathBuildParams.clone();
    }

    /**
     * Returns DirectoryCertPathParameters.
     *
     * @return DirectoryCertPathParameters
     */
    public DirectoryCertPathParameters getDirectoryCertPathParameters() {
        return this.dirParameters == null ? null : this.dirParameters.clone();
    }
    
    /**
     * Returns list of trusted certificates in certification path instance.
     *
     * @return collection or {@code null} value if nothing was set.
     */
    public Collection<? extends X509Certificate> getTrustedCertificates() {
        // The unmodifiable view reflects the live set of trusted holders.
        return trustedCertificates == null ? null : Collections.unmodifiableCollection(trustedCertificates);
    }

    public VerifyParams getVerifyParams()
    {
        return verifyParams;
    }
    
	public boolean isRevocationEnabled() {
		return revocationEnabled;
	}
    
	public void setRevocationEnabled(boolean revocationEnabled) {
		this.revocationEnabled = revocationEnabled;
	}
    //--------------------------------------------------------------------------------------------

    /**
     * Verifies an attribute certificate.
     *
     * @param certificate
     *            certificate to be checked for validation.
     * @return verification results.
     */
    public CertVerifyResult verify(X509AttributeCertificate certificate) {
        if(certificate == null)
        {
        	throw new NullPointerException ("X509Certificate certificate cannot be null.");
        }
        
        // Checks validity against the current time.
        return this.verifyAttrCertPath(certificate, new Date());
    }
    
    public CertVerifyResult verify(X509AttributeCertificate certificate, Date date) {
        if(certificate == null)
        {
        	throw new NullPointerException ("X509Certificate certificate cannot be null.");
        }
    	
        return this.verifyAttrCertPath(certificate, date);
    }
    
    /**
     * Verifies a certificate.
     *
     * @param certificate
     *            certificate to be checked for validation.
     * @return verification results.
     */
    public CertVerifyResult verify(X509Certificate certificate) {
        // A null PKCS7 adds no extra certificates to the chain search.
        return this.verify(certificate, null);
    }
    
    public CertVerifyResult verify(X509Certificate certificate, PKCS7 pkcs) {
        if(certificate == null)
        {
        	throw new IllegalArgumentException ("X509Certificate certificate cannot be null.");
        }

        CertVerifyResult certVerifyResult = null;
        // A per-call stack, so certificates from pkcs apply only to this call; finally frees it,
        // and this.certStack keeps its own entries.
        long certStackNRef = NativeCrypto.sk_X509_new();
        try {
            OpenSSLX509CertificateHolder certHolder = OpenSSLX509CertificateHolder.getCertificateHolder(certificate);
            int chainLen = NativeCrypto.sk_X509_num(this.certStack.getNativeRef());
            for (int i = 0; i < chainLen; i++)
            {
               NativeCrypto.sk_X509_push(certStackNRef, NativeCrypto.sk_X509_value(this.certStack.getNativeRef(), i));
            }
			if (pkcs != null) {
				long pkcs7CertsNRef = NativeCrypto.PKCS7_get_certificates(pkcs.getPKCS7Context());
				int pkcsChainLen = NativeCrypto.sk_X509_num(pkcs7CertsNRef);
				for (int i = 0; i < pkcsChainLen; i++)
				{
					NativeCrypto.sk_X509_push(certStackNRef, NativeCrypto.sk_X509_value(pkcs7CertsNRef, i));
				}
			}

            // A failed context init has its raw result (0 or negative) returned as the code, with
            // no chain filled in.
            int res = NativeCrypto.X509_STORE_CTX_init(this.storeCtx.getNativeRef(), this.certStore.getNativeRef(), certHolder.getContext(), certStackNRef);
			if (res <= 0) {
				certVerifyResult = new CertVerifyResult(res, new Date());
			}
			else
			{
				res = NativeCrypto.X509_verify_cert(this.storeCtx.getNativeRef());

				if ((res <= 0)) {
					// On a failed verification, the context's error number becomes the code, and
					// fillResult still reports whatever chain was built before the failure.
					int errorNum = NativeCrypto.X509_STORE_CTX_get_error(this.storeCtx.getNativeRef());
					NativeCrypto.X509_verify_cert_error_string(errorNum);
					certVerifyResult = new CertVerifyResult(errorNum, new Date());
					certVerifyResult = fillResult(certVerifyResult);
				}
				else
				{
				    if (pkcs != null) {
                        pkcs.getPKCS7Context().dummyTouch();
                    }
					certHolder.dummyTouch();
					int certVersion = certHolder.getVersion();
					// A holder version of 999 returns code 999 without a path or anchor; any other
					// version gets code 0 and the built chain.
					if(certVersion==999)
					{
				      certVerifyResult = new CertVerifyResult(999, new Date());
					}
					else
					{
						certVerifyResult = new CertVerifyResult(0, new Date());
						certVerifyResult = fillResult(certVerifyResult);
						verifyParams.dummyTouch();
					}
               }
			}
        } catch (CertificateEncodingException e) {
        	// Checked exceptions from holder creation and fillResult are rethrown as
        	// IllegalArgumentException, so verify declares none.
        	throw new IllegalArgumentException("Can not parse certificate", e);
        } catch (CertificateException e) {
			throw new IllegalArgumentException("Can not prepare certification path", e);
		} catch (NoSuchProviderException e) {
			throw new IllegalArgumentException("Can not find registered AvProvider", e);
		}
        finally
        {
		     // Cleanup runs on every outcome, so the shared context can be initialized again by
		     // the next call; dummyTouch runs before the stack is freed.
		     NativeCrypto.X509_STORE_CTX_cleanup(this.storeCtx.getNativeRef());
             dummyTouch();
             NativeCrypto.sk_X509_free(certStackNRef);
		}
        return certVerifyResult;
    }
}
