package dalclient;

import android.content.Context;

import com.pax.dal.IDAL;

/*
 * Stand-in for the PAX DAL proxy client, which connects to the DAL service of a PAX terminal.
 * No such service exists off a PAX terminal, so creating the DAL fails as it does there when the
 * service is missing.
 */
public final class DalProxy {

    private static final DalProxy INSTANCE = new DalProxy();

    private DalProxy() {
    }

    public static DalProxy getInstance() {
        return INSTANCE;
    }

    public IDAL createDal(Context context) {
        throw new IllegalStateException("PAX DAL service is not available on this device");
    }
}
