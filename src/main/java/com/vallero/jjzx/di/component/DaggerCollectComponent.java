/*
 * Implements CollectComponent around one CollectModule and uses it to give ActivityCollect a
 * LikePresenter. A component comes only from builder(): collectModule() takes a non-null module,
 * and build() throws IllegalStateException if none was given. On inject, likePresenter() asks the
 * factory classes for a repository and a callback from the module and combines them, and
 * ActivityCollectInjector sets the result on the activity.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.CollectModule;
import com.vallero.jjzx.di.module.LikeCallbackFactory;
import com.vallero.jjzx.di.module.LikePresenterFactory;
import com.vallero.jjzx.di.module.LikeRepositoryFactory;
import com.vallero.jjzx.presenter.LikePresenter;
import com.vallero.jjzx.ui.activity.usercent.ActivityCollect;
import com.vallero.jjzx.ui.activity.usercent.ActivityCollectInjector;

import dagger.internal.Preconditions;

public final class DaggerCollectComponent implements CollectComponent {
    private final DaggerCollectComponent collectComponent = this;

    private final com.vallero.jjzx.di.module.CollectModule collectModule;

    private DaggerCollectComponent(com.vallero.jjzx.di.module.CollectModule collectModule) {
        this.collectModule = collectModule;
    }

    @Override
    public void inject(ActivityCollect instance) {
        injectActivityCollect(instance);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Arguments go in the order module, repository, callback; the repository and the callback are
     * both made from collectModule, so every part of the presenter comes from one module.
     */
    private LikePresenter likePresenter() {
        return LikePresenterFactory.providePresenter(collectModule,
                        LikeRepositoryFactory.provideRepository(collectModule),
                        LikeCallbackFactory.provideCallback(collectModule));
    }

    private ActivityCollect injectActivityCollect(ActivityCollect instance) {
        ActivityCollectInjector.injectPresenter(instance, likePresenter());
        return instance;
    }

    public static final class Builder {
        private com.vallero.jjzx.di.module.CollectModule collectModule;

        private Builder() {
        }

        public Builder collectModule(CollectModule collectModule) {
            // A second call replaces the module given earlier.
            this.collectModule = Preconditions.checkNotNull(collectModule);
            return this;
        }

        public CollectComponent build() {
            if (collectModule == null) {
                throw new IllegalStateException(CollectModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerCollectComponent(collectModule);
        }
    }
}
