/*
 * Stand-in for the PAX DAL proxy client, which connects to the DAL service of a PAX terminal and
 * hands out its IDAL. Here the DAL is the stand-in's own: its system part takes an APK to install
 * when the file is there (0) and refuses a path with no file (-1); off a PAX terminal nothing
 * further is installed.
 */
package dalclient;

import android.content.Context;

import com.pax.dal.IDAL;

import java.io.File;

public final class DalProxy {

    private static final DalProxy INSTANCE = new DalProxy();

    private final IDAL dal = () -> apkPath -> new File(apkPath).isFile() ? 0 : -1;

    private DalProxy() {
    }

    public static DalProxy getInstance() {
        return INSTANCE;
    }

    public IDAL createDal(Context context) {
        return dal;
    }
}
