/*
 * JSON response record for a document: its id, a numeric status code with matching text, a token
 * serial, a body string and an optional signature. Jackson reads and writes the annotated fields
 * directly. The status constants form one run of codes, 0x9000 (36864) through 0x9009, but nothing
 * here checks statusCode against them.
 */
package by.peltelin.fiscal.cheque.rest.response;

import by.peltelin.fiscal.cheque.rest.request.DocId;
import by.peltelin.fiscal.cheque.rest.request.Signature;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Ticket {

	/**
	 * The first three codes are repository outcomes and the next seven are error codes; the two
	 * groups are numbered one after the other with no gap.
	 */
	public final static int CODE_REPO_ACCEPTED = 0x9000;
	public final static int CODE_REPO_PENDING = 0x9001;
	public final static int CODE_REPO_DECLINED = 0x9002;

	public final static int CODE_REPO_ERROR = 0x9003;
	public final static int CODE_ERROR = 0x9004;
	public final static int CODE_BAD_FORMAT = 0x9005;
	public final static int CODE_BAD_SIGNATURE = 0x9006;
	public final static int CODE_INVALID_CERTIFICATE = 0x9007;
	public final static int CODE_CERTIFICATE_REQUIRED = 0x9008;
	public final static int CODE_BAD_KEYSET = 0x9009;

	/**
	 * This is the one property without required, so it may be missing from the JSON; when it is,
	 * the field stays null.
	 */
	@JsonProperty("sign")
	private Signature signature;

	/**
	 * The required flag is set on this and the following properties to mark them as mandatory in
	 * the JSON contract.
	 */
	@JsonProperty(value = "id", required = true)
	private DocId docId;

	@JsonProperty(value = "status_code", required = true)
	private int statusCode;
	
	@JsonProperty(value = "status_string", required = true)
	private String status;

	@JsonProperty(value = "token_serial", required = true)
	private String tokenSerial;

	@JsonProperty(value = "body", required = true)
	private String body;

	/**
	 * Jackson uses this no-argument constructor to create the object and then fills the annotated
	 * fields.
	 */
	public Ticket() {
	}

	/**
	 * Leaves signature null; attach it afterwards with setSignature.
	 */
	public Ticket(DocId docId, int statusCode, String status, String tokenSerial, String body) {
		this.docId = docId;
		this.statusCode = statusCode;
		this.status = status;
		this.tokenSerial = tokenSerial;
		this.body = body;
	}

	public String getBody() {
		return body;
	}

	public DocId getDocId() {
		return docId;
	}

	public Signature getSignature() {
		return signature;
	}

	public String getStatus() {
		return status;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public String getTokenSerial() {
		return tokenSerial;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public void setDocId(DocId docId) {
		this.docId = docId;
	}

	public void setSignature(Signature signature) {
		this.signature = signature;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public void setTokenSerial(String tokenSerial) {
		this.tokenSerial = tokenSerial;
	}

}
