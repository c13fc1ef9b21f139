/*
 * Converts objects to and from JSON with Jackson, writing either to a caller's stream or to a new
 * byte array, with optional indentation. The byte-array overloads hand a ByteArrayOutputStream to
 * the stream version and return its contents.
 */
package by.peltelin.fiscal.cheque.rest.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

public class JsonMarshaller {

	public static void marshall(Object object, OutputStream out) throws IOException {
		marshall(object, out, false);
	}

	/**
	 * A new ObjectMapper is made on each call, so enabling indentation here never affects other
	 * calls.
	 */
	public static void marshall(Object object, OutputStream out, boolean pretty) throws IOException {
		ObjectMapper mapper = new ObjectMapper();
		if (pretty) {
			mapper.enable(SerializationFeature.INDENT_OUTPUT);
		}
		// With Jackson's default settings the target stream is closed once writing finishes, so
		// callers cannot write more to out afterwards.
		mapper.writeValue(out, object);
	}

	public static byte[] marshall(Object object) throws IOException {
		return marshall(object, false);
	}

	public static byte[] marshall(Object object, boolean pretty) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		marshall(object, out, pretty);
		return out.toByteArray();
	}

	public static <T> T unmarshall(InputStream in, Class<T> valueType) throws IOException {
		// Fails with an IOException on malformed JSON, and by default also on properties that
		// valueType does not declare.
		return new ObjectMapper().readValue(in, valueType);
	}

	public static <T> T unmarshall(byte[] buf, Class<T> valueType) throws IOException {
		return new ObjectMapper().readValue(buf, valueType);
	}

}
