/*
 * Turns the two about-screen actions into URL-opening effects. openSite and openPolicy each pass a
 * fixed address to openUrl, which sends an Effect.OpenUrl through an EffectChannel. The channel is
 * looked up through Koin on the first openUrl call and the same instance is reused afterwards. The
 * output presenter must be assigned with setOutput, or directly, before getOutput is read;
 * otherwise getOutput throws an uninitialized-property exception.
 */
package app.about;

import presenter.BasePresenter;
import app.options.Effect;
import app.options.EffectChannel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;
import org.koin.mp.KoinPlatformTools;

public final class AboutDeveloperPresenter extends BasePresenter implements AboutDeveloperView {
    /**
     * Stays null until setOutput or a direct assignment; getOutput treats null as not yet
     * initialized and throws.
     */
    public AboutDeveloperOutput output;

    private final String policyUrl = "https://vendor.example/policy.html";
    private final String siteUrl = "https://vendor.example/";

    // Resolves the effect channel from the Koin scope on first use
    private final Lazy routerLazy = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(),
        new Function0<Object>() {
            @Override
            public final Object invoke() {
                KoinComponent component = AboutDeveloperPresenter.this;
                Qualifier qualifier = null;
                Function0 parameters = null;
                // Looks in the presenter's own scope when it is a KoinScopeComponent and in the
                // root scope otherwise, with no qualifier and no parameters.
                return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(EffectChannel.class), qualifier, parameters);
            }
        });

    public AboutDeveloperPresenter() {
        super("AboutDeveloper");
    }

    private final EffectChannel getRouter() { return (EffectChannel) this.routerLazy.getValue(); }

    /**
     * The first call triggers the lazy Koin lookup; later calls reuse the resolved channel.
     */
    private final void openUrl(String url) { getRouter().send(new Effect.OpenUrl(url)); }

    @Override
    public void openSite() { openUrl(siteUrl); }

    @Override
    public void openPolicy() { openUrl(policyUrl); }

    @Override
    public AboutDeveloperOutput getOutput() {
        AboutDeveloperOutput aboutDeveloperOutput = this.output;
        if (aboutDeveloperOutput != null) return aboutDeveloperOutput;
        Intrinsics.throwUninitializedPropertyAccessException("output");
        return null;
    }

    public void setOutput(AboutDeveloperOutput aboutDeveloperOutput) {
        Intrinsics.checkNotNullParameter(aboutDeveloperOutput, "<set-?>");
        this.output = aboutDeveloperOutput;
    }
}
