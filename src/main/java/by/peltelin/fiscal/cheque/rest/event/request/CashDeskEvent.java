/*
 * Mutable bean describing one cash register event: register id, event code, a free-text parameter,
 * a timestamp and an optional attachment. The signature and token serial are filled only through
 * setters, so an event is built first and signed afterwards.
 */
package by.peltelin.fiscal.cheque.rest.event.request;

import by.peltelin.fiscal.cheque.rest.request.Signature;

import java.util.Date;

public class CashDeskEvent {
	private long cashRegisterId;
	private long code;
	private String parameter;
	/**
	 * The Date is stored and returned by reference, so a caller changing it later also changes
	 * this event.
	 */
	private Date date;
	private Signature signature;
	private String tokenSerial;
	private String attachment;
	
	public CashDeskEvent() {		
	}

	/**
	 * Leaves attachment, signature and tokenSerial null.
	 */
	public CashDeskEvent(long cashRegisterId, Date date, long code, String parameter) {
		this.cashRegisterId = cashRegisterId;
		this.date = date;
		this.code = code;
		this.parameter = parameter;
	}

	/**
	 * Same as the four-argument constructor but also sets the attachment; signature and
	 * tokenSerial stay null.
	 */
	public CashDeskEvent(long cashRegisterId, Date date, long code, String parameter, String attachment) {
		this.cashRegisterId = cashRegisterId;
		this.date = date;
		this.code = code;
		this.parameter = parameter;
		this.attachment = attachment;
	}
	
	public String getAttachment() {
		return attachment;
	}

	public long getCashRegisterId() {
		return cashRegisterId;
	}

	public long getCode() {
		return code;
	}

	public Date getDate() {
		return date;
	}

	public String getParameter() {
		return parameter;
	}

	public Signature getSignature() {
		return signature;
	}

	public String getTokenSerial() {
		return tokenSerial;
	}

	public void setAttachment(String attachment) {
		this.attachment = attachment;
	}
	
	public void setCashRegisterId(long cashRegisterId) {
		this.cashRegisterId = cashRegisterId;
	}

	public void setCode(long code) {
		this.code = code;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}

	public void setSignature(Signature signature) {
		this.signature = signature;
	}

	public void setTokenSerial(String tokenSerial) {
		this.tokenSerial = tokenSerial;
	}
}
