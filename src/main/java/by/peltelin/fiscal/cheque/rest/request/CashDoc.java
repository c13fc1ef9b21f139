/*
 * Outer envelope of a submitted cash document: an identifier, the UNP, token serial, firmware
 * version, and the polymorphic content whose concrete class follows BasicCashDoc's type mapping.
 * Jackson fills it through the no-arg constructor and annotated fields; the full constructor
 * builds one in code.
 */
package by.peltelin.fiscal.cheque.rest.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CashDoc {
	/**
	 * Jackson enforces required only for creator parameters by default, so with this no-arg
	 * constructor a missing id leaves docId null rather than failing.
	 */
	@JsonProperty(value="id", required=true)
	private DocId docId;
	
	@JsonProperty("UNP")
	private String unp;
	
	@JsonProperty("token_serial")
	private String tokenSerial;
	
	@JsonProperty("firmware_version")	
	private String firmwareVersion;
	
	/**
	 * Deserialized through BasicCashDoc's "type" property, so a content object without a known
	 * type cannot bind.
	 */
	@JsonProperty("content")
	private BasicCashDoc document;		
	
	public CashDoc() {
	}
	
	public CashDoc(DocId docId, String unp, String tokenSerial, String firmwareVersion, BasicCashDoc document) {
		this.docId = docId;
		this.unp = unp;
		this.tokenSerial = tokenSerial;
		this.firmwareVersion = firmwareVersion;
		this.document = document;
	}
	
	public DocId getDocId() {
		return docId;
	}	

	public BasicCashDoc getDocument() {
		return document;
	}
	
	public String getFirmwareVersion() {
		return firmwareVersion;
	}
	
	public String getTokenSerial() {
		return tokenSerial;
	}
	
	public String getUnp() {
		return unp;
	}	
	
	public void setDocId(DocId docId) {
		this.docId = docId;
	}
	
	public void setDocument(BasicCashDoc document) {
		this.document = document;
	}

	public void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}
	
	public void setTokenSerial(String tokenSerial) {
		this.tokenSerial = tokenSerial;
	}
	
	public void setUnp(String unp) {
		this.unp = unp;
	}
}
