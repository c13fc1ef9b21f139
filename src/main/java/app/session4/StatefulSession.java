/*
 * Exposes a ResultStatus set through setState and keeps StatusCode events in sets. Construction
 * records StatusCode.Code as pending, and every setState call stores the status and adds Code to
 * the active set.
 */
package app.session4;

import java.util.HashSet;
import java.util.Set;

import app.codes2.ResultProvider;
import app.codes2.ResultStatus;
import app.codes2.StatusCode;

public class StatefulSession implements ResultProvider
{
    private ResultStatus state;
    private final Set<StatusCode> activeEvents = new HashSet<>();
    private final Set<StatusCode> pendingEvents = new HashSet<>();
    private final Set<StatusCode> listeners = new HashSet<>();

    public StatefulSession()
    {
        recordEvent( StatusCode.Code );
    }

    @Override
    public ResultStatus getStatus()
    {
        return state;
    }

    protected final void recordEvent( StatusCode event )
    {
        // Being a HashSet, the set stores a repeated event once.
        pendingEvents.add( event );
    }

    public void setState( ResultStatus state )
    {
        this.state = state;
        activeEvents.add( StatusCode.Code );
    }
}
