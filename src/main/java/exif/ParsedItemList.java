package exif;

import app.command.EcrTag;
import app.msg.EncodedDataTable;
import app.tlv.TlvContainer;
import app.decoding.MessageParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * The ECR's answer to GET_MERCHANT_LIST: the merchant ids as a comma-separated list (getItems), null when the answer has no list; isEnabled is success, getName the response code.
 */
public final class ParsedItemList extends EncodedDataTable {

    private final List<Item> items;

    private ParsedItemList(TlvContainer container) {
        super(container);
        String list = string(EcrTag.MERCHANTS);
        if (list == null) {
            items = null;
        } else {
            items = new ArrayList<>();
            for (String id : list.split(",")) {
                if (!id.trim().isEmpty()) {
                    try {
                        items.add(new Item(Integer.parseInt(id.trim())));
                    } catch (NumberFormatException e) {
                        throw new MessageParseException("Merchant id is not a number: " + id);
                    }
                }
            }
        }
    }

    public static ParsedItemList parse(TlvContainer container) {
        return new ParsedItemList(container);
    }

    public boolean isEnabled() { return success; }
    public String getName() { return responseCode; }
    public List<Item> getItems() { return items; }

    /** One merchant (TSP) of the terminal. */
    public static final class Item {
        private final int merchantId;

        public Item(int merchantId) {
            this.merchantId = merchantId;
        }

        public int getMerchantId() { return merchantId; }

        @Override
        public String toString() { return "Merchant(" + merchantId + ")"; }
    }
}
