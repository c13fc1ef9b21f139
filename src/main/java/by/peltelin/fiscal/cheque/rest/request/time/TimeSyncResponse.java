/*
 * Reply to a time synchronisation request: a numeric status with its text, the token serial, a
 * body and a signature. Read-only once built; Jackson fills the annotated fields directly.
 */
package by.peltelin.fiscal.cheque.rest.request.time;

import by.peltelin.fiscal.cheque.rest.request.Signature;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TimeSyncResponse {
	@JsonProperty("status_code")
	private int statusCode;
	
	@JsonProperty("status_string")
	private String statusString;
	
	@JsonProperty("token_serial")
	private String tokenSerial;
						
	@JsonProperty("body")
	private String body;
	
	@JsonProperty("sign")
	private Signature signature;
		
	/**
	 * Used by Jackson, which then sets the annotated private fields because no setters exist.
	 */
	public TimeSyncResponse() {
	}
	
	public TimeSyncResponse(int statusCode, String statusString, String tokenSerial, String body, Signature signature) {
		this.statusCode = statusCode;
		this.statusString = statusString;
		this.tokenSerial = tokenSerial;
		this.body = body;
		this.signature = signature;
	}

	public String getBody() {
		return body;
	}
	
	public Signature getSignature() {
		return signature;
	}
		
	public int getStatusCode() {
		return statusCode;
	}
	
	public String getStatusString() {
		return statusString;
	}
	
	public String getTokenSerial() {
		return tokenSerial;
	}	
}
