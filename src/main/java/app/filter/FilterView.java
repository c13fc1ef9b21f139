/*
 * Contract for a filter screen: apply chosen filter inputs, or dismiss.
 */
package app.filter;

import app.component.base.NavigationStack;

public interface FilterView extends NavigationStack {
    void applyFilters(ZenroVioFlowComponent2.Input... filters);
    void dismiss();
}
