package com.vallero.jjzx.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.q;
import android.support.v4.app.t;

import java.util.ArrayList;

/**
 * Pages come from the list given to setFragments, which is kept, not copied; every page title is
 * empty.
 */
public class FragmentListAdapter extends t {

    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    public FragmentListAdapter(q fm) {
        super(fm);
    }

    @Override
    public int b() {
        return fragments.size();
    }

    @Override
    public Fragment a(int position) {
        // Positions outside the list throw IndexOutOfBoundsException.
        return fragments.get(position);
    }

    public void setFragments(ArrayList<Fragment> fragments) {
        this.fragments = fragments;
    }

    @Override
    public CharSequence c(int position) {
        return "";
    }
}
