/*
 * Wires ImComponent from one NodeModule. Injecting an ActivityIm obtains a node config and a
 * worker from the module and passes both, with the module, to NodeFactory. The resulting
 * OnlinePresenter is stored on the activity through ActivityIm_MembersInjector. Construction goes
 * only through Builder.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.NodeConfigFactory;
import com.vallero.jjzx.di.module.NodeFactory;
import com.vallero.jjzx.di.module.NodeModule;
import com.vallero.jjzx.di.module.WorkerFactory;
import com.vallero.jjzx.presenter.OnlinePresenter;
import com.vallero.jjzx.ui.activity.consultation.ActivityIm;
import com.vallero.jjzx.ui.activity.consultation.ActivityIm_MembersInjector;

public final class ImComponentImpl implements ImComponent {
  private final ImComponentImpl self = this;

  private final NodeModule module;

  private ImComponentImpl(NodeModule module) {
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  private OnlinePresenter createPresenter() {
    NodeModule module = this.module;
    // A new OnlinePresenter, with a new config and worker, is made on every inject call.
    return NodeFactory.proxyNode(module, NodeConfigFactory.proxyNodeConfig(module), WorkerFactory.proxyWorker(this.module));
  }

  private ActivityIm injectIm(ActivityIm im) {
    ActivityIm_MembersInjector.injectPresenter(im, createPresenter());
    return im;
  }

  @Override
  public void inject(ActivityIm activityIm) {
    injectIm(activityIm);
  }

  public static final class Builder {
    private NodeModule module;

    private Builder() {
    }

    public Builder setModule(NodeModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public ImComponent build() {
      // Fails with IllegalStateException when setModule was skipped. setModule itself rejects null
      // with NullPointerException.
      dagger.internal.Preconditions.checkBuilderRequirement(module, NodeModule.class);
      return new ImComponentImpl(module);
    }
  }
}
