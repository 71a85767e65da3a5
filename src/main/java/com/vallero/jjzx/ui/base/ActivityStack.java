/*
 * Keeps one process-wide stack of live activities: screens push themselves when created, and
 * removing one both pops it and finishes it. The top of the stack is the most recently pushed
 * activity still present.
 */
package com.vallero.jjzx.ui.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

public class ActivityStack
{
    private Stack<Activity> activities;
    private static ActivityStack instance;

    private ActivityStack()
    {
    }

    public static ActivityStack getInstance()
    {
        // The single instance is built on the first call and returned unchanged afterwards.
        if (instance == null)
            instance = new ActivityStack();
        return instance;
    }

    public void push(Activity activity)
    {
        // The stack is created on the first push, so until then hasActivities is false and
        // currentActivity returns null.
        if (activities == null)
            activities = new Stack<Activity>();
        activities.add(activity);
    }

    @SuppressWarnings("rawtypes")
    public void finishActivitiesOf(Class activitiyClass)
    {
        // Matches are gathered first and removed in a second pass, because removing inside the
        // for-each loop would throw ConcurrentModificationException. Only the exact class matches,
        // not subclasses.
        ArrayList<Activity> activitiesToRemove = new ArrayList<Activity>();
        for (Activity activity : activities)
        {
            if (activity.getClass().equals(activitiyClass))
                activitiesToRemove.add(activity);
        }
        for (Activity activity : activitiesToRemove)
        {
            remove(activity);
        }
    }

    public void remove(Activity activity)
    {
        if (activity != null)
        {
            activities.remove(activity);
            activity.finish();
        }
    }

    public boolean hasActivities()
    {
        return activities != null && activities.size() > 0;
    }

    public Activity currentActivity()
    {
        return activities == null || activities.size() == 0 ? null : activities.lastElement();
    }

    public void finish(Activity current)
    {
        // Finishes the activity without popping it; it stays on the stack until remove is called.
        if (current != null) current.finish();
    }
}
