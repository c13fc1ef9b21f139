/*
 * Maps signature kinds to their JSON names through one shared static map used in both directions.
 */
package by.peltelin.fiscal.cheque.rest.request;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

public enum SignatureType {
	Cms, Dummy;

	private static Map<String, SignatureType> namesMap = new HashMap<String, SignatureType>();

	static {
		namesMap.put("cms-si-min/bign", SignatureType.Cms);
		namesMap.put("dummy", SignatureType.Dummy);
	}

	@JsonCreator
	public static SignatureType forValue(String name) {
		// Lowercases first, so "DUMMY" gives Dummy; an unknown name yields null instead of an
		// exception.
		return name != null ? namesMap.get(name.toLowerCase()) : null;
	}

	@JsonValue
	public String toValue() {
		// Reverse lookup by scanning all entries; returns null for a constant with no mapped name.
		for (Map.Entry<String, SignatureType> entry : namesMap.entrySet()) {
			if (entry.getValue() == this) {
				return entry.getKey();
			}
		}
		return null;
	}	
}
