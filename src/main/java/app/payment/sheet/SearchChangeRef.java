package app.payment.sheet;

import app.picker.ListPickerComponent;
import f20.p_2;
import f20.s_2;
import r10.h0_2;

/**
 * Function reference to onSearchChange on the component passed in. Every edit of the search text
 * is forwarded there.
 */
final class SearchChangeRef extends p_2 implements e20.l_2<String, h0_2> {
    SearchChangeRef(Object obj) {
        super(1, obj, ListPickerComponent.class, "onSearchChange", "onSearchChange(Ljava/lang/String;)V", 0);
    }

    @Override
    public h0_2 L(String str) {
        invoke(str);
        return h0_2.a;
    }

    public final void invoke(String p0) {
        s_2.i(p0, "p0");
        ((ListPickerComponent) this.s).onSearchChange(p0);
    }
}
