/*
 * Identifies a cash document by a counter and a unique id string, both flagged required in JSON.
 */
package by.peltelin.fiscal.cheque.rest.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DocId {
	@JsonProperty(value="counter", required=true)
	private long counter;
	
	@JsonProperty(value="unique_id", required=true)
	private String uniqueId;
	
	public long getCounter() {
		return counter;
	}
	
	public String getUniqueId() {
		return uniqueId;
	}
	
	public void setCounter(long counter) {
		this.counter = counter;
	}
	
	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}	
}
