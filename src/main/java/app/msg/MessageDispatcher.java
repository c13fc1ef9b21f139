/*
 * Reads an operation name from a TLV container and passes the whole container to the parser for
 * that name, returning the parsed table. A missing or unknown name, or an InvalidParamsException
 * from the chosen parser, is logged and yields null, so callers must handle a null result.
 */
package app.msg;

import app.tlv.TlvContainer;
import app.tlv.TypedTlvContainer;
import exif.ExifEntry;
import exif.ExpiringRecord;
import exif.FlagRecord;
import exif.NamedFlagRecord;
import exif.ParsedCategoryRecord;
import exif.ParsedDataRecord;
import exif.ParsedItemList;
import exif.ParsedOffsetRecord;
import exif.ParsedSizeRecord;
import exif.PlainRecord;
import exif.SimpleRecord;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import validation.InvalidParamsException;

public final class MessageDispatcher {
	private static final Logger logger = LoggerFactory.getLogger(MessageDispatcher.class);

	public static EncodedDataTable parse(TlvContainer container) {
		TypedTlvContainer typedContainer = new TypedTlvContainer(container);
		// The name is read from tag 40960 through the typed view, while each parser receives the
		// raw container.
		String operation = typedContainer.getString(40960);

		try {
			if (operation == null) {
				logger.info("Unknown message");
			} else {
				switch (operation) {
					case "GET_RECORD":
						return ExifEntry.parse(container);
					case "CASH":
						return ParsedSizeRecord.parse(container);
					case "CASHBACK":
						return ParsedOffsetRecord.parse(container);
					case "SALE":
						return ExpiringRecord.parse(container);
					case "REFUND":
						return ParsedDataRecord.parse(container);
					case "VOID":
						return PlainRecord.parse(container);
					case "SETTLE":
						return SimpleRecord.parse(container);
					case "REPORT":
						return ParsedCategoryRecord.parse(container);
					case "TEST":
						return NamedFlagRecord.parse(container);
					case "PING":
						return FlagRecord.parse(container);
					case "GET_MERCHANT_LIST":
						return ParsedItemList.parse(container);
					default:
						logger.warn("Unknown operation: {}", operation);
				}
			}
		} catch (InvalidParamsException e) {
			logger.error("Invalid parameters of message");
		}

		return null;
	}
}
