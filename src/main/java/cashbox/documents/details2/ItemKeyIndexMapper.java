package cashbox.documents.details2;

import e20.l_2;

import f20.u_2;

import java.util.List;

// Applies the per-item lambda to the item at a list index
public final class ItemKeyIndexMapper extends u_2 implements l_2 {
    final l_2 action;
    final List items;

    public ItemKeyIndexMapper(l_2 action, List list) {
        super(1);
        this.action = action;
        this.items = list;
    }

    @Override
    public Object L(Object obj) {
        return keyAt(((Number) obj).intValue());
    }

    /**
     * n must be within 0 to items.size()-1, or List.get throws IndexOutOfBoundsException. The
     * result is whatever action returns, which is null with NullItemKeyLambda.
     */
    public final Object keyAt(int n) {
        return this.action.L(items.get(n));
    }
}
