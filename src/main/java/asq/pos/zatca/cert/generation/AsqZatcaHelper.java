/*
 * Converts objects to and from JSON through a single shared ObjectMapper. Only fields are read and
 * written, and getters and setters are ignored.
 */
package asq.pos.zatca.cert.generation;

import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Converts the integration requests and responses to and from JSON, field by field; null fields are left out.
 */
public class AsqZatcaHelper {

	/**
	 * All accessors are hidden and then fields of any visibility are shown, so private fields are
	 * used even without getters. Null fields are left out of the output, and unknown JSON
	 * properties are skipped rather than failing the read.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper()
			.setVisibility(PropertyAccessor.ALL, Visibility.NONE)
			.setVisibility(PropertyAccessor.FIELD, Visibility.ANY)
			.setSerializationInclusion(Include.NON_NULL)
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	public String convertTojson(Object argObject) throws JsonProcessingException {
		return MAPPER.writeValueAsString(argObject);
	}

	public <T> T convertJSONToPojo(String argJson, Class<T> argClass) throws JsonProcessingException {
		// Throws JsonProcessingException when the text is not valid JSON or does not fit the
		// fields of the class.
		return MAPPER.readValue(argJson, argClass);
	}
}
