/*
 * Abstract base for cash documents, picked by Jackson from the "type" property of the JSON object.
 * Each subtype shares a body string, a key set list and a signature block, all bound through field
 * annotations.
 */
package by.peltelin.fiscal.cheque.rest.request;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * For example {"type":"z_report"} becomes a CashDocZReport; by default Jackson rejects a type name
 * not listed here.
 */
@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY, property="type")
@JsonSubTypes({ @JsonSubTypes.Type(value=CashDocSale.class, name="sale"),
			@JsonSubTypes.Type(value=CashDocRollback.class, name="rollback"),
			@JsonSubTypes.Type(value=CashDocMoneyBack.class, name="moneyback"),
			@JsonSubTypes.Type(value=CashDocDeposit.class, name="deposit"),
			@JsonSubTypes.Type(value=CashDocWithdraw.class, name="withdraw"),
			@JsonSubTypes.Type(value=CashDocZReport.class, name="z_report")
        })
public abstract class BasicCashDoc {
	// The body is kept as a raw string and is not parsed here.
	@JsonProperty("body")
	private String body;
	
	@JsonProperty("key_set")
	private List<KeySetRecord> keySet;
	
	@JsonProperty("sign")
	private Signature signature;
	
	public String getBody() {
		return body;
	}
	
	public List<KeySetRecord> getKeySet() {
		return keySet;
	}
	
	public Signature getSignature() {
		return signature;
	}
	
	public void setBody(String body) {
		this.body = body;
	}
	
	public void setKeySet(List<KeySetRecord> keySet) {
		this.keySet = keySet;
	}
	
	public void setSignature(Signature signature) {
		this.signature = signature;
	}
}
