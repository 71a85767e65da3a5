/*
 * Injects an ExamInfoPresenter into either ActivityGuanggaoMore or FragmentInfoGuanggaoList, both
 * fed by one ItemModule. Each inject overload goes to its own private helper, which calls
 * providePresenter and passes the result to that target's members injector. The presenter is
 * rebuilt per call. An activity and a fragment injected through the same component therefore get
 * two presenters that share the module's view and name but hold separate InfoRepository objects.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.ItemHelperFactory;
import com.vallero.jjzx.di.module.ItemModule;
import com.vallero.jjzx.di.module.ItemNameFactory;
import com.vallero.jjzx.di.module.ItemPresenterFactory;
import com.vallero.jjzx.di.module.ItemViewFactory;
import com.vallero.jjzx.presenter.ExamInfoPresenter;
import com.vallero.jjzx.ui.activity.home.ActivityGuanggaoMore;
import com.vallero.jjzx.ui.activity.home.ActivityGuanggaoMoreMembersInjector;
import com.vallero.jjzx.ui.fragment.FragmentInfoGuanggaoList;
import com.vallero.jjzx.ui.fragment.FragmentInfoGuanggaoListMembersInjector;

import dagger.internal.Preconditions;

public final class GuanggaoComponent2 implements GuanggaoComponent {
  private final ItemModule module;

  private final GuanggaoComponent2 self = this;

  private GuanggaoComponent2(ItemModule module) {

    this.module = module;
  }

  /**
   * Builds a presenter2.ExamInfoPresenter from the module's view, a new InfoRepository and the
   * module's name. A null view or a null name throws NullPointerException.
   */
  private ExamInfoPresenter providePresenter() {
    return ItemPresenterFactory.provide(module, ItemViewFactory.provide(module), ItemHelperFactory.provide(module), ItemNameFactory.provide(module));
  }

  @Override
  public void inject(ActivityGuanggaoMore activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(FragmentInfoGuanggaoList fragment) {
    injectFragment(fragment);
  }

  private ActivityGuanggaoMore injectActivity(ActivityGuanggaoMore instance) {
    // The activity's field is set through injectGuanggaoMoreField and the fragment's through
    // injectInfo, and both receive the same presenter type.
    ActivityGuanggaoMoreMembersInjector.injectGuanggaoMoreField(instance, providePresenter());
    return instance;
  }

  private FragmentInfoGuanggaoList injectFragment(FragmentInfoGuanggaoList instance) {
    FragmentInfoGuanggaoListMembersInjector.injectInfo(instance, providePresenter());
    return instance;
  }

  public static GuanggaoComponentBuilder builder() {
    return new GuanggaoComponentBuilder();
  }

  public static final class GuanggaoComponentBuilder {
    private ItemModule module;

    private GuanggaoComponentBuilder() {
    }

    public GuanggaoComponent build() {
      // Without module() this throws IllegalStateException, while module(null) already fails with
      // NullPointerException.
      Preconditions.checkBuilderRequirement(module, ItemModule.class);
      return new GuanggaoComponent2(module);
    }

    public GuanggaoComponentBuilder module(ItemModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
