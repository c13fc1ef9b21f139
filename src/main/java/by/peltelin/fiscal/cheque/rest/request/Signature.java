/*
 * Signature block of a request: the signature kind, its value and an optional certificate, bound
 * to JSON through annotated fields.
 */
package by.peltelin.fiscal.cheque.rest.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Signature {
	@JsonProperty("certificate")
	private String certificate;
	
	/**
	 * Converted through SignatureType, so "cms-si-min/bign" maps to Cms and an unknown name to
	 * null.
	 */
	@JsonProperty("type")
	private SignatureType type;
	
	@JsonProperty("value")
	private String value;
	
	public Signature() {		
	}
	
	/**
	 * Leaves the certificate null.
	 */
	public Signature(SignatureType type, String value) {		
		this.type = type;
		this.value = value;
	}
	
	public String getCertificate() {
		return certificate;
	}
	
	public SignatureType getType() {
		return type;
	}
	
	public String getValue() {
		return value;
	}
	
	public void setCertificate(String certificate) {
		this.certificate = certificate;
	}
	
	public void setType(SignatureType type) {
		this.type = type;
	}
	
	public void setValue(String value) {
		this.value = value;
	}	
}
