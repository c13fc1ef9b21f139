package ui.barcode;

import e20.l_2;

import f20.u_2;

final class CheckCodeNotEmpty extends u_2 implements l_2 {
    final String code;

    CheckCodeNotEmpty(String str) {
        super(1);
        this.code = str;
    }

    /**
     * Ignores the previous flag; an empty captured code gives false.
     */
    public final Boolean hasCode(boolean z) {
        return this.code.length() > 0;
    }

    @Override
    public Object L(Object p1) {
        return hasCode((Boolean) p1);
    }
}
