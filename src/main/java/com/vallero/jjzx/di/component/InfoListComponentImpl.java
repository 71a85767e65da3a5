/*
 * Wires InfoListComponent from one RecordModule and serves three screens: ActivityDynamicMore,
 * ActivityRecruitInfo and FragmentInfoList, all with the same kind of SubjectInfoPresenter. Each
 * inject call routes to a private helper that builds a presenter and passes it to that screen's
 * members injector. RecordFactory receives the module itself plus three values the module
 * provides: a record config, a record helper and a name.
 */
package com.vallero.jjzx.di.component;

import com.vallero.jjzx.di.module.RecordConfigFactory;
import com.vallero.jjzx.di.module.RecordFactory;
import com.vallero.jjzx.di.module.RecordHelperFactory;
import com.vallero.jjzx.di.module.RecordModule;
import com.vallero.jjzx.di.module.RecordNameFactory;
import com.vallero.jjzx.presenter.SubjectInfoPresenter;
import com.vallero.jjzx.ui.activity.home.ActivityDynamicMore;
import com.vallero.jjzx.ui.activity.home.ActivityDynamicMoreMembersInjector;
import com.vallero.jjzx.ui.activity.info.ActivityRecruitInfo;
import com.vallero.jjzx.ui.activity.info.ActivityRecruitInfoMembersInjector;
import com.vallero.jjzx.ui.fragment.FragmentInfoList;
import com.vallero.jjzx.ui.fragment.FragmentInfoListMembersInjector;

public final class InfoListComponentImpl implements InfoListComponent {
  private final InfoListComponentImpl self = this;

  private final RecordModule module;

  private InfoListComponentImpl(RecordModule module) {
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SubjectInfoPresenter createPresenter() {
    RecordModule module = this.module;
    // Called once per injection and never cached. The three screens, and repeated injections of
    // the same screen, each hold a separate presenter with its own config, helper and name.
    return RecordFactory.proxyRecord(module, RecordConfigFactory.proxyRecordConfig(module), RecordHelperFactory.proxyRecordHelper(this.module), RecordNameFactory.proxyName(this.module));
  }

  private ActivityDynamicMore injectMore(ActivityDynamicMore more) {
    // This screen receives the presenter through injectDynamicMoreField, a differently named
    // injector method from the other two screens.
    ActivityDynamicMoreMembersInjector.injectDynamicMoreField(more, createPresenter());
    return more;
  }

  private ActivityRecruitInfo injectRecruit(ActivityRecruitInfo recruitInfo) {
    ActivityRecruitInfoMembersInjector.injectPresenter(recruitInfo, createPresenter());
    return recruitInfo;
  }

  private FragmentInfoList injectInfoList(FragmentInfoList list) {
    FragmentInfoListMembersInjector.injectList(list, createPresenter());
    return list;
  }

  @Override
  public void inject(ActivityDynamicMore activityDynamicMore) {
    injectMore(activityDynamicMore);
  }

  @Override
  public void inject(ActivityRecruitInfo activityRecruitInfo) {
    injectRecruit(activityRecruitInfo);
  }

  @Override
  public void inject(FragmentInfoList fragmentInfoList) {
    injectInfoList(fragmentInfoList);
  }

  public static final class Builder {
    private RecordModule module;

    private Builder() {
    }

    public Builder setModule(RecordModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public InfoListComponent build() {
      // Throws IllegalStateException when setModule was not called. setModule already rejects
      // null.
      dagger.internal.Preconditions.checkBuilderRequirement(module, RecordModule.class);
      return new InfoListComponentImpl(module);
    }
  }
}
