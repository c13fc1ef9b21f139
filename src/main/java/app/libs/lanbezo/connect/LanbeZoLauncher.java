/*
 * Starts an order in an external app. The target package is found among the launcher entries and
 * its launch activity is resolved. The order is then sent as a serializable extra through
 * startActivityForResult. The reply comes back to the calling activity or fragment with request
 * code 200.
 */
package app.libs.lanbezo.connect;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.security.InvalidParameterException;
import java.util.List;

public class LanbeZoLauncher {

    private Activity activity;
    private Fragment fragment;

    public LanbeZoLauncher(Activity activity) {
        this.activity = activity;
    }

    /**
     * The first launcher entry whose package name starts with the prefix wins, so a package with
     * an added suffix is found too. With no match, or if the query throws anything at all, the
     * bare base name is returned.
     */
    private String findLanbeZoPackage(){
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            final List<ResolveInfo> pkgAppsList = activity.getPackageManager().queryIntentActivities(intent, 0);
            for(ResolveInfo inf : pkgAppsList ){
                if(inf.activityInfo.packageName.startsWith("by.a3c.lanbezo")){
                    return inf.activityInfo.packageName;
                }
            }
        }catch (Throwable e){
            e.printStackTrace();
        }

        return "by.a3c.lanbezo";
    }

    public void startOrder(GTConnectOrder order) {
        Intent intent = new Intent();
        String lanbeZoPackage = findLanbeZoPackage();
        String lanbeZoActivity;
        // The activity takes precedence, and the fragment branch runs only when activity is null.
        // With neither set, an InvalidParameterException is thrown before anything is launched.
        if (activity != null) {
            // The launch intent is used only to learn the class name of the target's launcher
            // activity; an explicit intent for that package and class is then built.
            lanbeZoActivity = activity.getPackageManager().getLaunchIntentForPackage(lanbeZoPackage).getComponent().getClassName();
            intent.setClassName(lanbeZoPackage, lanbeZoActivity);
            intent.putExtra(GTConnectOrder.TAG_SERIALIZABLE, order);
            // 200 is the request code that onActivityResult receives along with the reply.
            activity.startActivityForResult(intent, 200);
        } else if (fragment != null) {
            lanbeZoActivity = fragment.getActivity().getPackageManager().getLaunchIntentForPackage(lanbeZoPackage).getComponent().getClassName();
            intent.setClassName(lanbeZoPackage, lanbeZoActivity);
            intent.putExtra(GTConnectOrder.TAG_SERIALIZABLE, order);
            fragment.startActivityForResult(intent, 200);
        } else {
            throw new InvalidParameterException("Need to init activity or fragment!");
        }
    }
}
