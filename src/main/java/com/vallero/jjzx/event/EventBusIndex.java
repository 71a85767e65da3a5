/*
 * Precomputed EventBus subscriber index. A static block records, for each listed subscriber class,
 * the name, event type and delivery thread of its handler methods. getSubscriberInfo then answers
 * EventBus's lookups by class from that map. Every entry asks for main-thread delivery and
 * superclass checking, and all entries but one use default priority without stickiness. Each
 * recorded name must match a real method that takes exactly that event type, or EventBus fails
 * when such a class registers.
 */
package com.vallero.jjzx.event;

import com.vallero.jjzx.ui.activity.home.ActivityHome;
import com.vallero.jjzx.ui.activity.home.ActivityMain;
import com.vallero.jjzx.ui.activity.home.ActivityUpdate;
import com.vallero.jjzx.ui.activity.score.ScoreDetailActivity;
import com.vallero.jjzx.ui.activity.search.ActivityAD;
import com.vallero.jjzx.ui.activity.search.ActivityAM;
import com.vallero.jjzx.ui.activity.usercent.ActivityBindUser;
import com.vallero.jjzx.ui.fragment.FragmentAd;
import com.vallero.jjzx.ui.fragment.FragmentAdOther;
import com.vallero.jjzx.ui.fragment.FragmentHomeLeft;
import com.vallero.jjzx.ui.fragment.FragmentPersonal;
import com.vallero.jjzx.ui.fragment.FragmentScoreMain;
import com.vallero.jjzx.ui.fragment.FragmentScoreOther;
import com.vallero.jjzx.ui.fragment.FragmentSerchSelf;
import com.vallero.jjzx.util.FileUtils;
import com.vallero.jjzx.view.menuview.HomeMenuItem;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class EventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by subscriber class. It is filled only during class initialisation, through
     * putSubscriberInfo, and is only read afterwards.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INFO;

    static {
        SUBSCRIBER_INFO = new HashMap<Class<?>, SubscriberInfo>();

        // The true flag tells EventBus to also examine this class's superclasses for handlers.
        putSubscriberInfo(new SimpleSubscriberInfo(FragmentPersonal.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("loginSuccess", LoginSuccessEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(ActivityAM.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMenuSelect", SearchMenuEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(FragmentSerchSelf.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEvent", MessageEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(ActivityMain.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMenuSelect", MainMenuEvent.class, ThreadMode.MAIN),
        }));

        // Two overloads share the name onMenuSelect. EventBus tells them apart by event type, so a
        // HomeMenuItem and a HomeMenuEvent each reach only their own method.
        putSubscriberInfo(new SimpleSubscriberInfo(ActivityHome.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMenuSelect", HomeMenuItem.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onMenuSelect", HomeMenuEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(FragmentHomeLeft.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMenuSelect", HomeMenuEvent.class, ThreadMode.MAIN),
        }));
        putSubscriberInfo(new SimpleSubscriberInfo(ActivityBindUser.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMenuSelect", BindUserEvent.class, ThreadMode.MAIN),
        }));
        // This is the only sticky entry, with priority 0 and sticky set to true. On registration,
        // this activity also receives the most recent DataEvent posted with postSticky.
        putSubscriberInfo(new SimpleSubscriberInfo(ScoreDetailActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("eventBusReceive", DataEvent.class, ThreadMode.MAIN, 0, true),
        }));
        putSubscriberInfo(new SimpleSubscriberInfo(FragmentScoreMain.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEvent", MessageEvent.class, ThreadMode.MAIN), new SubscriberMethodInfo("onEvent", StatusEvent.class, ThreadMode.MAIN),
        }));
        // FileUtils and ActivityUpdate both handle DownLoadEvent, so one posted event reaches
        // every registered instance of either.
        putSubscriberInfo(new SimpleSubscriberInfo(FileUtils.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMenuSelect", DownLoadEvent.class, ThreadMode.MAIN),
        }));
        putSubscriberInfo(new SimpleSubscriberInfo(ActivityUpdate.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMenuSelect", DownLoadEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(FragmentAd.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEvent", MessageEvent.class, ThreadMode.MAIN),
        }));
        putSubscriberInfo(new SimpleSubscriberInfo(FragmentAdOther.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEvent", MessageEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onEvent", StatusEvent.class, ThreadMode.MAIN),
        }));
        putSubscriberInfo(new SimpleSubscriberInfo(ActivityAD.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMenuSelect", SearchMenuEvent.class, ThreadMode.MAIN),
        }));
        putSubscriberInfo(new SimpleSubscriberInfo(FragmentScoreOther.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEvent", MessageEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onEvent", StatusEvent.class, ThreadMode.MAIN),
        }));
    }

    /**
     * A second call for the same class replaces the earlier entry rather than merging methods.
     * Each class is listed once above.
     */
    private static void putSubscriberInfo(SubscriberInfo subscriberInfo) {
        SUBSCRIBER_INFO.put(subscriberInfo.getSubscriberClass(), subscriberInfo);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Returns null for a class with no entry. Both branches give exactly the map's result.
        SubscriberInfo info = SUBSCRIBER_INFO.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
