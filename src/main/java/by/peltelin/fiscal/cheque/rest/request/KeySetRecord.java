/*
 * One entry of a document's key set, describing a key by certificate serial number, key id,
 * validity bounds and public key. Every value is kept as the raw JSON string with no parsing or
 * checks.
 */
package by.peltelin.fiscal.cheque.rest.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class KeySetRecord {
	@JsonProperty("certificate_serial_number")
	private String certificateSerialNumber;
	
	@JsonProperty("key_id")
	private String keyId;
	
	/**
	 * Held as unparsed strings, so callers comparing validity must parse them themselves.
	 */
	@JsonProperty("not_after")
	private String notAfter;
	
	@JsonProperty("not_before")
	private String notBefore;
	
	/**
	 * Carried in whatever text encoding the JSON uses; nothing here decodes it.
	 */
	@JsonProperty("public_key")
	private String publicKey;
	
	public String getCertificateSerialNumber() {
		return certificateSerialNumber;
	}
	
	public String getKeyId() {
		return keyId;
	}

	public String getNotAfter() {
		return notAfter;
	}
	
	public String getNotBefore() {
		return notBefore;
	}
	
	public String getPublicKey() {
		return publicKey;
	}

	public void setCertificateSerialNumber(String certificateSerialNumber) {
		this.certificateSerialNumber = certificateSerialNumber;
	}

	public void setKeyId(String keyId) {
		this.keyId = keyId;
	}

	public void setNotAfter(String notAfter) {
		this.notAfter = notAfter;
	}

	public void setNotBefore(String notBefore) {
		this.notBefore = notBefore;
	}
	
	public void setPublicKey(String publicKey) {
		this.publicKey = publicKey;
	}
}
