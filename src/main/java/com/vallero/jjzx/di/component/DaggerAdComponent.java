/*
 * Implements AdComponent by holding one AdModule and using it to build an AdmPresenter for
 * ActivityAdDetail and FragmentAdGet. Callers first set the module through builder(), then call
 * build(), which refuses to go on without it; the private constructor leaves no other way in. Each
 * inject call builds its own presenter through the static factory methods, so the component keeps
 * no state beyond the module.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.AdmViewFactory;
import com.vallero.jjzx.di.module.AdModule;
import com.vallero.jjzx.di.module.ChannelFactory;
import com.vallero.jjzx.di.module.ConfigHelperFactory;
import com.vallero.jjzx.presenter.AdmPresenter;
import com.vallero.jjzx.ui.activity.search.ActivityAdDetail;
import com.vallero.jjzx.ui.activity.search.ActivityAdDetailMembersInjector;
import com.vallero.jjzx.ui.fragment.FragmentAdGet;
import com.vallero.jjzx.ui.fragment.FragmentAdGetMembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAdComponent implements AdComponent {
    private final DaggerAdComponent adComponent = this;

    private final com.vallero.jjzx.di.module.AdModule adModule;

    private DaggerAdComponent(com.vallero.jjzx.di.module.AdModule adModule) {
        this.adModule = adModule;
    }

    @Override
    public void inject(ActivityAdDetail instance) {
        injectActivityAdDetail(instance);
    }

    @Override
    public void inject(FragmentAdGet instance) {
        injectFragmentAdGet(instance);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds the view and the config helper from adModule first, then passes both with the module
     * to ChannelFactory; the factories are called again on every injection, and nothing is cached
     * here.
     */
    private AdmPresenter admPresenter() {
        return ChannelFactory.proxyChannel(adModule,
                        AdmViewFactory.provideView(adModule),
                        ConfigHelperFactory.proxyConfigHelper(adModule));
    }

    private ActivityAdDetail injectActivityAdDetail(ActivityAdDetail instance) {
        ActivityAdDetailMembersInjector.injectDetailField(instance, admPresenter());
        return instance;
    }

    private FragmentAdGet injectFragmentAdGet(FragmentAdGet instance) {
        FragmentAdGetMembersInjector.setPresenter(instance, admPresenter());
        return instance;
    }

    public static final class Builder {
        private com.vallero.jjzx.di.module.AdModule adModule;

        private Builder() {
        }

        public Builder adModule(com.vallero.jjzx.di.module.AdModule adModule) {
            // checkNotNull rejects null right away, and a repeat call overwrites the module set
            // earlier.
            this.adModule = Preconditions.checkNotNull(adModule);
            return this;
        }

        public AdComponent build() {
            if (adModule == null) {
                throw new IllegalStateException(AdModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAdComponent(adModule);
        }
    }
}
