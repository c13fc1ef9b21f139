/*
 * Two singleton platform-setup failures, a wrong time zone and disabled time sync, whose localized
 * messages are fetched when each object is first used.
 */
package by.altavia.smartx.domain.exception;

import app.error4.ServiceException;
import app.printer9.ResourceUtils;
import app.db.KeyRegistry.StringResourcesHolder;

sealed class PlatformException(message: String) : ServiceException(message) {
    object WrongTimeZone : PlatformException(
        message = ResourceUtils.getString(StringResourcesHolder.wrongTimeZone)
    )

    object TimeSyncDisabled : PlatformException(
        message = ResourceUtils.getString(StringResourcesHolder.timeSyncDisabled)
    )
}
