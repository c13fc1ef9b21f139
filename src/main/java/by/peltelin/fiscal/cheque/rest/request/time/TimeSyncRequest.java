/*
 * Time synchronisation request: a token serial plus a content block holding a type string, a body
 * and a signature. Jackson writes or reads it through annotated fields; the constructors build it
 * in code.
 */
package by.peltelin.fiscal.cheque.rest.request.time;

import by.peltelin.fiscal.cheque.rest.request.Signature;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TimeSyncRequest {

	/**
	 * Has no setters, so Jackson binds the annotated private fields directly after the no-arg
	 * constructor.
	 */
	public static class Content {
		@JsonProperty("type")
		private String type;
		
		@JsonProperty("body")
		private String body;
		
		@JsonProperty("sign")
		private Signature signature;

		public Content() {			
		}
		
		/**
		 * Stores the three values as given, with no checks; any may be null.
		 */
		public Content(String type, String body, Signature signature) {
			this.type = type;
			this.body = body;
			this.signature = signature;
		}

		public String getBody() {
			return body;
		}
		
		public Signature getSignature() {
			return signature;
		}
		
		public String getType() {
			return type;
		}
	}
	
	@JsonProperty("token_serial")
	private String tokenSerial;

	@JsonProperty("content")
	private Content content;
	
	public TimeSyncRequest() {
	}
	
	/**
	 * Both values are stored as given and cannot be changed afterwards, since the class has no
	 * setters.
	 */
	public TimeSyncRequest(String tokenSerial, Content content) {
		this.tokenSerial = tokenSerial;
		this.content = content;
	}
	
	public Content getContent() {
		return content;
	}
	
	public String getTokenSerial() {
		return tokenSerial;
	}
}
