/*
 * Navigation helpers over a Decompose StackNavigator. One pops back to a configuration, one
 * replaces the whole stack with one configuration and an optional callback, and one is a
 * suspending push that resumes when navigation completes. Each builds small function objects: one
 * maps the old stack to the new stack, and one receives the new and old stacks once the change has
 * been applied.
 */
package app.logging2;

import com.arkivanov.decompose.router.stack.StackNavigator;

import java.util.List;
import java.util.ListIterator;

import kotlin.Result;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StackExtensionsKt {
    public static final <C> void popTo(StackNavigator<C> navigator, final C config) {
        Intrinsics.checkNotNullParameter(navigator, "<this>");
        Intrinsics.checkNotNullParameter(config, "config");
        // Keeps the stack up to and including the last occurrence of config.
        final class PopToStackFunction extends Lambda<List<? extends C>> implements Function1<List<? extends C>, List<? extends C>> {
            public PopToStackFunction() {
                super(1);
            }

            @Override
            public final List<C> invoke(List<? extends C> list) {
                Intrinsics.checkNotNullParameter(list, "stack");
                // An empty stack and a stack without config both end with the value from
                // CollectionsKt.emptyList().
                if (list.isEmpty()) {
                    return CollectionsKt.emptyList();
                }
                // Scans backwards from the end. After previous() returns the match, nextIndex() is
                // the match's own index, so the count passed to take keeps the match itself.
                // Example: [A, B, A, C] with config A matches index 2 and keeps [A, B, A].
                ListIterator<? extends C> listIterator = list.listIterator(list.size());
                while (listIterator.hasPrevious()) {
                    if (Intrinsics.areEqual(listIterator.previous(), config)) {
                        return CollectionsKt.take(list, listIterator.nextIndex() + 1);
                    }
                }
                return CollectionsKt.emptyList();
            }
        }
        final class StackChangeListener extends Lambda<Unit> implements Function2<List<? extends C>, List<? extends C>, Unit> {
            public StackChangeListener() {
                super(2);
            }

            @Override
            public Unit invoke(List<? extends C> list, List<? extends C> list2) {
                onStackChanged(list, list2);
                return Unit.INSTANCE;
            }

            public final void onStackChanged(List<? extends C> newStack, List<? extends C> oldStack) {
                Intrinsics.checkNotNullParameter(newStack, "newStack");
                Intrinsics.checkNotNullParameter(oldStack, "oldStack");
                newStack.size();
                oldStack.size();
            }
        }
        // The first function computes the new stack and the second runs after the change with the
        // new and old stacks.
        navigator.navigate(new PopToStackFunction(), new StackChangeListener());
    }

    /**
     * Bit 2 of mask marks the callback as omitted, and null is then used in its place.
     */
    public static void navigateWithCallback$default(StackNavigator navigator, Object obj, Function2 function2, int mask, Object obj2) {
        if ((mask & 2) != 0) {
            function2 = null;
        }
        navigateWithCallback(navigator, obj, function2);
    }

    /**
     * Discards the current stack and leaves a single-element stack holding config. Example: [A, B]
     * with config C becomes [C], and the callback then receives ([C], [A, B]).
     */
    public static final <C> void navigateWithCallback(StackNavigator<C> navigator, final C config, final Function2<? super List<? extends C>, ? super List<? extends C>, Unit> function2) {
        Intrinsics.checkNotNullParameter(navigator, "<this>");
        Intrinsics.checkNotNullParameter(config, "config");
        final class StackProvider extends Lambda<List<? extends C>> implements Function1<List<? extends C>, List<? extends C>> {
            StackProvider() {
                super(1);
            }

            @Override
            public final List<C> invoke(List<? extends C> list) {
                Intrinsics.checkNotNullParameter(list, "it");
                return CollectionsKt.listOf(config);
            }
        }
        final class StackChangeCallback extends Lambda<Unit> implements Function2<List<? extends C>, List<? extends C>, Unit> {
            StackChangeCallback() {
                super(2);
            }

            @Override
            public Unit invoke(List<? extends C> list, List<? extends C> list2) {
                onChanged(list, list2);
                return Unit.INSTANCE;
            }

            public final void onChanged(List<? extends C> newStack, List<? extends C> oldStack) {
                Intrinsics.checkNotNullParameter(newStack, "newStack");
                Intrinsics.checkNotNullParameter(oldStack, "oldStack");
                Function2<? super List<? extends C>, ? super List<? extends C>, Unit> callback = function2;
                // Without a callback, completion is ignored.
                if (callback != null) {
                    callback.invoke(newStack, oldStack);
                }
            }
        }
        navigator.navigate(new StackProvider(), new StackChangeCallback());
    }

    /**
     * Continuation form of a suspending call. It completes only when ResumeContinuation is invoked
     * through com.arkivanov.decompose.router.stack.StackNavigatorExtKt.f.
     */
    public static final <C> Object awaitNavigate(StackNavigator<C> navigator, C config, Continuation<? super Unit> continuation) {
        // SafeContinuation lets a resume that happens before getOrThrow return the result directly
        // instead of suspending.
        SafeContinuation safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        final class ResumeContinuation extends Lambda<Unit> implements Function0<Unit> {
            ResumeContinuation() {
                super(0);
            }

            @Override
            public Unit invoke() {
                resume();
                return Unit.INSTANCE;
            }

            public final void resume() {
                Continuation<Unit> target = safeContinuation;
                Result.Companion companion = Result.Companion;
                // Unit is passed as the successful result value, so the awaiting coroutine
                // continues with Unit.
                target.resumeWith(Unit.INSTANCE);
            }
        }
        // The push receives the resume function as its completion callback.
        com.arkivanov.decompose.router.stack.StackNavigatorExtKt.push(navigator, config, new ResumeContinuation());
        // This returns Unit if the push already completed, or the suspension marker if it has not.
        Object result = safeContinuation.getOrThrow();
        // A result equal to IntrinsicsKt.getCOROUTINE_SUSPENDED() is handed back as is, and any other result becomes
        // Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            // This only notifies coroutine debug probes of the suspension and does not change the
            // result.
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
