/*
 * ServiceException for denied access; when no message is passed, the default text is looked up
 * from resources on each construction, and callers may pass their own text instead.
 */
package by.altavia.smartx.domain.exception;

import app.error4.ServiceException;
import app.printer9.ResourceUtils;
import app.db.KeyRegistry.StringResourcesHolder;

class PermissionException(
    message: String = ResourceUtils.getString(StringResourcesHolder.permissionDenied)
) : ServiceException(message)
