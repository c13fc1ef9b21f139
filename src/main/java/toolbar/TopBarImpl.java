/*
 * Keeps top-bar state in five Decompose MutableValue holders that start visible, with an empty
 * title, no actions, no click handlers and a hidden, non-back start action. Each holder is stored
 * in two fields that point to the same object: setters update one and getters return the other, so
 * readers observe every change a setter makes. Setters go through MutableValueExtKt.update with a
 * function of the current value, and most of them ignore that value and install the argument.
 * Getters declare MutableValue, so a caller holding the concrete type can also write to the state
 * directly.
 */
package toolbar;

import com.arkivanov.decompose.value.MutableValue;
import com.arkivanov.decompose.value.MutableValueBuilderKt;
import com.arkivanov.decompose.value.MutableValueExtKt;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.logging2.ListExtensionsKt;

public final class TopBarImpl implements TopBar {

    /**
     * visibleState and visibilityState are the same holder: setVisible writes through the first
     * and getVisible returns the second.
     */
    private final MutableValue<Boolean> visibleState;
    private final MutableValue<Boolean> visibilityState;
    private final MutableValue<String> titleState;
    private final MutableValue<String> titleAlias;
    private final MutableValue<List<BarAction>> actionsState;
    private final MutableValue<List<BarAction>> actionsAlias;
    private final MutableValue<StartAction> startActionState;
    private final MutableValue<StartAction> startActionAlias;
    private final MutableValue<List<Function0<Unit>>> clickActionsState;
    private final MutableValue<List<Function0<Unit>>> clickActionsAlias;

    public TopBarImpl() {
        MutableValue<Boolean> visibleValue = MutableValueBuilderKt.MutableValue(Boolean.TRUE);

        this.visibleState = visibleValue;
        this.visibilityState = visibleValue;

        MutableValue<String> titleValue = MutableValueBuilderKt.MutableValue("");

        this.titleState = titleValue;
        this.titleAlias = titleValue;

        MutableValue<List<BarAction>> actionsValue = MutableValueBuilderKt.MutableValue(CollectionsKt.<BarAction>emptyList());

        this.actionsState = actionsValue;
        this.actionsAlias = actionsValue;

        // Mask 7 overrides the passed arguments, so the bar starts with a hidden, non-back start
        // action and a no-op handler.
        MutableValue<StartAction> startActionValue = MutableValueBuilderKt.MutableValue(new StartAction(false, false, null, 7, null));

        this.startActionState = startActionValue;
        this.startActionAlias = startActionValue;

        MutableValue<List<Function0<Unit>>> clickActionsValue = MutableValueBuilderKt.MutableValue(CollectionsKt.<Function0<Unit>>emptyList());

        this.clickActionsState = clickActionsValue;
        this.clickActionsAlias = clickActionsValue;
    }

    @Override
    public void addClickAction(Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");

        MutableValueExtKt.update(
                this.clickActionsState,
                new Function1<List<Function0<Unit>>, List<Function0<Unit>>>() {
                    @Override
                    public List<Function0<Unit>> invoke(List<Function0<Unit>> it) {
                        Intrinsics.checkNotNullParameter(it, "it");

                        return ListExtensionsKt.removeItem(
                                it,
                                onClick
                        );
                    }
                }
        );
    }

    @Override
    public void removeClickAction(Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        MutableValueExtKt.update(
                this.clickActionsState,
                new Function1<List<Function0<Unit>>, List<Function0<Unit>>>() {
                    @Override
                    public List<Function0<Unit>> invoke(List<Function0<Unit>> it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return ListExtensionsKt.insertAt(it, CollectionsKt.getLastIndex(it), onClick);
                    }
                }
        );
    }

    @Override
    public void setStartAction(Function0<Unit> onClick) {
        // A null handler hides the start button and installs NoOpStartAction, while a non-null one
        // shows it. The back flag is always cleared, and copy discards the previous value's
        // fields. For example, setStartAction(null) yields hidden true and back false.
        MutableValueExtKt.update(
                this.startActionState,
                new Function1<StartAction, StartAction>() {
                    @Override
                    public StartAction invoke(StartAction it) {
                        Intrinsics.checkNotNullParameter(it, "it");

                        Function0<Unit> action = onClick;
                        return it.copy(action == null, false, action == null ? NoOpStartAction.INSTANCE : action);
                    }
                }
        );
    }

    @Override
    public void setActions(List<BarAction> actions) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        // Replaces the whole list with the given one; the previous list is not merged.
        MutableValueExtKt.update(
                this.actionsState,
                new Function1<List<BarAction>, List<BarAction>>() {
                    @Override
                    public List<BarAction> invoke(List<BarAction> it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return actions;
                    }
                }
        );
    }

    @Override
    public void setVisible(boolean visible) {
        // Overwrites the value without reading the current one, which is why the lambda argument
        // is not null-checked as in the other setters.
        MutableValueExtKt.update(
                this.visibleState,
                new Function1<Boolean, Boolean>() {
                    @Override
                    public Boolean invoke(Boolean it) {
                        return visible;
                    }
                }
        );
    }

    @Override
    public void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        // Replaces the title; a null title fails the not-null check before update runs.
        MutableValueExtKt.update(
                this.titleState,
                new Function1<String, String>() {
                    @Override
                    public String invoke(String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return title;
                    }
                }
        );
    }

    @Override
    public void setBackAction(Function0<Unit> onBack) {
        // Works like setStartAction but always sets back to true: a null handler gives a hidden
        // back button with NoOpBackAction, and a non-null one gives a visible back button. Both
        // setters share startActionState, so whichever ran last decides the start action.
        MutableValueExtKt.update(
                this.startActionState,
                new Function1<StartAction, StartAction>() {
                    @Override
                    public StartAction invoke(StartAction it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return it.copy(
                                onBack == null,
                                true,
                                onBack == null ? NoOpBackAction.INSTANCE : onBack
                        );
                    }
                }
        );
    }

    @Override
    public MutableValue<List<BarAction>> getActions() {
        return this.actionsAlias;
    }

    @Override
    public MutableValue<List<Function0<Unit>>> getClickActions() {
        return this.clickActionsAlias;
    }

    @Override
    public MutableValue<StartAction> getStartAction() {
        return this.startActionAlias;
    }

    @Override
    public MutableValue<String> getTitle() {
        return this.titleAlias;
    }

    @Override
    public MutableValue<Boolean> getVisible() {
        return this.visibilityState;
    }

    /**
     * Placeholder handler that does nothing, so a cleared back action still meets StartAction's
     * non-null action rule; it is a separate class from NoOpStartAction.
     */
    private static final class NoOpBackAction extends Lambda implements Function0 {
        public static final NoOpBackAction INSTANCE = new NoOpBackAction();

        NoOpBackAction() {
            super(0);
        }

        public final void run() {
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }
    }

    /**
     * Does the same no-op job when setStartAction receives null.
     */
    private static final class NoOpStartAction extends Lambda implements Function0 {
        public static final NoOpStartAction INSTANCE = new NoOpStartAction();

        NoOpStartAction() {
            super(0);
        }

        public final void run() {
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }
    }
}
